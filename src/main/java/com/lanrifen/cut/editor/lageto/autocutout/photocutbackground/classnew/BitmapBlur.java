/*
 * Produces a blurred, smaller copy of a bitmap with RenderScript's intrinsic blur. The scaled
 * source feeds an input allocation, and the blur writes into a second bitmap of the same size.
 * Each RenderScript object created here is destroyed before the result is returned.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {

    // Blurs a copy scaled down to 40% of the source size.
    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float f) {
        // Example: a 1000x750 source becomes 400x300, and a 333-wide one becomes 133 because 133.2
        // rounds down; filter false means nearest-neighbour sampling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25; other values throw, so
        // callers must keep f in that range.
        blur.setRadius(f);
        blur.setInput(inputAllocation);
        blur.forEach(outputAllocation);
        // forEach fills the output allocation, and copyTo moves those blurred pixels back into
        // outputBitmap.
        outputAllocation.copyTo(outputBitmap);
        // Only the RenderScript objects are released; outputBitmap is a plain Bitmap and stays
        // usable after the context is destroyed.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
