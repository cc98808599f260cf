/*
 * Grid adapter that shows one icon tile per entry of a promoted-apps list. The tile count comes
 * from the items list, but each tile's icon URL is read by position from the shared
 * AdAppsData.appIcons list, so the two must line up. Icons load asynchronously through the image
 * loader, with ProgressImageListener and ProgressUpdateListener driving the tile's progress bar. A
 * tap goes to OpenStoreClickListener, which reads back the position stored in the view tag.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AdAppsAdapter extends BaseAdapter {
	private ArrayList items;
	final Act_Slash activity;

	public AdAppsAdapter(Act_Slash activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// Each call inflates a new tile. If inflation throws, the outer catch returns the
			// convertView that was passed in.
			convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_file_plc_7, null);
			try {
				ImageView thumbnailImage = (ImageView) convertView.findViewById(R.id.img_appicon);
				// The tile side is the screen width divided by 3.3, truncated: a 1080-pixel-wide
				// screen gives a 327-pixel square.
				thumbnailImage.getLayoutParams().width = (int) (PhotoCutApplication.screenWidth / 3.3);
				thumbnailImage.getLayoutParams().height = (int) (PhotoCutApplication.screenWidth / 3.3);

				ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar_ad);
				ImageLoader.getInstance().displayImage((String) com.pcpe.adsnetwork.AdAppsData.appIcons.get(position), thumbnailImage, activity.imageOptions, new ProgressImageListener(this, progressBar), new ProgressUpdateListener(this, progressBar));
				// OpenStoreClickListener uses this Integer tag to recover which icon was tapped.
				convertView.setTag(Integer.valueOf(position));
				convertView.setOnClickListener(new OpenStoreClickListener(this));

			} catch (Exception exception) {
			}

			return convertView;

		} catch (Exception exception) {
			return convertView;
		}
	}
}
