/*
 * Callbacks StickerView fires as a gesture ends, such as a click, double tap, deletion, or
 * finished drag or zoom, each passing the affected sticker.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

/**
 * Events of a StickerView's touch handling.
 */
public interface StickerListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
