/*
 * Filename filter for listing the creation folder. The name is lower-cased before the suffix test,
 * so "A.PNG" passes as long as pngExtension is itself in lower case.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the PNG files of the creations folder, whatever the case of the extension.
 */
class CreationFileFilter implements FilenameFilter {
    final ACt_LAnds activity;

    CreationFileFilter(ACt_LAnds act) {
        activity = act;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(PhotoCutApplication.pngExtension);
    }
}
