/*
 * Builds the list of recommendation categories once, in the constructor, from the recommend.json
 * asset. The file is read fully as UTF-8 and parsed as a JSON object. Each enabled element of its
 * "array" becomes a RecommendCategory, which is kept only if it has at least one entry. An
 * IOException or JSONException during loading is printed, and whatever categories were already
 * added stay in place, so the resulting list may be empty or partial.
 */
package com.lorsalor.recommend;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the recommended app categories from the "recommend.json" asset.
 * 
 * @hide
 */
public class RecommendManager {
	private String title;
	private Vector<RecommendCategory> categories;

	public RecommendManager(Context context) {
		categories = new Vector<RecommendCategory>(7);

		try {
			load(context);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static String readStream(InputStream inStream, String encoding)
			throws IOException {
		// Starts with a 10240-byte buffer and enlarges it by 1024 bytes each time it fills, so
		// input of any length can be read.
		byte[] buffer = new byte[10240];
		int off = 0;
		int n;
		while ((n = inStream.read(buffer, off, buffer.length - off)) != -1) {
			off += n;
			// The buffer has to grow before the next read, because with off equal to its length,
			// read would be asked for zero bytes and return 0 forever instead of -1; a 10240-byte
			// file, for example, fills the first buffer, grows it to 11264, and the next read
			// returns -1.
			if (buffer.length == off) {
				byte[] tmp = new byte[buffer.length + 1024];
				System.arraycopy(buffer, 0, tmp, 0, buffer.length);
				buffer = tmp;
			}
		}
		// Only the first off bytes are decoded, and the unused tail of the buffer is ignored.
		return new String(buffer, 0, off, encoding);
	}

	private void load(Context context) throws IOException, JSONException {
		InputStream fp = context.getAssets().open("recommend.json");

		String s = readStream(fp, "UTF-8");
		fp.close();

		// The app's own package name is passed down so that entries resolve their icons in it and
		// skip this app.
		String self = context.getPackageName();

		JSONObject json = new JSONObject(s);
		title = json.optString("title", "");
		JSONArray array = json.optJSONArray("array");
		if (array != null) {
			JSONObject element = null;
			for (int i = 0, c = array.length(); i < c; i++) {
				// getJSONObject throws JSONException for an element that is not an object, which
				// ends the loop and keeps the categories added so far.
				element = array.getJSONObject(i);
				if (element != null) {
					if (element.optBoolean("enable", true)) {

						RecommendCategory category = new RecommendCategory(
								context, self, element);
						// Categories left empty after filtering are dropped, so every stored
						// category has at least one entry.
						if (category.getEntryCount() != 0) {
							categories.add(category);
						}

					}

				}
			}

		}

	}

	public int getCategoryCount() {
		return categories.size();
	}

	public RecommendCategory getCategory(int i) {
		// elementAt throws ArrayIndexOutOfBoundsException for any i outside 0 to
		// getCategoryCount()-1.
		return categories.elementAt(i);
	}

	public String toString() {
		return "RecommendManager [mTitle=" + title + ", mVector="
				+ categories.toString() + "]";
	}

}
