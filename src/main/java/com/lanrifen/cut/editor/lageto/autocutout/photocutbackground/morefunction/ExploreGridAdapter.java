/*
 * Rows come from PatternAdapter.getView, which registers the adapter itself as click listener, so
 * this onClick override receives the taps.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Text background colours; the grid of PatternAdapter, but a tap reports the colour to onBackgroundColorSelected.
 */
public class ExploreGridAdapter extends PatternAdapter {
    /**
     * Kept here as well because PatternAdapter's copy is private.
     */
    private final OptionChangeListener listener;

    public ExploreGridAdapter(Context context, int layout, String[] colors, OptionChangeListener listener) {
        super(context, layout, colors, listener);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onBackgroundColorSelected(Color.parseColor((String) v.getTag()));
    }
}
