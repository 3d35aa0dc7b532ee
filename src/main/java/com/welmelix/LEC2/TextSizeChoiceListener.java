package com.welmelix.LEC2;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

/**
 * A row of the text size dialog: keeps that size and applies it to the chapter on screen.
 */
class TextSizeChoiceListener implements DialogInterface.OnClickListener {
	final TextSizeClickListener textSizeClickListener;

	private final String[] items;

	TextSizeChoiceListener(TextSizeClickListener textSizeClickListener, String[] items) {
		this.textSizeClickListener = textSizeClickListener;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ContentView contentView = textSizeClickListener.contentView;
		// which is the row's index into items, so items must list TextSize names in the dialog's
		// row order.
		PreferenceManager.getDefaultSharedPreferences(contentView).edit().putString(ContentView.TEXT_SIZE_KEY, items[which]).apply();
		// Set directly, since the kept size is only read when a chapter screen is created.
		contentView.webView.getSettings().setTextSize(WebSettings.TextSize.valueOf(items[which]));
		dialog.dismiss();
	}
}
