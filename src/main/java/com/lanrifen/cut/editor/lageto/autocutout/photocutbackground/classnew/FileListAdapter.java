/*
 * Adapter for a grid of photo files shown in a GalleryPanel. Both the row count and each row's
 * path come from parent.photoPaths. Each image is loaded through the panel's imageLoader with the
 * panel's displayOptions. Checkbox state is kept per position in checkedStates, which the shared
 * CheckChangeListener writes.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

import java.util.ArrayList;

public class FileListAdapter extends BaseAdapter {
    Context context;
    final GalleryPanel parent;
    ArrayList paths;
    /**
     * Maps a position to its checked flag; a position that was never toggled reads as false from a
     * SparseBooleanArray.
     */
    SparseBooleanArray checkedStates;
    LayoutInflater inflater;
    /**
     * One listener serves all rows and reads each button's tag to learn the position.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);

    public FileListAdapter(GalleryPanel galleryPanel, Context context, ArrayList arrayList) {
        this.parent = galleryPanel;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.paths = new ArrayList();
        this.paths = arrayList;
    }

    @Override
    public int getCount() {
        // Counts parent.photoPaths, so the panel's list must be updated before
        // notifyDataSetChanged is called.
        return this.parent.photoPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"InflateParams"})
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is; only a fresh row is inflated.
        if (view == null) {
            view = this.inflater.inflate(R.layout.pcpe_file_asd_explore_19, (ViewGroup) null);
        }
        this.parent.imageLoader.displayImage("file://" + ((String) this.parent.photoPaths.get(position)), (ImageView) view.findViewById(R.id.pcpe_img1121232315), this.parent.displayOptions, new FileImageListener(this));
        return view;
    }
}
