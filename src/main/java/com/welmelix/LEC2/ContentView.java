/*
 * Shows the chapter whose TOCReference arrives in the Intent, decoding the resource bytes with the
 * resource's own input encoding and loading them as HTML. The Intent's scroll offset waits in
 * pendingScrollY for ContentPictureListener, touches go to ContentTouchListener, and each button
 * goes to its own listener. Text size comes from the default preferences, and the bookmark list is
 * saved on pause.
 */
package com.welmelix.LEC2;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.util.Arrays;

import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;

/**
 * One chapter in a WebView, with a footer that leads to the next chapter.
 */
public class ContentView extends Activity {
	static final String TEXT_SIZE_KEY = "TextSize";

	TOCReference tocReference;
	/**
	 * Scroll offset to apply once the chapter is drawn, -1 for none.
	 */
	int pendingScrollY;
	WebView webView;
	View footerView;
	View footerDivider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		tocReference = (TOCReference) getIntent().getSerializableExtra("ContentTOCReference");
		// A missing extra also means no scroll, the same -1 that a table-of-contents row sends.
		pendingScrollY = getIntent().getIntExtra("ScrollY", -1);
		footerView = findViewById(R.id.footer);
		footerDivider = findViewById(R.id.footer_divider);
		findViewById(R.id.close).setOnClickListener(new ContentCloseClickListener(this));
		findViewById(R.id.bookmark).setOnClickListener(new AddBookmarkClickListener(this));
		findViewById(R.id.text_size).setOnClickListener(new TextSizeClickListener(this));
		findViewById(R.id.next_chapter).setOnClickListener(new NextChapterClickListener(this));

		webView = findViewById(R.id.web_view);
		webView.setPictureListener(new ContentPictureListener(this));
		webView.setOnTouchListener(new ContentTouchListener(this));
		// valueOf throws IllegalArgumentException for a stored string that is not a TextSize name;
		// the default "NORMAL" is one.
		webView.getSettings().setTextSize(WebSettings.TextSize.valueOf(getTextSize()));
		try {
			Resource resource = tocReference.getResource();
			String encoding = resource.getInputEncoding();
			// The same encoding both decodes the bytes into a String and is declared to the
			// WebView.
			webView.loadDataWithBaseURL(null, new String(resource.getData(), encoding), "text/html", encoding, null);
		} catch (IOException e) {
			Log.e("ContentView", e.getMessage());
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		BookmarkHolder.save(this);
	}

	/**
	 * The kept text size, a name of WebSettings.TextSize.
	 */
	String getTextSize() {
		return PreferenceManager.getDefaultSharedPreferences(this).getString(TEXT_SIZE_KEY, "NORMAL");
	}

	/**
	 * Returns the index of item in items, or -1.
	 */
	static int findItemIndex(String item, String[] items) {
		// Matching uses equals, so a size string absent from the array gives -1.
		return Arrays.asList(items).indexOf(item);
	}
}
