/*
 * Decrypts a byte array with a key by passing both to DesEdeCipher, and turns any failure into an
 * IOException that carries the cause's text.
 */
package com.lorsalor.codec;

import java.io.IOException;

public class DesDecryptor {

	public static byte[] decrypt(byte[] encryptedData, byte[] kek) throws IOException {
		DesEdeCipher cipher = new DesEdeCipher(kek);
		byte[] res = null;
		try {
			res = cipher.decrypt(encryptedData);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}		
		return res;
	}
	
}
