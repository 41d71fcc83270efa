/*
 * Inflates a complete gzip byte array in memory, copying 1024 bytes at a time until the stream
 * reports its end, and returns everything that was read.
 */
package com.lorsalor.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipDecompressor {
	public static byte[] gunzip(byte[] src) throws IOException {
		ByteArrayInputStream fin = new ByteArrayInputStream(src);
		GZIPInputStream gzin = new GZIPInputStream(fin);
		byte[] buf = new byte[1024];
		int num;
		// Twice the input length is only a starting capacity; the output buffer grows as needed,
		// so larger results still fit.
		ByteArrayOutputStream fout = new ByteArrayOutputStream(src.length * 2);// 解压文件的大小
		try {
			while ((num = gzin.read(buf)) != -1) {
				fout.write(buf, 0, num);
			}
		} finally {
			gzin.close();
		}
		fin.close();
		fout.close();

		return fout.toByteArray();
	}
}
