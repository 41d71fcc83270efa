#!/usr/bin/env python3
"""Builds the question database from questions.txt and writes it as the two raw resources
res/raw/cnguoxue_dat0 and cnguoxue_dat1, in the form QuestionRepository extracts:

- the database is one SQLite file of exactly 1,301,504 bytes (1271 pages of 1024 bytes);
- its first part goes to cnguoxue_dat1 (extracted first), the rest to cnguoxue_dat0;
- each raw file is a header of 1114 (dat1) or 1126 (dat0) bytes, then a gzip stream of its part
  with one extra byte at offset 3190, which the extraction drops;
- _question, _explain and _keyword are encoded as PayloadDecoder reads them, by
  (_group_ref + _answer + k) % 4 with k = 0, 1, 2: 0 UTF-8, 1 gzip, 2 DESede/CBC/PKCS#7
  (through openssl), 3 gzip then DESede.

Run from the project's root: python3 tools/make_data.py
"""
import gzip
import os
import random
import sqlite3
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RAW = os.path.join(ROOT, 'src', 'main', 'res', 'raw')
DB_PAGES = 1271
PAGE_SIZE = 1024
DROP_OFFSET = 3190
HEADERS = {'cnguoxue_dat1': 1114, 'cnguoxue_dat0': 1126}
# the code's key zero-padded to 24 bytes; the IV is its first 8 bytes as Conscrypt returns them
KEY = b'YOUR_PAYLOAD_KEY'.ljust(24, b'\0')
IV = KEY[:8]


def read_sections(path):
	sections, name = {}, None
	with open(path, encoding='utf-8') as f:
		for line in f:
			line = line.strip()
			if not line or line.startswith('#'):
				continue
			if line.startswith('['):
				name = line.strip('[]')
				sections[name] = []
			else:
				sections[name].append(line.split('|'))
	return sections


def others(rng, pool, right, count=2):
	return rng.sample(sorted(set(pool) - {right}), count)


def build_questions(s, rng):
	"""Each question: (text, right, [wrong, wrong], explanation, keyword)."""
	questions = []
	eras = s['eras'][0]
	authors = [r[1] for r in s['works']]
	for work, author, era in s['works']:
		questions.append(('《%s》的作者是谁？' % work, author, others(rng, authors, author),
				'《%s》是%s%s的作品。' % (work, era, author), '%s %s' % (work, author)))
	poets = [r[1] for r in s['lines']]
	for text, poet, title, era in s['lines']:
		questions.append(('“%s”出自谁的作品？' % text, poet, others(rng, poets, poet),
				'此句出自%s%s的《%s》。' % (era, poet, title), text))
	for person, era, note in s['people']:
		i = eras.index(era)
		far = [e for j, e in enumerate(eras) if abs(i - j) >= 2]
		questions.append(('%s生活在哪个时期？' % person, era, rng.sample(far, 2),
				'%s是%s人，%s。' % (person, era, note), person))
	people = [r[1] for r in s['nicks']]
	for nick, person, note in s['nicks']:
		questions.append(('被誉为“%s”的是谁？' % nick, person, others(rng, people, person),
				'%s被誉为“%s”，%s。' % (person, nick, note), '%s %s' % (nick, person)))
	for text, right, wrong1, wrong2, explain, keyword in s['misc']:
		questions.append((text, right, [wrong1, wrong2], explain, keyword))
	return questions


def des(data):
	return subprocess.run(['openssl', 'enc', '-des-ede3-cbc', '-K', KEY.hex(), '-iv', IV.hex()],
			input=data, stdout=subprocess.PIPE, check=True).stdout


def encode(text, mode):
	data = text.encode('utf-8')
	if mode in (1, 3):
		data = gzip.compress(data, mtime=0)
	if mode in (2, 3):
		data = des(data)
	return data


def build_db(path, questions, rng):
	if os.path.exists(path):
		os.remove(path)
	db = sqlite3.connect(path)
	db.execute('PRAGMA page_size = %d' % PAGE_SIZE)
	db.execute('CREATE TABLE _group (_id INTEGER PRIMARY KEY, _name TEXT)')
	db.execute('CREATE TABLE _guoxue (_id INTEGER PRIMARY KEY, _group_ref INTEGER, _question BLOB,'
			' _choice TEXT, _answer INTEGER, _explain BLOB, _keyword BLOB)')
	groups = len(questions) // 10
	for g in range(1, groups + 1):
		db.execute('INSERT INTO _group (_id, _name) VALUES (?, ?)', (g, '第%d组' % g))
		for text, right, wrongs, explain, keyword in questions[(g - 1) * 10:g * 10]:
			choices = [right] + wrongs
			rng.shuffle(choices)
			answer = choices.index(right)
			db.execute('INSERT INTO _guoxue (_group_ref, _question, _choice, _answer, _explain,'
					' _keyword) VALUES (?, ?, ?, ?, ?, ?)',
					(g, encode(text, (g + answer) % 4), '\n'.join(choices), answer,
					encode(explain, (g + answer + 1) % 4), encode(keyword, (g + answer + 2) % 4)))
	db.commit()
	# Fill the file up to its fixed size, then free the filler: its pages stay in the file.
	db.execute('CREATE TABLE _filler (data BLOB)')
	while db.execute('PRAGMA page_count').fetchone()[0] < DB_PAGES:
		db.execute('INSERT INTO _filler VALUES (zeroblob(200))')
		db.commit()
	if db.execute('PRAGMA page_count').fetchone()[0] != DB_PAGES:
		sys.exit('database overshot %d pages' % DB_PAGES)
	db.execute('DROP TABLE _filler')
	db.commit()
	db.close()
	return groups


def write_raw(name, part):
	part = part[:DROP_OFFSET] + b'\xff' + part[DROP_OFFSET:]
	with open(os.path.join(RAW, name), 'wb') as f:
		f.write(bytes(HEADERS[name]))
		f.write(gzip.compress(part, mtime=0))


def main():
	rng = random.Random(20131)
	questions = build_questions(read_sections(os.path.join(ROOT, 'tools', 'questions.txt')), rng)
	rng.shuffle(questions)
	path = os.path.join(ROOT, 'target', 'cnguoxue.db')
	os.makedirs(os.path.dirname(path), exist_ok=True)
	groups = build_db(path, questions, rng)
	data = open(path, 'rb').read()
	if len(data) != DB_PAGES * PAGE_SIZE:
		sys.exit('database is %d bytes' % len(data))
	os.makedirs(RAW, exist_ok=True)
	half = len(data) // 2
	write_raw('cnguoxue_dat1', data[:half])
	write_raw('cnguoxue_dat0', data[half:])
	print('%d groups, %d questions, database %d bytes' % (groups, groups * 10, len(data)))


if __name__ == '__main__':
	main()
