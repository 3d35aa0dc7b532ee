/*
 * Shows the open book's title and a list of its chapter titles, which are read once into tocTitles
 * before the adapter and item-click listener are attached.
 */
package com.welmelix.LEC2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Table of contents of the open book.
 */
public class TocView extends Activity {
	String[] tocTitles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toc);
		findViewById(R.id.close).setOnClickListener(new TocCloseClickListener(this));
		((TextView) findViewById(R.id.title)).setText(BookshelfView.currentEpub.getTitle());

		// Relies on currentEpub having been set before this screen starts.
		tocTitles = BookshelfView.currentEpub.getTitles();
		ListView toc = findViewById(R.id.toc);
		toc.setAdapter(new TocArrayAdapter(this));
		toc.setOnItemClickListener(new TocItemClickListener(this));
	}
}
