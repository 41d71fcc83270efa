/*
 * Checks that PayloadDecoder.decode returns the same UTF-8 text for each of four modes, building
 * each input with the two helpers: mode 0 takes the bytes as they are, 1 gunzips, 2 decrypts with
 * triple DES in CBC mode, and 3 decrypts and then gunzips. That is why mode 3's input is
 * encrypt(gzip(plain)).
 */
package com.lorsalor.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs under Robolectric, whose crypto provider hands the DESede key back unchanged, as the app's
 * data expects.
 */
@RunWith(RobolectricTestRunner.class)
public class PayloadDecoderTest {

	private static byte[] gzip(byte[] data) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gz = new GZIPOutputStream(out);
		gz.write(data);
		// Closing the gzip stream writes its trailer, so the bytes are read only after close.
		gz.close();
		return out.toByteArray();
	}

	private static byte[] encrypt(byte[] data) throws Exception {
		// The key is the string's UTF-8 bytes, padded with zero bytes or cut to 24, the DESede key
		// length. The IV is the key's first 8 bytes, one block. decode must derive both the same
		// way for the round trip to hold.
		byte[] key = Arrays.copyOf("YOUR_PAYLOAD_KEY".getBytes("UTF-8"), 24);
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"),
				new IvParameterSpec(Arrays.copyOf(key, 8)));
		return cipher.doFinal(data);
	}

	@Test
	public void decodesPlainGzipDesedeAndDesedeOverGzip() throws Exception {
		String text = "学而时习之，不亦说乎";
		byte[] plain = text.getBytes("UTF-8");
		assertEquals(text, PayloadDecoder.decode(plain, 0));
		assertEquals(text, PayloadDecoder.decode(gzip(plain), 1));
		assertEquals(text, PayloadDecoder.decode(encrypt(plain), 2));
		assertEquals(text, PayloadDecoder.decode(encrypt(gzip(plain)), 3));

		// bytes that do not decrypt fail as an IOException, which Question turns into ""
		try {
			PayloadDecoder.decode(plain, 2);
			fail();
		} catch (IOException expected) {
		}
	}
}
