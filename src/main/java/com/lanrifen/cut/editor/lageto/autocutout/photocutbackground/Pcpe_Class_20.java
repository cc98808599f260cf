/*
 * Shows a crop screen for a bitmap that another screen leaves in Pcpe_Class_9.sourceBitmap.
 * onCreate opens the layout full screen and slides in the bottom button bar with an animation. It
 * then uses scaleToScreen to scale the bitmap so it fits above a strip whose height comes from the
 * "forcal" extra, and places the result in the CropImageView. Last, it gives the save button and
 * each of the seventeen crop buttons their own listener object built with this activity, so what a
 * tap does lives in those listener classes.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.crop.CropImageView;

public class Pcpe_Class_20 extends  Activity{
	
	CropImageView cropView;
	/**
	 * After onCreate this holds the scaled copy, not the bitmap read from Pcpe_Class_9.
	 */
	Bitmap bitmap;
	private Button saveButton;
	private Button customCropButton;
	private Button squareCropButton;
	private Button crop12Button,  crop21Button, crop23Button, crop32Button,
	        crop34Button, crop35Button, crop43Button, crop45Button, crop47Button, crop53Button,
	        crop54Button, crop56Button, crop57Button, crop916Button, crop169Button;
	/**
	 * Starts invisible and is made visible just before its entrance animation runs.
	 */
	private RelativeLayout bottomLayout;

	// Scales the bitmap to fit the screen, leaving offset pixels of height free
	Bitmap scaleToScreen(Bitmap bmp, int offset) {
	    // Reads the display size in pixels; the fit is against the whole screen, with only the
	    // offset taken off the height.
	    DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay()
	        .getMetrics(dm);
	    float maxWidth = (float) dm.widthPixels;
	    float maxHeight = (float) dm.heightPixels - offset;
	    float bmpWidth = (float) bmp.getWidth();
	    float bmpHeight = (float) bmp.getHeight();
	    // Both ratios are kept so that each branch can derive the missing side from the known one
	    // with a single multiplication.
	    float bmpRatio = bmpWidth / bmpHeight;
	    float bmpInvRatio = bmpHeight / bmpWidth;

	    // Images larger than the screen shrink to the limiting side and keep their aspect ratio.
	    // For example, a 2160x1440 bitmap on a 1080-wide screen becomes 1080x720. One that would
	    // then still be too tall is fitted to the height instead.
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
	    // The int casts round sizes down, and with filtering off the scaling picks nearest pixels
	    // rather than blending them.
	    return Bitmap.createScaledBitmap(bmp, (int) maxWidth, (int) maxHeight, false);
	}
	
	private Animation bottomAnimation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Has to run before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.pcpe_file_asd_b);
        
        bottomLayout=(RelativeLayout)findViewById(R.id.pcpe_rel_bottom);
		bottomLayout.setVisibility(View.INVISIBLE);
		
        cropView = (CropImageView) this.findViewById(R.id.pcpe_img_crop);

        saveButton = (Button) findViewById(R.id.pcpe_btn_save);
        customCropButton = (Button) findViewById(R.id.pcpe_btn_crop_custom);
        squareCropButton = (Button) findViewById(R.id.pcpe_btn_crop_square);
        crop12Button = (Button)findViewById(R.id.pcpe_btn_crop_12);
        crop21Button = (Button)findViewById(R.id.pcpe_btn_crop_21);
        crop23Button = (Button)findViewById(R.id.pcpe_btn_crop_23);
        crop32Button = (Button)findViewById(R.id.pcpe_btn_crop_32);
        crop34Button = (Button)findViewById(R.id.pcpe_btn_crop_34);
        crop35Button = (Button)findViewById(R.id.pcpe_btn_crop_35);
        crop43Button = (Button)findViewById(R.id.pcpe_btn_crop_43);
        crop45Button = (Button)findViewById(R.id.pcpe_btn_crop_45);
        crop47Button = (Button)findViewById(R.id.pcpe_btn_crop_47);
        crop53Button = (Button)findViewById(R.id.pcpe_btn_crop_53);
        crop54Button = (Button)findViewById(R.id.pcpe_btn_crop_54);
        crop56Button = (Button)findViewById(R.id.pcpe_btn_crop_56);
        crop57Button = (Button)findViewById(R.id.pcpe_btn_crop_57);
        crop916Button = (Button)findViewById(R.id.pcpe_btn_crop_916);
        crop169Button = (Button)findViewById(R.id.pcpe_btn_crop_169);
        
        
        // The animation is loaded on every creation and started right after the bar becomes
        // visible.
        bottomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.pcpe_file_m);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(bottomAnimation);
       
        // Pcpe_Class_9.sourceBitmap must be set before this screen starts; a null there fails
        // inside scaleToScreen at getWidth.
        bitmap = Pcpe_Class_9.sourceBitmap;
        // Without a "forcal" extra, 102 pixels of screen height are held back from the fit.
        bitmap = scaleToScreen(bitmap, getIntent().getIntExtra("forcal", 102) );
        
        // The view receives only the scaled copy; the source bitmap stays in Pcpe_Class_9's field.
        cropView.setImageBitmap(bitmap);
        
        // Save cropped image
        saveButton.setOnClickListener(new CropConfirmListener(this));
        
        // Aspect ratio buttons
        customCropButton.setOnClickListener(new FreeAspectRatioListener(this));
        // Each button gets its own new listener object that holds a reference to this activity.
        squareCropButton.setOnClickListener(new AspectRatio1x1Listener(this));
        crop12Button.setOnClickListener (new AspectRatio1x2Listener (this));
        crop21Button.setOnClickListener (new AspectRatio2x1Listener (this));
        crop23Button.setOnClickListener (new AspectRatio2x3Listener (this));
        crop32Button.setOnClickListener (new AspectRatio3x2Listener (this));
        crop34Button.setOnClickListener (new AspectRatio3x4Listener (this));
        crop35Button.setOnClickListener (new AspectRatio3x5Listener (this));
        crop43Button.setOnClickListener (new AspectRatio4x3Listener (this));
        crop45Button.setOnClickListener (new AspectRatio4x5Listener (this));
        crop47Button.setOnClickListener (new AspectRatio4x7Listener (this));
        crop53Button.setOnClickListener (new AspectRatio5x3Listener (this));
        crop54Button.setOnClickListener (new AspectRatio5x4Listener (this));
        crop56Button.setOnClickListener (new AspectRatio5x6Listener (this));
        crop57Button.setOnClickListener (new AspectRatio5x7Listener (this));
        crop916Button.setOnClickListener (new AspectRatio9x16Listener (this));
        crop169Button.setOnClickListener (new AspectRatio16x9Listener (this));
    }
    /**
     * Adds nothing beyond the default resume behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
