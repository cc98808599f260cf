/*
 * Static holder for the editor's shared bitmaps and default text, kept for the life of the
 * process.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.Bitmap;

public class EditorState {
    static Bitmap originalBitmap = null;
    static Bitmap previewBitmap = null;
    static Bitmap resultBitmap = null;
    static String defaultText = "Photo Text";
}
