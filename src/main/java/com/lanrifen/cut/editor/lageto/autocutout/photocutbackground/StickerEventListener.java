/*
 * Receives sticker events from the ACt_LAnds sticker view. A click on a TextSticker selects it and
 * redraws the view. Every callback, including clicks on other sticker types, writes a debug log
 * line tagged with ACt_LAnds.className.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.util.Log;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.Sticker;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerListener;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.TextSticker;

class StickerEventListener implements StickerListener{
    final ACt_LAnds owner;

    StickerEventListener(ACt_LAnds aCt_LAnds) {
        owner = aCt_LAnds;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only TextSticker instances are passed back to select. The view is then
        // invalidated so the change is drawn at once.
        if (sticker instanceof TextSticker) {
            owner.stickerView.select(sticker);
            owner.stickerView.invalidate();
        }
        // Logged for every clicked sticker, whether or not it was selected above.
        Log.d(ACt_LAnds.className, "onStickerClicked");
    }

    /**
     * Deletion, drag, zoom, flip and double tap only log; none of them changes editor state.
     */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(ACt_LAnds.className, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(ACt_LAnds.className, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(ACt_LAnds.className, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(ACt_LAnds.className, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(ACt_LAnds.className, "onDoubleTapped: double tap will be with two click");
    }
}
