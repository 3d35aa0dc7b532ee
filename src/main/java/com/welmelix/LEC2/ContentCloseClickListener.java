/*
 * Finishes the content screen on click, returning to the screen that started it.
 */
package com.welmelix.LEC2;

import android.view.View;

class ContentCloseClickListener implements View.OnClickListener {
	final ContentView contentView;

	ContentCloseClickListener(ContentView contentView) {
		this.contentView = contentView;
	}

	public void onClick(View v) {
		contentView.finish();
	}
}
