/*
 * Rotate and flip editor that shows Pcpe_Class_9.currentBitmap in the centre image. Its four
 * transform buttons and the save button each get a listener object built with this activity, so
 * they can reach the package-visible bitmap and mainImage fields.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Pcpe_Class_19  extends Activity {
	private Button flipVerticalButton;
	private Button flipHorizontalButton;
	private Button rotateLeftButton;
	private Button rotateRightButton;
	private Button saveButton;
	private Animation animation;
	ImageView mainImage;
	private LinearLayout bottomLayout;
	/**
	 * Refers to the same Bitmap object as Pcpe_Class_9.currentBitmap, not a copy.
	 */
	Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_h);

		// Hidden first, then made visible and animated in after the buttons are bound.
		bottomLayout = (LinearLayout) findViewById(R.id.pcpe_rel_bottom);
		bottomLayout.setVisibility(View.INVISIBLE);

		mainImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);

		rotateLeftButton = (Button) findViewById(R.id.pcpe_btn_rotate_left);
		rotateRightButton = (Button) findViewById(R.id.pcpe_btn_rotate_right);
		flipVerticalButton = (Button) findViewById(R.id.pcpe_btn_flip_vertical);
		flipHorizontalButton = (Button) findViewById(R.id.pcpe_btn_flip_horizontal);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);

		animation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.pcpe_file_m);
		bottomLayout.setVisibility(View.VISIBLE);
		bottomLayout.startAnimation(animation);

		bitmap = Pcpe_Class_9.currentBitmap;
		mainImage.setImageBitmap(bitmap);

		rotateLeftButton.setOnClickListener(new RotateLeftListener(this));

		rotateRightButton.setOnClickListener(new RotateRightListener(this));

		flipVerticalButton.setOnClickListener(new FlipVerticalBitmapListener(
				this));

		flipHorizontalButton.setOnClickListener(new FlipHorizontalListener(
				this));

		// The save button's listener receives this activity like the four transform listeners.
		saveButton.setOnClickListener(new ApplyImageListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
