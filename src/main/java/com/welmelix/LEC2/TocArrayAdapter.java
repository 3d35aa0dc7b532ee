/*
 * Lists chapter titles from the TOC screen's tocTitles, letting ArrayAdapter put each title into
 * the caption view of book_toc_row and then setting the chapter icon on every row.
 */
package com.welmelix.LEC2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

class TocArrayAdapter extends ArrayAdapter<String> {
	final TocView tocView;

	public TocArrayAdapter(TocView tocView) {
		super(tocView, R.layout.book_toc_row, R.id.caption_lable, tocView.tocTitles);
		this.tocView = tocView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((ImageView) view.findViewById(R.id.caption_icon)).setImageResource(R.drawable.ic_book_chapter);
		return view;
	}
}
