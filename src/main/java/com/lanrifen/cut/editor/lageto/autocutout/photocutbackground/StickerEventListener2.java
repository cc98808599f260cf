/*
 * Receives sticker events from the editor's sticker view. A click on a TextSticker selects that
 * sticker and redraws the view. Every callback, including the click, logs its event name under
 * Act_Port.TAG, and the other events do nothing else.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.util.Log;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.Sticker;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerListener;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.TextSticker;

class StickerEventListener2 implements StickerListener {
    final Act_Port activity;

    StickerEventListener2(Act_Port act) {
        activity = act;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only text stickers are selected on click; other sticker types get just the log line.
        if (sticker instanceof TextSticker) {
            activity.stickerView.select(sticker);
            // Forces a redraw so the new selection is drawn without waiting for another change.
            activity.stickerView.invalidate();
        }
        Log.d(Act_Port.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Act_Port.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Act_Port.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Act_Port.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Act_Port.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Act_Port.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
