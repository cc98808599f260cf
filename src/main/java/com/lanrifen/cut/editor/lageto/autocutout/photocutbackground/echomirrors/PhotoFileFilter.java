/*
 * Only the name is lowercased, so "A.PNG" and "a.png" both pass when pngExtension is in lower
 * case; a directory with such a name also passes.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.annotation.SuppressLint;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the saved cut-outs, which are PNG files.
 */
class PhotoFileFilter implements FilenameFilter {
	final EchoActs activity;

	PhotoFileFilter(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(PhotoCutApplication.pngExtension);
	}
}
