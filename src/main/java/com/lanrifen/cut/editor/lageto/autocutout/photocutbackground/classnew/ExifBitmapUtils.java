/*
 * Decodes an image file at a reduced size and turns it upright from its EXIF orientation tag.
 * decodeSampledBitmap works out a file path and measures the image with a bounds-only decode. It
 * then asks calculateInSampleSize for a sample size, decodes the pixels and passes the bitmap to
 * rotateBitmapByExif, which reads the tag a second time to rotate it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class ExifBitmapUtils {
	
	/**
	 * Each side is divided by its target and rounded, and the smaller quotient is snapped down to
	 * 16, 8, 4 or 2 (3-4 become 2, 5-8 become 4, 9-16 become 8), while 0 and 1 pass through. Codes
	 * 6 and 8 are ExifInterface's 90 and 270 degree orientations, which swap the targets. Example:
	 * 3000 wide by 4000 high, target 1000x1000, normal orientation: quotients 4 and 3, so 3,
	 * snapped to 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight,int rotationAngle){
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;
	
	    // A rotated photo is compared against the swapped target size
	    if ((rotationAngle==8 || rotationAngle==6) &&( height > reqWidth || width > reqHeight)) {
	    	final int halfHeight = Math.round((float) height / (float) reqWidth);
		    final int halfWidth  = Math.round((float) width / (float) reqHeight);
		    inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
	    }
	    else{
		    if (height > reqHeight || width > reqWidth) {
			    final int halfHeight = Math.round((float) height / (float) reqHeight);
			    final int halfWidth  = Math.round((float) width / (float) reqWidth);
			    inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
		    }
	    }
	    if (inSampleSize > 16) {
	    	inSampleSize = 16; 
	    }else if (inSampleSize > 8) {
	    	inSampleSize = 8;
	    }else if (inSampleSize > 4) {
	    	inSampleSize = 4;
	    }else if (inSampleSize > 2) {
	    	inSampleSize = 2;
	    }
	    return inSampleSize;
	}
	
	public static Bitmap decodeSampledBitmap(Context context, int reqWidth,int reqHeight, boolean isCameraPhoto, Uri imageUri,String imagePath){ 
		String path = imagePath;
		
		// An explicit imagePath wins. Only without it is the URI resolved, through the DATA column
		// for camera photos or through the URI's own path otherwise.
		if(path==null){
			if(isCameraPhoto){
				Cursor cursor = context.getContentResolver().query(imageUri,new String[]{MediaStore.Images.ImageColumns.DATA},null,null,null);
				if (cursor.moveToFirst()) {
				     path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
				}
				cursor.close();
			}
			else
				path = imageUri.getPath();
		}
		
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    // Only outWidth and outHeight are filled and no bitmap is returned, so the image is
	    // measured without loading its pixels.
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeFile(path,options);
	    // Left at 0 when the EXIF read throws IOException, which takes the unrotated branch in
	    // calculateInSampleSize.
	    int orientation = 0;
	    
	    try{
		    ExifInterface exif = new ExifInterface(path);
		    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);    
	    }catch(IOException e) { }
	    
	    options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight,orientation);
	    // Cleared so that the second decode returns pixels.
	    options.inJustDecodeBounds = false;
	    
	    Bitmap b = BitmapFactory.decodeFile(path,options);
	
		return rotateBitmapByExif(b,path);
	}
	
	/**
	 * Flip orientations leave angle at 0 and the bitmap untouched, and any exception returns the
	 * input as it was. After a turn the source is recycled, so only the returned bitmap may be
	 * used.
	 */
	public static Bitmap rotateBitmapByExif(Bitmap bitmap,String path) {
		try{
			float angle = 0;
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			Matrix mt = new Matrix();
	
			if(orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				angle = 90;
			} else if(orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			} else if(orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				angle = 270;
			}
			if(angle!=0){
				mt.postRotate(angle);
				Bitmap b = bitmap; 
				bitmap = Bitmap.createBitmap(b,0,0,b.getWidth(),b.getHeight(),mt,true);
				b.recycle();
			}
		}catch(Exception e){
		}
			return bitmap;
	}
}
