/*
 * Passes a click on to the bookshelf activity's back handling, as if the back key were pressed.
 */
package com.welmelix.LEC2;

import android.view.View;

class BookshelfBackClickListener implements View.OnClickListener {
	final BookshelfView bookshelfView;

	BookshelfBackClickListener(BookshelfView bookshelfView) {
		this.bookshelfView = bookshelfView;
	}

	@Override
	public void onClick(View v) {
		bookshelfView.onBackPressed();
	}
}
