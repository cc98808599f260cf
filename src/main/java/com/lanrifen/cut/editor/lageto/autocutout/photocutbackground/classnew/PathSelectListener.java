/*
 * Callback that receives the file path of a chosen photo.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

public interface PathSelectListener {
    void onSelect(String str);
}
