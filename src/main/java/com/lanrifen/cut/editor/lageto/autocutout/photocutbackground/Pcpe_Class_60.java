/*
 * Only the folder differs. The parent's onCreate calls creationFolder, so this override decides
 * what is scanned.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.os.Environment;

import java.io.File;

/**
 * Cut-paste creations: the same grid as Pcpe_Class_4, over the folder named by
 * R.string.cutpeastnames.
 */
public class Pcpe_Class_60 extends Pcpe_Class_4 {

	@Override
	File creationFolder() {
		return new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.cutpeastnames) + "/");
	}
}
