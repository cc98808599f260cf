/*
 * Receives sticker events from the sticker view. A click on a TextSticker selects it on
 * pcpe.stickerView and redraws the view. Every other event, and any click on another sticker type,
 * only writes a debug log under Pcpe_Class_35.TAG.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.util.Log;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.Sticker;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerListener;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.TextSticker;

class StickerEventListener implements StickerListener {

    final Pcpe_Class_35 pcpe;

    StickerEventListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker types, such as the DrawableSticker added by the confirm button, are not
        // selected here.
        if (sticker instanceof TextSticker) {
            this.pcpe.stickerView.select(sticker);
            // invalidate forces a redraw so the new selection shows at once.
            this.pcpe.stickerView.invalidate();
        }
        // This is logged for every click, whether or not the sticker is a text sticker.
        Log.d(Pcpe_Class_35.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // No state on pcpe is updated when a sticker is deleted, and only a debug line is written.
        Log.d(Pcpe_Class_35.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcpe_Class_35.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcpe_Class_35.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcpe_Class_35.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcpe_Class_35.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
