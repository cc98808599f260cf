/*
 * Click handler for a colour swatch built by SwatchHelper.populateColors; it turns the swatch's
 * view id into a parsed colour from SwatchHelper.colorHexes and passes it to the
 * OptionChangeListener.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.OptionChangeListener;

class ColorSwatchClickListener implements View.OnClickListener {
    private final OptionChangeListener callback;
    private final ImageView view;

    ColorSwatchClickListener(OptionChangeListener optionChangeListener, ImageView imageView) {
        this.callback = optionChangeListener;
        this.view = imageView;
    }

    @Override
    public void onClick(View view) {
        // The stored ImageView's id is used, not the clicked view, so id i maps to colorHexes[i];
        // id 2 sends the third hex.
        this.callback.onTextColorSelected(Color.parseColor(SwatchHelper.colorHexes[this.view.getId()]));
    }
}
