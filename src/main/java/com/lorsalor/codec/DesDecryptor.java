package com.lorsalor.codec;

public class DesDecryptor {

	public static byte[] decrypt(byte[] encryptedData, byte[] kek){
		DesEdeCipher cipher = new DesEdeCipher(kek);
		byte[] res = null;
		try {
			res = cipher.decrypt(encryptedData);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return res;
	}
	
}
