/*
 * Holds up to ten questions of one group, plus an order array that maps play positions to question
 * indexes. The repository adds the questions. Then restart() resets each question and the hint
 * count, shuffleOrder() permutes order, and rewind() points at position 0. getCurrent() reads the
 * question through order, and getStats() tallies the answers into a ResultRecord for ResultStore.
 */
package com.lorsalor.game.data;

import java.util.Random;
import java.util.Vector;

public class Quiz {

	private Vector<Question> questions;
	private Group group;
	private int position;
	private int[] order;
	private int capacity;
	private int hintCount;
	
	private ResultRecord stats;
	
	Quiz(Group group) {
		this.group = group;
		this.questions = new Vector<Question>(10);
		// order and capacity must stay the same size, because addQuestion writes order[size] for
		// each question it accepts.
		this.order = new int[10];
		this.position = -1;
		this.capacity = 10;
		this.hintCount = 3;
	}
	
	public Group getGroup() {
		return group;
	}
	
	public void setHintCount(int hints) {
        this.hintCount = hints;
        if (this.hintCount < 0)
            this.hintCount = 0;
    }
	
	boolean addQuestion(Question q) {
		if (questions.size() >= capacity)
			return false;

		int questionIndex = questions.size();
		order[questionIndex] = questionIndex;
		questions.add(q);
		return true;
	}

	public boolean rewind() {
		position = 0;
		return true;
	}

	public boolean moveNext() {
		position++;

		// From -1 the first call lands on 0, and the method returns false once position passes the
		// last question.
		return (position < questions.size());
	}
	
	public void restart() {
	    position = -1;
        for (int i=0; i<questions.size(); i++) {
            Question q = questions.elementAt(i);
            q.reset();
        }
        this.hintCount = 3;
	}
	
	public void shuffleOrder() {
		// Permutes every filled slot of order through random pair swaps seeded by the clock.
		int count = questions.size();

		int num1, num2, tmp;
		Random random = new Random(System.currentTimeMillis());
		for (int i = 0; i < count; i++) {
			num1 = random.nextInt(count);
	        num2 = random.nextInt(count);

	        tmp = order[num1];
	        order[num1] = order[num2];
	        order[num2] = tmp;
		}
	}
	
	public int getPosition() {
		return position;
	}

	public Question getCurrent() {
		// Returns null until rewind() or moveNext() has moved position off -1.
		if (position < 0 || position >= order.length) 
			return null;
		
		int questionIndex = order[position];
		if (questionIndex < 0 || questionIndex >= questions.size()) 
			return null;
		return questions.elementAt(questionIndex);
	}
	
	public ResultRecord getStats() {
		// The same ResultRecord instance is refilled and returned on every call, and it keeps any
		// recordId set by an earlier save.
		if (stats == null)
			stats = new ResultRecord();

		int num = questions.size();
		int rights = 0;
		int giveups = 0;
		int wrongs = 0;
		for (int i=0; i<num; i++) {
			Question q = questions.elementAt(i);
			// An unanswered question (selected -1) counts as a give-up; an answered one counts as
			// right only when its state is 1.
			if (q.getSelected() < 0) {
				giveups++;
			} else {
				if (q.getState() == 1)
					rights++;
				else
					wrongs++;
			}
		}

		stats.setGroupRef(group.getGroupId());
		stats.setRights(rights);
		stats.setWrongs(wrongs);
		stats.setGiveups(giveups);
		stats.setDate(System.currentTimeMillis());

		return stats;
	}
	
	
	public int getHintCount() {
        return hintCount;
    }
}
