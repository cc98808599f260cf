/*
 * Sticker event callback for the editor that logs every event under the editor's tag. Only a click
 * on a text sticker does more: it selects that sticker and redraws the sticker view.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.util.Log;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.Sticker;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerListener;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.TextSticker;

class StickerEventListener3 implements StickerListener {
    final Pcpe_Class_9 editor;

    StickerEventListener3(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other kinds of sticker are not selected by this handler; only the log line runs for
        // them.
        if (sticker instanceof TextSticker) {
            this.editor.stickerView.select(sticker);
            // invalidate requests a redraw so the new selection is drawn.
            this.editor.stickerView.invalidate();
        }
        Log.d(Pcpe_Class_9.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // The delete, drag, zoom, flip and double-tap callbacks only log, so the editor keeps no
        // state of its own for these events.
        Log.d(Pcpe_Class_9.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcpe_Class_9.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcpe_Class_9.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcpe_Class_9.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcpe_Class_9.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
