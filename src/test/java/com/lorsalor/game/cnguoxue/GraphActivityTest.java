/*
 * Opens GraphActivity the way HomeActivity does, from its title-bar back button. It then checks
 * that the chart was laid out with a size, draws the chart into a bitmap of that size, shares
 * through the chooser and closes on back.
 */
package com.lorsalor.game.cnguoxue;

import static com.lorsalor.game.cnguoxue.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphActivityTest {

	@After
	public void tearDown() {
		release();
	}

	@Test
	public void graphOpensDrawsSharesAndCloses() throws Exception {
		HomeActivity home = launch().get();
		home.findViewById(R.id.button_navi_back).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(GraphActivity.class.getName(), intent.getComponent().getClassName());

		GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, intent).setup()
				.visible().get();
		View chart = graph.findViewById(R.id.result_graph);
		// Bitmap.createBitmap rejects a zero width or height, so this size check must pass before
		// the draw below can run.
		assertTrue(chart.getWidth() > 0 && chart.getHeight() > 0);
		chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(),
				Bitmap.Config.ARGB_8888)));

		graph.findViewById(R.id.button_navi_middle).performClick();
		// The chooser wraps the shared intent in EXTRA_INTENT, so the text and stream are read
		// from that inner intent.
		Intent shared = shadowOf(graph).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(graph.getString(R.string.share_graph_text),
				shared.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));

		graph.onBackPressed();
		assertTrue(graph.isFinishing());
	}
}
