/*
 * Turns a payload into UTF-8 text according to a mode code: 1 gunzips it, 2 decrypts it with
 * DesDecryptor, 3 decrypts it and then gunzips the result, and any other value decodes the bytes
 * as they are.
 */
package com.lorsalor.codec;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class PayloadDecoder {

	private static String decodeUtf8(byte[] src) throws UnsupportedEncodingException {
		return new String(src, "UTF-8");
	}
	
	public static String decode(byte[] payload, int cipher) throws IOException {
		if (cipher == 1){
			return decodeUtf8(GzipDecompressor.gunzip(payload));
		}
		else if (cipher == 2){
			 return decodeUtf8(DesDecryptor.decrypt(payload, "YOUR_PAYLOAD_KEY".getBytes()));
		} else if (cipher == 3){
			// The order matters here, because gunzip reads the decrypted bytes, so this branch
			// suits data that was compressed first and encrypted afterwards.
			return decodeUtf8(GzipDecompressor.gunzip(DesDecryptor.decrypt(payload, "YOUR_PAYLOAD_KEY".getBytes())));
		}
		else {
			return decodeUtf8(payload);
		}
	}

}
