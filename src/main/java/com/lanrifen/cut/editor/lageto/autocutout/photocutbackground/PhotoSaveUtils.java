/*
 * A final class with no fields or methods, left with only its implicit constructor.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

public final class PhotoSaveUtils {
}
