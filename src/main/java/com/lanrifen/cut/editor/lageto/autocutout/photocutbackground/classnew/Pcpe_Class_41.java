/*
 * Full-screen image-picker activity built around a GalleryPanel. Choosing a photo returns its path
 * in the "path" extra with RESULT_OK, and back returns RESULT_CANCELED. The banner ad is requested
 * only when the network is available, otherwise its slot height is set to 0, and the ad view is
 * paused, resumed and destroyed with the activity.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pcpe_Class_41 extends Activity implements PathSelectListener{
	private LinearLayout hubLayout;
	private GalleryPanel galleryPanel;
	public static int selectedPosition=0;
	private AdView adView;
	@Override
	public void onSelect(String path) {
		
		 Intent returnIntent = new Intent();
    	        returnIntent.putExtra("path",path);
    	        setResult(RESULT_OK,returnIntent);    
    	        finish();
		
	}
	
	@Override
	public void onBackPressed(){
		// Set before finish so the caller receives the cancel result.
		setResult(RESULT_CANCELED);
	    finish();
	    super.onBackPressed();
	}
	
	
	
	
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		// Must precede setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_explore_5);
		// Any exception in the ad setup is swallowed so the gallery below is still built. adView
		// may then stay null, which the lifecycle methods check for.
		try{
		if(PhotoCutApplication.isNetworkAvailable(getApplicationContext())){
			adView= (AdView)findViewById(R.id.mainLayout1);						
			final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
			AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice(TEST_DEVICE_ID).tagForChildDirectedTreatment(true).
			        build();
			adView.loadAd(adRequest);
			}
			else
			{
				adView= (AdView)findViewById(R.id.mainLayout1);
		        android.view.ViewGroup.LayoutParams params = (android.view.ViewGroup.LayoutParams) adView.getLayoutParams();
		        params.height = 0;
		
			}
		
		}catch(Exception e){}
		hubLayout = (LinearLayout)findViewById(R.id.pcpe_lin_photo_hub);
		galleryPanel = new GalleryPanel(this,hubLayout,this);
		// Static, so it is shared across instances and reset to 0 on every creation.
		selectedPosition=0;
	}
	
	
	@Override
	public void onDestroy()
	{
		PhotoCutApplication.forceGarbageCollection();
		
        if (adView != null) {
            adView.destroy();
        }
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
	    if (adView != null) {
	        adView.pause();
	    }
	    super.onPause();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) {
	        adView.resume();
	    }
	}

}
