/*
 * Supplies the tiles of a grid menu, where each position shows one drawable from mThumbIds with
 * the label at the same index of names. getCount follows mThumbIds, and getView inflates grid_item
 * only when no recycled view is offered, then binds the icon and text.
 */
package com.ralnebex.webservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnebex.talroren.R;

public class ImageAdapter extends BaseAdapter {
	/**
	 * Parallel to names: index i of both arrays describes tile i, so both must keep the same
	 * order, and names must be at least this long.
	 */
	public Integer[] mThumbIds = { R.drawable.newsicon,
			R.drawable.calendaricon, R.drawable.timetable,
			R.drawable.examicon, R.drawable.holidayicon,
			R.drawable.contact_td, R.drawable.settings_icon,
			R.drawable.abouticon, R.drawable.helpicon};
	private String names[] = { "News/Events", "Calendar", "TimeTable",
			"Exam TimeTable", "Holidays", "Contact", "Settings", "AboutUs",
			"Help" };
	private Context mContext;

	public ImageAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		// Returns the boxed drawable resource id, not a view or a label.
		return mThumbIds[position];
	}

	public long getItemId(int position) {
		// Every position reports id 0, so ids cannot tell tiles apart.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View myView = convertView;
		// A new tile is inflated only when none is recycled; icon and label are bound either way.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			myView = vi.inflate(R.layout.grid_item, null);
		}
		ImageView iv = (ImageView) myView.findViewById(R.id.grid_item_image);
		iv.setImageResource(mThumbIds[position]);
		TextView tv = (TextView) myView.findViewById(R.id.grid_item_text);
		tv.setText(names[position]);
		tv.setTextSize(12);
		return myView;
	}	
}
