/*
 * Saves an edited image in the background and then opens the next screen. The constructor records
 * the rendered bitmap's size and stores the bitmap in PhotoCutApplication.bitmap. doInBackground
 * crops that shared bitmap to its visible content, overlays a drawable and writes it under a
 * time-based name kept in PhotoCutApplication.pendingPath. Back on the UI thread, onSaveFinished
 * dismisses the editor's progress dialog and, on success, stores the saved file's path in
 * preferences and starts Pcpe_Class_17.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.Pcpe_Class_17;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void>{
	
	private Context context;
	private int bitmapWidth,bitmapHeight;
	final Pcpe_Class_35 editor;
	private boolean saved;
	
	public SaveImageTask(Pcpe_Class_35 pcpe_Class_35,Context context, Bitmap renderedBitmap) {
		super();
		this.editor = pcpe_Class_35;
		this.context = context;
		bitmapWidth = renderedBitmap.getWidth();
		bitmapHeight = renderedBitmap.getHeight();
		PhotoCutApplication.bitmap = renderedBitmap;
	}
	
	// Crops the bitmap to the bounds of its non-transparent pixels
	public static Bitmap cropToContent(Bitmap renderedBitmap) {
		
    	// The bounds start inverted, with the first coordinates at full size and the last at 0, so
    	// each content pixel pulls them inward. Example: content only at (2,3) and (5,7) gives a
    	// 4x5 crop starting at (2,3).
    	int firstX = renderedBitmap.getWidth();
    	int firstY = renderedBitmap.getHeight();
    	int lastX = 0;
    	int lastY = 0;
    	for(int i=0; i<renderedBitmap.getWidth(); i++){
    		for(int j=0; j<renderedBitmap.getHeight(); j++){
    			int p = renderedBitmap.getPixel(i,j);
    			// Only the exact value 0 counts as empty, so a pixel with zero alpha but other
    			// bits set is still kept inside the crop.
    			if(p != Color.TRANSPARENT){
    				if(firstY > j)
    					firstY = j;
    				if(lastY < j)
    					lastY = j;
    				if(firstX > i)
    					firstX = i;
    				if(lastX < i)
    					lastX = i;
    			}
    		}
    	}
    	
    	// The crop runs from firstX to lastX inclusive, and likewise for Y. A fully transparent
    	// image leaves lastX below firstX, so the original is returned.
    	int cawidth = lastX - firstX + 1;
    	int caheight = lastY - firstY + 1;
    	
    	if(cawidth > 0 && caheight > 0){
    		return Bitmap.createBitmap(renderedBitmap, firstX, firstY, cawidth, caheight);
    	}else{
    		return renderedBitmap;
    	}
	}
	
	
	
	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips saving, so saved stays false and the failure toast is
		// shown. The size handed to the save call is that of the uncropped bitmap.
		if(bitmapWidth!=0 && bitmapHeight!=0){
		PhotoCutApplication.bitmap=cropToContent(PhotoCutApplication.bitmap);
    	// onSaveFinished reads pendingPath again to build the stored path, so it has to match the
    	// name used for saving.
    	PhotoCutApplication.pendingPath = context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis();
    	saved = PhotoCutApplication.saveBitmapToDcim(editor.getApplicationContext(),PhotoCutApplication.overlayBitmap(PhotoCutApplication.bitmap,BitmapFactory.decodeResource(editor.getResources(),R.drawable.pcpe_img_199)),bitmapWidth,bitmapHeight,PhotoCutApplication.pendingPath);
	}
		return null;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
	}
	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	protected void onSaveFinished(Void result) {
			if(editor.progressDialog != null) {
				editor.progressDialog.dismiss();
			}
	    	if(saved) {
	    		Toast.makeText(context,"Saving photo in your Creations",Toast.LENGTH_SHORT).show();
	    		PhotoCutApplication.loadCounter = 2;
	    		editor.prefsEditor.putInt("sharecollage",2);
	    		editor.prefsEditor.putString("path",Environment.getExternalStorageDirectory() +"/DCIM/"+PhotoCutApplication.albumFolderName+"/"+PhotoCutApplication.pendingPath+".png");
	    		editor.prefsEditor.commit();
	    	    Intent intent = new Intent(context,Pcpe_Class_17.class);
	    	    context.startActivity(intent);
	    	    editor.showInterstitial();
	    	} else {
	    		Toast.makeText(context,"Saving Failed",Toast.LENGTH_SHORT).show();
	    	}
	    	
	    	super.onPostExecute(result);
	    }
	
	
	
	
	
}
