/*
 * Shows the editor's current image in a TouchImageView. Nothing is written back to the editor's
 * static fields, so the editor's image is unchanged on return.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

/**
 * Zoom view: shows Pcpe_Class_9.currentBitmap in a TouchImageView. Back returns to the editor.
 */
public class Pcpe_Class_7 extends Activity {
	TouchImageView zoomImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_zoom);
		zoomImage = (TouchImageView) findViewById(R.id.pcpe_img_zoom);
		zoomImage.setImageBitmap(Pcpe_Class_9.currentBitmap);
	}
}
