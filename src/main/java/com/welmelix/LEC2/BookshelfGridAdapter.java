/*
 * Backs the bookshelf grid with three parallel lists, where index i holds one entry's title, icon
 * resource and open-book listener. addItem appends to all three together, so they stay the same
 * length and getCount can read titles alone. getView inflates a cell only when none is recycled
 * and binds the three values for its position.
 */
package com.welmelix.LEC2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BookshelfGridAdapter extends BaseAdapter {
	final BookshelfView bookshelfView;

	private Context context;

	/**
	 * Kept in step with iconResIds and clickListeners; only addItem changes them.
	 */
	private List<String> titles;
	private List<Integer> iconResIds;
	private List<OpenBookClickListener> clickListeners;

	public BookshelfGridAdapter(BookshelfView bookshelfView, Context context) {
		super();
		this.bookshelfView = bookshelfView;

		this.context = context;

		this.titles = new ArrayList<String>();
		this.iconResIds = new ArrayList<Integer>();
		this.clickListeners = new ArrayList<OpenBookClickListener>();
	}

	public void addItem(String title, int iconResId, OpenBookClickListener listener) {
		titles.add(title);
		iconResIds.add(iconResId);
		clickListeners.add(listener);
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	/**
	 * Return null
	 */
	@Override
	public Object getItem(int i) {
		return null;
	}

	/**
	 * Return 0
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are inflated only when none is recycled, and filled for the position every time.
		if(convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.bookshelf_grid_view, null);
		}

		ImageView img = convertView.findViewById(R.id.fun_img);
		TextView text = convertView.findViewById(R.id.fun_text);
		LinearLayout btn = convertView.findViewById(R.id.fun_button);

		// Guards against a position outside the lists. Such a view is left as it is.
		if(position >= 0 && position <= titles.size() - 1) {
			// With three entries only positions 0, 1 and 2 reach here, since size() - 1 is 2.
			img.setBackgroundResource(iconResIds.get(position));
			text.setText(titles.get(position));
			// The listener is set on the cell's button layout, so tapping it opens that entry's
			// book.
			btn.setOnClickListener(clickListeners.get(position));
		}
		return convertView;
	}
}
