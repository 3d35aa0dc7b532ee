/*
 * Shows a single-choice Text Size dialog with five size labels, preselecting the entry that
 * ContentView.findItemIndex picks for the current text size; the choice listener receives the same
 * label array.
 */
package com.welmelix.LEC2;

import android.app.AlertDialog;
import android.view.View;

class TextSizeClickListener implements View.OnClickListener {
	final ContentView contentView;

	TextSizeClickListener(ContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public void onClick(View v) {
		final String[] items = new String[5];
		items[0] = "SMALLEST";
		items[1] = "SMALLER";
		items[2] = "NORMAL";
		items[3] = "LARGER";
		items[4] = "LARGEST";
		int selectedChoice = ContentView.findItemIndex(contentView.getTextSize(), items);
		AlertDialog.Builder builder = new AlertDialog.Builder(contentView);
		builder.setTitle("Text Size");
		builder.setSingleChoiceItems(items, selectedChoice, new TextSizeChoiceListener(this, items));
		builder.show();
	}
}
