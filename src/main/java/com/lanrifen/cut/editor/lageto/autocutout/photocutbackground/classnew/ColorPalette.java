/*
 * A public static array, so any caller can replace or change its six entries at run time.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

/**
 * Swatch colours for SwatchHelper.populateColors, each in a form Color.parseColor accepts.
 */
public class ColorPalette {
    public static String[] hexColors = {"#000000", "#ffffff", "#ff0000", "#00ff00", "#0000ff", "#ffff00"};
}
