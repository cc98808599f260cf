/*
 * Invisible hand-off screen. It copies ACt_Eraser.resultBitmap into Pcpe_Class_9.resultBitmap,
 * which the editor's onCreate reads, so the copy must come before startActivity. Finishing at once
 * keeps this screen out of the back stack.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast.ACt_Eraser;

/**
 * The step after the eraser: makes the cut-out the editor's image, opens the editor and closes.
 */
public class Pcpe_Class_56 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pcpe_Class_9.resultBitmap = ACt_Eraser.resultBitmap;
		startActivity(new Intent(this, Pcpe_Class_9.class));
		finish();
	}

}
