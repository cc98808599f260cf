/*
 * Each bind loads the cell's font from assets, applies it to the sample text view, tags the cell
 * with the path and sets the adapter as click listener; a tap forwards that tag.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

/**
 * List of fonts (asset paths), each cell showing a sample in its font; a tap reports the path to
 * onFontSelected.
 */
public class ShapeAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    private final int layout;
    private final OptionChangeListener listener;

    public ShapeAdapter(Context context, int layout, String[] fontPaths, OptionChangeListener listener) {
        super(context, layout, fontPaths);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old typeface until the next line replaces it; createFromAsset
        // runs again on every bind.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.pcpe_txt_font_item))
                .setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        // The tag holds the asset path string, which onClick reads back.
        view.setTag(getItem(position));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The Object passed on is that tag, a String path.
        listener.onFontSelected(v.getTag());
    }
}
