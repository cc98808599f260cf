/*
 * Colour callbacks receive ints from Color.parseColor; onFontSelected receives the cell tag, which
 * ShapeAdapter sets to the font's asset path.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

/**
 * Callbacks of the sticker, font and colour grids: each adapter reports the tapped item here.
 */
public interface OptionChangeListener {
    void onFrameSelected(int drawableResource);

    void onFontSelected(Object object);

    void onPatternSelected(int drawableResource);

    void onStickerSelected(int drawableResource);

    void onTextColorSelected(int textColor);

    void onBackgroundColorSelected(int color);

    void onShadowColorSelected(int color);
}
