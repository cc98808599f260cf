/*
 * Accepts directory entries whose lower-cased name ends with PhotoCutApplication.pngExtension. The
 * directory argument plays no part in the decision.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {
    final Act_Port activity;

    ImageFileFilter(Act_Port act) {
        activity = act;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(PhotoCutApplication.pngExtension);
    }
}
