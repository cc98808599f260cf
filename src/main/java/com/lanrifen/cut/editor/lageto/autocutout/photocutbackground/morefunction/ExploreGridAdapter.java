package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

/**
 * Text background colours; a tap reports the colour to onBackgroundColorSelected.
 */
public class ExploreGridAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    private final int layout;
    private final OptionChangeListener listener;

    public ExploreGridAdapter(Context context, int layout, String[] colors, OptionChangeListener listener) {
        super(context, layout, colors);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        view.findViewById(R.id.pcpe_img_grid_item).setBackgroundColor(Color.parseColor(getItem(position)));
        view.setTag(getItem(position));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        listener.onBackgroundColorSelected(Color.parseColor((String) v.getTag()));
    }
}
