/*
 * A Sticker whose content is one line of black 48-pixel text. Its box is the measured text width
 * by the ascent-to-descent height, both rounded up.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A sticker that draws one line of text; the sticker screens select it when it is clicked.
 */
public class TextSticker extends Sticker {
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(String text) {
        this.text = text;
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // Drawing at baseline y = -ascent puts the top of the glyphs at y 0, inside the box that
        // contains() tests.
        canvas.drawText(text, 0, -paint.ascent(), paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }
}
