/*
 * Blur tool over the editor's shared image. onCreate takes Pcpe_Class_9.currentBitmap as both the
 * original and the shown result. It then hands the seek bar, the compare button and the save
 * button to ProgressChangeListener, PressToPreviewListener and SaveCropListener, which work
 * through these fields and blurImage.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.BitmapBlur;

/**
 * Blur screen for Pcpe_Class_9.currentBitmap: the seek bar (0 to 100) sets the blur, always
 * computed from the original; press and hold the compare button to see the original.
 */
public class Pcpe_Class_22 extends Activity {
	ImageView imageView;
	Bitmap originalBitmap;
	/**
	 * Starts out as the very same object as originalBitmap.
	 */
	Bitmap processedBitmap;
	int progress;
	// The blur radius at full progress; BitmapBlur accepts radii in (0, 25].
	float strength = 25f;
	private SeekBar blurSeekBar;
	private Button compareButton;
	private Button saveButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_blur);
		imageView = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
		compareButton = (Button) findViewById(R.id.pcpe_btn_compare);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);

		originalBitmap = Pcpe_Class_9.currentBitmap;
		processedBitmap = originalBitmap;
		imageView.setImageBitmap(processedBitmap);
		// A maximum of 100 matches the division by 100 in blurImage, so full progress gives the
		// whole strength.
		blurSeekBar.setMax(100);
		blurSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this));
		compareButton.setOnTouchListener(new PressToPreviewListener(this));
		saveButton.setOnClickListener(new SaveCropListener(this));
	}

	// Progress 0 leaves the picture as it is; otherwise the radius grows with it up to strength.
	Bitmap blurImage(Bitmap bitmap, float strength, int progress) {
		// With strength 25, progress 40 gives 25 × 40 / 100 = 10 and progress 100 gives 25. The
		// min holds any larger strength at 25.
		float radius = Math.min(25f, strength * progress / 100f);
		if (radius <= 0f) {
			return bitmap;
		}
		return BitmapBlur.blurBitmap(this, bitmap, radius);
	}
}
