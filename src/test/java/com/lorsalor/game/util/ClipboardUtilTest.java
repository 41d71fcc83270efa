/*
 * Checks that ClipboardUtil.copyToClipboard leaves the given text as the first item of the primary
 * clip on the application's ClipboardManager.
 */
package com.lorsalor.game.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilTest {

	@Test
	public void putsPlainTextOnTheClipboard() {
		Application app = RuntimeEnvironment.getApplication();
		ClipboardUtil.copyToClipboard(app, "三十而立");
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// Reads the text back as the first item of the primary clip.
		assertEquals("三十而立", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
