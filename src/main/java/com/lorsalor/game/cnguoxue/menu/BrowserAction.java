/*
 * Opens an in-app browser page for the card's question. It builds a search URL from the question's
 * keyword text and passes both the keyword and the URL to BrowserActivity.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.BrowserActivity;
import com.lorsalor.game.cnguoxue.HomeActivity;
import com.lorsalor.game.data.Question;
import com.lorsalor.game.util.SearchUrlBuilder;

import java.io.UnsupportedEncodingException;

class BrowserAction extends MenuAction {
	final ActionFactory factory;
	protected Question question;

	public BrowserAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label, Question q) {
		super(activity, item, label);
		this.factory = factory;
		this.question = q;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		// The keyword is read when the button is tapped, so it reflects the question's state at
		// that moment.
		try {
			String keyword = question.getKeywordText();
			String searchUrl = SearchUrlBuilder.buildSearchUrl(keyword);
			BrowserActivity.start(activity, keyword, searchUrl);
		} catch (UnsupportedEncodingException e) {
			// If the URL cannot be encoded, the error is only printed, no page opens, and the card
			// stays as it is.
			e.printStackTrace();
		}
	}
}
