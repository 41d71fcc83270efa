/*
 * Controls the home screen's menu panel, which slides up into view. The constructor finds the
 * panel, its content area, four tabs and a title, registers itself as each tab's click listener,
 * and prepares the show and hide animations. Each tab runs one activity action and then hides the
 * panel. Showing the panel refreshes the title with the round's hint count. The content area's
 * size and window position are exposed to callers.
 */
package com.lorsalor.game.cnguoxue;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

class HomeMenuPanel implements View.OnClickListener {

	private View panel;
	private View contentPanel;
	private View tabOne;
	private View tabTwo;
	private View tabThree;
	private View tabFour;
	private TextView titleText;
	private Animation hideAnimation;
	private Animation showAnimation;

	final HomeActivity activity;

	public HomeMenuPanel(HomeActivity activity) {
		this.activity = activity;
		panel = activity.findViewById(R.id.panel);
		contentPanel = activity.findViewById(R.id.panel_content);
		tabOne = activity.findViewById(R.id.tab_one);
		tabOne.setOnClickListener(this);
		tabTwo = activity.findViewById(R.id.tab_two);
		tabTwo.setOnClickListener(this);
		tabThree = activity.findViewById(R.id.tab_three);
		tabThree.setOnClickListener(this);
		tabFour = activity.findViewById(R.id.tab_four);
		tabFour.setOnClickListener(this);
		titleText = (TextView) activity.findViewById(R.id.panel_title);
		initAnimations();
	}

	/**
	 * The hide animation fades from full to half opacity while sliding down by the panel's own
	 * height over 300 ms; the show animation is its exact reverse.
	 */
	private void initAnimations() {
		AnimationSet hideSet = new AnimationSet(true);
		Animation alpha = new AlphaAnimation(1.0f, 0.5f);
		alpha.setDuration(300);
		hideSet.addAnimation(alpha);
		Animation fill = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
		        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		        Animation.RELATIVE_TO_SELF, 1.0f);
		fill.setDuration(300);
		hideSet.addAnimation(fill);
		hideAnimation = hideSet;
		AnimationSet showSet = new AnimationSet(true);
		alpha = new AlphaAnimation(0.5f, 1.0f);
		alpha.setDuration(300);
		showSet.addAnimation(alpha);
		fill = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
		        0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		fill.setDuration(300);
		showSet.addAnimation(fill);
		showAnimation = showSet;
	}

	public int getCardWidth() {
		return contentPanel.getWidth();
	}

	public void setPanelVisibility(int visible) {
		// Clearing first stops any running animation, so a quick show-then-hide starts from a
		// settled state.
		panel.clearAnimation();
		// Animations run only on an actual change between VISIBLE and GONE; a repeated request, or
		// INVISIBLE, does nothing here.
		if (visible == View.VISIBLE && panel.getVisibility() == View.GONE) {
			panel.setVisibility(visible);
			panel.startAnimation(showAnimation);
		} else if (visible == View.GONE && panel.getVisibility() == View.VISIBLE) {
			panel.startAnimation(hideAnimation);
			panel.setVisibility(visible);
		}
		// The title updates on every show request, even when the panel was already visible.
		if (visible == View.VISIBLE && titleText != null && activity.round != null) {
			titleText.setText(String.valueOf(activity.round.getHintCount()));
		}
	}

	/**
	 * Fills and returns the caller's array, which needs at least two slots, for x and y.
	 */
	public int[] getLocationInWindow(int[] location) {
		contentPanel.getLocationInWindow(location);
		return location;
	}

	public int getCardHeight() {
		return contentPanel.getHeight();
	}

	public int getPanelVisibility() {
		return panel.getVisibility();
	}

	@Override
	public void onClick(View v) {
		if (v == tabOne) {
			activity.openBrowser();
		} else if (v == tabTwo) {
			activity.shareQuestion();
		} else if (v == tabThree) {
			activity.removeWrongChoice();
		} else if (v == tabFour) {
			activity.skipQuestion();
		}
		// Every click, including one from an unrecognised view, ends by hiding the panel.
		setPanelVisibility(View.GONE);
	}
}
