/*
 * Click handler for an image swatch built by SwatchHelper.populateImages; the swatch's view id
 * indexes SwatchHelper.imageIds, and that value goes to onStickerSelected.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;
import android.widget.ImageView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.OptionChangeListener;

class ImageSwatchClickListener implements View.OnClickListener {
    private final OptionChangeListener callback;
    private final ImageView view;

    ImageSwatchClickListener(OptionChangeListener optionChangeListener, ImageView imageView) {
        this.callback = optionChangeListener;
        this.view = imageView;
    }

    @Override
    public void onClick(View view) {
        // Id i sends imageIds[i], because populateImages assigns the ids 0 to length-1 in order.
        this.callback.onStickerSelected(SwatchHelper.imageIds[this.view.getId()]);
    }
}
