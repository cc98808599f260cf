/*
 * Comparator for sorting the creation files by modification time.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import java.io.File;
import java.util.Comparator;

/**
 * Orders creations newest first by last-modified time.
 */
class CreationDateComparator implements Comparator<File> {
    final ACt_LAnds activity;

    CreationDateComparator(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public int compare(File first, File second) {
        // Example: times 200 and 100 give Long.compare(100, 200) = -1, so the 200 file comes
        // first; a missing file reads as 0 and sorts last.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
