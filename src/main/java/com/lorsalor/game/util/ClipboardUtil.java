/*
 * Puts plain text on the system clipboard through the older text-only ClipboardManager service.
 */
package com.lorsalor.game.util;

import android.content.Context;
import android.text.ClipboardManager;

/**
 * 简单拷贝文字所需的剪贴板
 */
public class ClipboardUtil {

	public static void copyToClipboard(Context context, String text) {
		ClipboardManager cm = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(text);
	}
}
