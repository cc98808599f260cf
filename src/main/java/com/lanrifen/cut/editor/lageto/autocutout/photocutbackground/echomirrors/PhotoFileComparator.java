/*
 * Newest first, by lastModified.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved cut-outs newest first.
 */
class PhotoFileComparator implements Comparator<File> {
	final EchoActs activity;

	PhotoFileComparator(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public int compare(File first, File second) {
		// The arguments are swapped for descending order: times 1000 and 2000 put the 2000 file
		// first. Long.compare avoids overflow from subtraction.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
