/*
 * Feeds a grid with one image per drawable id and reports the id of a tapped cell to the
 * listener's onStickerSelected. Each cell keeps its id in the view tag, and the adapter itself is
 * the single click listener for every cell.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

/**
 * Grid of sticker drawables; a tap reports the drawable id to onStickerSelected.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private int[] stickers;
    private final OptionChangeListener listener;

    public StickerAdapter(Context context, int layout, int[] stickers, OptionChangeListener listener) {
        this.context = context;
        this.layout = layout;
        this.stickers = stickers;
        this.listener = listener;
    }

    /** Shows another pack. */
    public void setStickers(int[] stickers) {
        this.stickers = stickers;
        // Makes the grid ask again for count and cells, so it shows the new pack.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((ImageView) view.findViewById(R.id.pcpe_img_grid_item)).setImageResource(stickers[position]);
        // The tag is reset on every bind, so a recycled cell reports the sticker now at its
        // position, not the one it showed before.
        view.setTag(stickers[position]);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Reads back the drawable id stored by getView.
        listener.onStickerSelected((Integer) v.getTag());
    }
}
