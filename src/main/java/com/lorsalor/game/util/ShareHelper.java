package com.lorsalor.game.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands text, and a screenshot, to the system's share chooser.
 */
public class ShareHelper {

	/**
	 * title names the chooser, subject is the message subject (left out when empty), text is the
	 * message itself.
	 */
	public static void share(Activity activity, String title, String subject, String text) {
		share(activity, title, subject, text, null);
	}

	/**
	 * The bitmap is written as a PNG file on external storage, where the receiving app can read it,
	 * and attached as the stream. Without storage only the text is shared.
	 */
	public static void share(Activity activity, String title, String subject, String text,
			Bitmap image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		if (!TextUtils.isEmpty(subject)) {
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		intent.putExtra(Intent.EXTRA_TEXT, text);

		File folder = activity.getExternalCacheDir();
		if (image != null && folder != null) {
			File file = new File(folder, "share.png");
			try {
				FileOutputStream fos = new FileOutputStream(file);
				image.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
				intent.setType("image/png");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		activity.startActivity(Intent.createChooser(intent, title));
	}
}
