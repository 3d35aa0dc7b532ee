/*
 * Starts the app preferences screen from the bookshelf on click, building the intent from the
 * clicked view's context.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.view.View;

class OpenPreferencesClickListener implements View.OnClickListener {
	final BookshelfView bookshelfView;

	OpenPreferencesClickListener(BookshelfView bookshelfView) {
		this.bookshelfView = bookshelfView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), AppPreferenceActivity.class);
		bookshelfView.startActivity(intent);
	}
}
