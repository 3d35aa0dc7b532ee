/*
 * Opens the tapped chapter by taking the row position as a table-of-contents index and starting
 * the content screen at that entry's top.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nl.siegmann.epublib.domain.TOCReference;

class TocItemClickListener implements AdapterView.OnItemClickListener {
	final TocView tocView;

	TocItemClickListener(TocView tocView) {
		this.tocView = tocView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TOCReference tocSelected = BookshelfView.currentEpub.getReferenceAt(position);
		// getReferenceAt returns null for an index outside the list, and then no screen opens.
		if (tocSelected != null) {
			Intent showContent = new Intent(view.getContext(), ContentView.class);
			showContent.putExtra("ContentTOCReference", tocSelected);
			showContent.putExtra("ScrollY", -1); // read from beginning of chapter
			tocView.startActivity(showContent);
		}
	}
}
