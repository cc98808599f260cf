/*
 * Border editor that frames Pcpe_Class_9.currentBitmap in a solid colour and shows the framed
 * copy. sourceBitmap keeps the unframed input, and originalBitmap holds what is displayed. The
 * seek bar, colour, save and compare controls each get a listener object built with this activity,
 * so those listeners share its package-visible fields.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

public class Pcpe_Class_1 extends Activity  {
	private Animation animation;
	ImageView centreImage;
	private Button colorButton;
	private Button saveButton;
	private SeekBar blurSeekBar;
	private Button compareButton;

	Bitmap sourceBitmap;
	Bitmap originalBitmap;
	/**
	 * Opaque grey in ARGB, the default frame colour.
	 */
	int borderColor = 0xFF999999;
	/**
	 * Used as the border width in pixels and as the seek bar's start value on a 0 to 100 range.
	 */
	int blurRadius = 5;


	private RelativeLayout bottomLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_a);

		// Hidden first, then shown with the slide animation once the views are bound.
		bottomLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_bottom);
		bottomLayout.setVisibility(View.INVISIBLE);

		centreImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);
		colorButton = (Button) findViewById(R.id.pcpe_btn_color);

		blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
		compareButton = (Button) findViewById(R.id.pcpe_btn_compare);
		animation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.pcpe_file_m);
		bottomLayout.setVisibility(View.VISIBLE);
		bottomLayout.startAnimation(animation);

		// Both start as the shared bitmap; originalBitmap is then replaced by the framed copy, so
		// sourceBitmap keeps the unframed original.
		sourceBitmap = Pcpe_Class_9.currentBitmap;
		originalBitmap = Pcpe_Class_9.currentBitmap;
		originalBitmap = addBorder(sourceBitmap, blurRadius, borderColor);

		centreImage.setImageBitmap(originalBitmap);
		blurSeekBar.setMax(100);
		blurSeekBar.setProgress(blurRadius);

		colorButton.setOnClickListener(new ColorPickerClickListener(this));

		blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		saveButton.setOnClickListener(new SelectAndFinishClickListener(this));
		compareButton.setOnTouchListener(new BeforeAfterTouchListener(this));

	}

	final Bitmap addBorder(Bitmap bmp, int borderSize, int color) {
		// Grows each side by borderSize, fills the canvas with the colour and draws the image
		// offset by borderSize; e.g. 400x300 with border 5 gives 410x310 with the image at (5,5).
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize
				* 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(color);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
