/*
 * Holds a Triple-DES key built from caller-supplied bytes and decrypts whole buffers with it in
 * CBC mode. The constructor runs initKey, which pads the bytes to 24 with padKey and turns them
 * into a SecretKey through the DESede key factory. Each decrypt call then reads that key's
 * encoding, takes its IV through createIv, and finishes the data in one doFinal with PKCS7
 * padding.
 */
package com.lorsalor.codec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

class DesEdeCipher {
	/**
	 * Set once by initKey; decrypt reads only key, the other two are intermediate steps of
	 * building it.
	 */
	private SecretKeyFactory keyFactory;
    private KeySpec keySpec;
    private SecretKey key;
    
    public DesEdeCipher(byte[] kek){
    	initKey(kek);
    }
    
    private void initKey(byte[] kek){
    	try {
            keyFactory = SecretKeyFactory.getInstance("DESede");
            keySpec = new DESedeKeySpec(padKey(kek));
            key = keyFactory.generateSecret(keySpec);
        }  catch (InvalidKeyException e) {
        	e.printStackTrace();
        } catch (InvalidKeySpecException e) {
        	e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
    }
    
	// Zero-pads the key to the 24 bytes required by DESede
	private byte[] padKey(byte[] kek) {
		int kl = kek.length;
		// Keys of 24 bytes or more pass through unchanged, and DESedeKeySpec reads only their
		// first 24 bytes; a 16-byte key, for example, gets 8 zero bytes appended at offsets 16 to
		// 23.
		if (kek.length < 24) {
			byte[] nk = new byte[24];
			byte[] pk = new byte[24 - kl];
			for (int i = 0; i < 24 - kl; i++) {
				pk[i] = 0;
			}
			System.arraycopy(kek, 0, nk, 0, kl);
			System.arraycopy(pk, 0, nk, kl, 24 - kl);
			kek = nk;
		}
		return kek;
	}
	
	// The IV is the first 8 bytes of the key
	private IvParameterSpec createIv(byte[] kek){
		byte[] t = new byte[8];
		System.arraycopy(kek, 0, t, 0, 8);
		return new IvParameterSpec(t);
	}
	
	public byte[] decrypt(byte[] encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// A DESede key encodes to 24 bytes, so the 8-byte copy in createIv stays within range.
		IvParameterSpec iv = createIv(key.getEncoded());
		// A new Cipher is created and initialised on every call, so separate decrypt calls share
		// no cipher state.
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
		cipher.init(Cipher.DECRYPT_MODE, key, iv);
		return cipher.doFinal(encryptedData);
	}
}
