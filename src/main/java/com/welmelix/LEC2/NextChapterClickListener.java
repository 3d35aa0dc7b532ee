/*
 * Moves to the following table-of-contents entry by starting a new content screen at its top and
 * finishing the current one; on the last chapter nothing happens.
 */
package com.welmelix.LEC2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import nl.siegmann.epublib.domain.TOCReference;

class NextChapterClickListener implements View.OnClickListener {
	final ContentView contentView;

	NextChapterClickListener(ContentView contentView) {
		this.contentView = contentView;
	}

	@Override
	public void onClick(View v) {
		try {
			TOCReference next = BookshelfView.currentEpub.getNextReference(contentView.tocReference);
			if (next != null) {
				Intent intent = new Intent(contentView, ContentView.class);
				intent.putExtra("ContentTOCReference", next);
				intent.putExtra("ScrollY", -1);
				contentView.startActivity(intent);
				// Finishing keeps back navigation from passing through every earlier chapter.
				contentView.finish();
			}
		} catch (Exception e) {
			// Any failure shows its message in a short toast.
			Toast.makeText(contentView, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
