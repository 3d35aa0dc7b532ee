/*
 * Finishes the table-of-contents screen on click, returning to the screen beneath.
 */
package com.welmelix.LEC2;

import android.view.View;

class TocCloseClickListener implements View.OnClickListener {
	final TocView tocView;

	TocCloseClickListener(TocView tocView) {
		this.tocView = tocView;
	}

	@Override
	public void onClick(View v) {
		tocView.finish();
	}
}
