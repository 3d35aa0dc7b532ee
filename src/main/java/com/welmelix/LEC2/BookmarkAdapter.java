/*
 * Renders each bookmark row: the base ArrayAdapter fills the caption view from the shared bookmark
 * list, then getView overwrites the icon, book title, formatted timestamp and chapter title for
 * that position.
 */
package com.welmelix.LEC2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

class BookmarkAdapter extends ArrayAdapter<Bookmark> {
	final BookmarkView bookmarkView;
	public BookmarkAdapter(BookmarkView bookmarkView) {
		super(bookmarkView, R.layout.bookmark_row, R.id.caption_lable, BookmarkHolder.bookmarks);
		this.bookmarkView = bookmarkView;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Starting from the base view keeps row recycling, and every field below is set again on
		// each call.
		View view = super.getView(position, convertView, parent);
		((ImageView) view.findViewById(R.id.caption_icon)).setImageResource(R.drawable.ic_titlebar_bookmark);
		((TextView) view.findViewById(R.id.bookname)).setText(BookmarkHolder.bookmarks.get(position).BookTitle);
		// Locale.US keeps the digits and separators of the yyyy/MM/dd HH:mm:ss stamp the same
		// whatever the device language.
		Format formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		((TextView) view.findViewById(R.id.datetime)).setText(formatter.format(BookmarkHolder.bookmarks.get(position).Datetime));
		((TextView) view.findViewById(R.id.caption_lable)).setText(BookmarkHolder.bookmarks.get(position).ChapterTitle);
		return view;
	}
}
