/*
 * List adapter that shows, for each NamePair in its item list, the pair's name as text and an
 * image that Universal Image Loader loads asynchronously from the file path in the pair's value.
 * getCount and getView read the adapter's own items field, so updateItems swaps the shown list and
 * redraws it. clearCaches empties the shared loader's memory and disk caches.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GalleryImageAdapter extends ArrayAdapter {
	Context context;
	private int layoutResId;
	private ArrayList items;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private Context appContext;

	public GalleryImageAdapter(Context context, int layoutResId, ArrayList items) {
		super(context, layoutResId, items);
		this.context = context;
		this.items = new ArrayList();
		this.layoutResId = layoutResId;

		this.appContext = context;

		this.items = items;

		imageLoader = ImageLoader.getInstance();

		// Shows the pcpe_img_15 drawable while an image loads, and the stock gallery icon when
		// loading fails or the URI is empty.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_15)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	public void clearCaches() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiscCache();
		imageLoader.clearDiskCache();
	}

	public void updateItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call, and convertView is never reused.
		LayoutInflater inflater = LayoutInflater.from(context);

		View convertLayout = inflater.inflate(R.layout.pcpe_file_asd_explore_21, parent, false);

		ImageView imageView = (ImageView) convertLayout.findViewById(R.id.pcpe_img_asd1);

		TextView nameTextView = (TextView) convertLayout.findViewById(R.id.pcpe_txt_asd1);

		NamePair namePair = (NamePair) items.get(position);

		nameTextView.setText(namePair.getName());

		// The value is a file system path, so it gets the file scheme prefix the loader needs.
		imageLoader.displayImage("file://" + namePair.getValue(), imageView, displayOptions);

		return convertLayout;

	}
}
