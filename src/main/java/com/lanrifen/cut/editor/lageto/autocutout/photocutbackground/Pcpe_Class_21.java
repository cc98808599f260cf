/*
 * Opens a crop screen for an image file whose path arrives in the "uri" intent extra. onCreate
 * decodes the file and closes the screen if that fails. Otherwise it scales the image to the whole
 * display, shows it in a CropImageView set to free aspect ratio, and attaches listeners for
 * vertical flip, horizontal flip and save, each built with this activity.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.crop.CropImageView;

public class Pcpe_Class_21 extends  Activity {
	
	Bitmap bitmap;
	CropImageView cropView;
	/**
	 * Public and static, so it belongs to the class rather than to one screen instance; it starts
	 * as null.
	 */
	public static Bitmap sharedBitmap=null;
	private Button  flipVerticalButton,flipHorizontalButton;

	private Button saveButton;
	
	// Scales the bitmap to fit the screen
	Bitmap scaleToScreen(Bitmap bmp) {
	    DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay()
	        .getMetrics(dm);
	    // No height is reserved here, unlike Pcpe_Class_20's scaleToScreen, which takes an offset.
	    float maxWidth = (float) dm.widthPixels;
	    float maxHeight = (float) dm.heightPixels;
	    float bmpWidth = (float) bmp.getWidth();
	    float bmpHeight = (float) bmp.getHeight();
	    float bmpRatio = bmpWidth / bmpHeight;
	    float bmpInvRatio = bmpHeight / bmpWidth;

	    // A picture wider than the screen is fitted to the width, unless it would then be too tall.
	    if (bmpWidth > maxWidth && maxWidth * bmpInvRatio <= maxHeight) {
	        maxHeight = maxWidth * bmpInvRatio;
	    } else if (bmpHeight > maxHeight) {
	        maxWidth = maxHeight * bmpRatio;
	    } else if (bmpRatio > 0.75f) {
	        maxHeight = maxWidth * bmpInvRatio;
	    } else if (bmpInvRatio > 1.5f) {
	        maxWidth = maxHeight * bmpRatio;
	    } else {
	        maxHeight = maxWidth * bmpInvRatio;
	    }

	    // Sizes are rounded down by the casts, and filtering is off, so scaling picks nearest
	    // pixels.
	    return Bitmap.createScaledBitmap(bmp, (int) maxWidth, (int) maxHeight, false);
	}
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Has to run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.pcpe_file_asd_c);
        
       
        // decodeFile returns null for a missing or undecodable path; the screen then closes
        // without a result.
        bitmap=BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (bitmap == null) {
            finish();
            return;
        }

    	// From here on only the scaled copy is kept in the field.
    	bitmap=scaleToScreen(bitmap);

        cropView = (CropImageView) this.findViewById(R.id.pcpe_img_crop);

        //  Ratio
        cropView.setFixedAspectRatio(false);
       
        cropView.setImageBitmap(bitmap);
		flipVerticalButton = (Button) findViewById(R.id.pcpe_btn_flip_vertical);
        flipHorizontalButton = (Button) findViewById(R.id.pcpe_btn_flip_horizontal);

		saveButton = (Button) findViewById(R.id.pcpe_btn_save);
		// The flip and save buttons get listeners that hold this activity; what each tap does
		// lives in those classes.
		flipVerticalButton.setOnClickListener(new FlipVerticalListener(this));
		flipHorizontalButton.setOnClickListener(new FlipHorizontalListener2(this));
        saveButton.setOnClickListener(new CropResultListener(this));
    }

}
