package com.zensavex.mmclock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Spinner adapter over the labels in web whose rows show only the image imageId[position], both in
 * the closed spinner and in its drop-down list.
 */
public class customListImgOnly extends ArrayAdapter<String> {
	private final Integer[] imageId;

	public customListImgOnly(Activity context, String[] web, Integer[] imageId) {
		super(context, R.layout.list_single_img_only, web);
		this.imageId = imageId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = LayoutInflater.from(getContext()).inflate(R.layout.list_single_img_only, parent, false);
		ImageView imageView = rowView.findViewById(R.id.img);
		imageView.setImageResource(imageId[position]);
		return rowView;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		return getView(position, view, parent);
	}
}
