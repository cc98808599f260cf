/*
 * Holds app-wide settings and images as public static fields, plus static helpers for bitmaps and
 * I/O. The helpers stand alone: scaleBitmap resizes and recycles its input, overlayBitmap pins one
 * image to the lower right of another, shuffleJsonArray reorders a JSON array in place,
 * isNetworkAvailable checks connectivity, and saveBitmapToDcim writes a PNG into a DCIM album
 * folder and asks the media scanner to index it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class PhotoCutApplication extends Application {
    public static Bitmap bitmap;
    public static String cropImageFileName = "CropImage.jpg";
    public static int maxWidth = 1080;
    public static String fileName;
    public static Bitmap resultBitmap;
    public static int maxHeight = 1920;
    public static Bitmap previewBitmap;
    public static String filePath;
    public static String pendingPath = "";
    public static String pendingName = "";
    public static int sampleSize = 1;
    public static String baseUrl = "http://apps.example/data/";
    public static String shareUrl = "";
    public static String marketUrlPrefix = "market://details?id=";
    public static String marketPageUrl = "market://details?id=";
    public static String developerPageUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static int cropMode = 0;
    public static int pendingCount = 0;
    public static int currentTool = 1;
    public static boolean isEditing = false;
    public static int activeIndex = 0;
    /**
     * Subfolder of DCIM on external storage that saveBitmapToDcim writes into.
     */
    public static String albumFolderName = "Cut_paste_Photo_Editor";
    public static String imagesFolderName = "Cut_images";
    public static Bitmap tempBitmap = null;
    public static String creditText = "By: Example Developer";
    public static String currentPath = "";
    public static String filterName = "";
    public static String lastUsedName = "";
    public static String savedName = "";
    public static String selectedName = "";
    @SuppressLint("SdCardPath")
    public static String sharedFileUri = "file:///sdcard/DCIM/share.png";
    public static String tempJpgName = "temp.jpg";
    public static String tempPngName = "temps.png";
    public static String pngExtension = ".png";
    public static String photoCreationTag = "PhotoCreation";
    public static int loadCounter = 0;
    public static Bitmap cachedBitmap = null;
    /**
     * Starts as an empty array rather than null, so its length can be read before anything is
     * stored.
     */
    public static int[] selectedIndices = new int[0];
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    public static String replacedAppLink = "market://details?id=com.lanrifen.cut.editor.lageto.autocutout.photocutbackground";
    public static String substituteAppLink = "market://details?id=";
    public static String substituteAppIcon = "";

    /**
     * Resizes to exactly newWidth by newHeight, scaling each axis on its own, so the shape can
     * change: 2000 by 1000 to 1000 by 1000 gives scaleX 0.5 and scaleY 1.0. The source is
     * recycled, so callers must not use it afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap bmp, int newWidth, int newHeight) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        float scaleX = (float) newWidth / (float) width;
        float scaleY = (float) newHeight / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap scaledBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);
        bmp.recycle();
        return scaledBitmap;
    }

    // Draws the overlay, shrunk to fit if needed, into the bottom-right corner of the base
    public static Bitmap overlayBitmap(Bitmap base, Bitmap overlay) {
        Bitmap resultBitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());
        float width = (float) base.getWidth();
        float height = (float) base.getHeight();
        float overlayWidth = (float) overlay.getWidth();
        // Width over height and its inverse, used to keep the overlay's shape when it is shrunk.
        float overlayWidthRatio = overlayWidth / (float) overlay.getHeight();
        float overlayHeightRatio = (float) overlay.getHeight() / overlayWidth;
        // Only one axis is fitted: width if the overlay is too wide, otherwise height. For a 1000
        // by 800 base and a 1200 by 600 overlay, the overlay becomes 1000 by 500 and is drawn at
        // (0, 300).
        if (overlayWidth > width) {
            overlay = Bitmap.createScaledBitmap(overlay, (int) width, (int) (width * overlayHeightRatio), false);
        } else if ((float) overlay.getHeight() > height) {
            overlay = Bitmap.createScaledBitmap(overlay, (int) (height * overlayWidthRatio), (int) height, false);
        }

        Canvas canvas = new Canvas(resultBitmap);
        // The base is painted first so the overlay lands on top of it.
        canvas.drawBitmap(base, 0.0F, 0.0F, null);
        canvas.drawBitmap(overlay, (float) (base.getWidth() - overlay.getWidth()), (float) (base.getHeight() - overlay.getHeight()), null);
        return resultBitmap;
    }

    /**
     * Shuffles in place by swapping each slot, from last to first, with a random slot at or before
     * it, and returns the same array; an empty array comes back untouched.
     */
    public static JSONArray shuffleJsonArray(JSONArray jsonArray) throws JSONException {
        Random random = new Random();

        for (int i = jsonArray.length() - 1; i >= 0; --i) {
            // nextInt(i + 1) yields 0 to i inclusive, so a slot may swap with itself.
            int randomIndex = random.nextInt(i + 1);
            Object temp = jsonArray.get(randomIndex);
            jsonArray.put(randomIndex, jsonArray.get(i));
            jsonArray.put(i, temp);
        }

        return jsonArray;
    }

    /**
     * Asks for pending finalizers to run and for a collection; the runtime treats these as
     * requests.
     */
    public static void forceGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * True only when an active network exists and is connected or connecting; getActiveNetworkInfo
     * gives null when none is active.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Writes source as name plus ".png" under DCIM/albumFolderName on external storage, creating
     * the folder when missing, then broadcasts a media scan for the file. Returns true when the
     * write completes, false after printing any exception.
     */
    public static boolean saveBitmapToDcim(Context context, Bitmap source, int width, int height, String name) {
        boolean saved;
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + albumFolderName + "/");
        String folderPath = Environment.getExternalStorageDirectory() + "/DCIM/" + albumFolderName + "/";
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(folderPath, name + ".png");
            Uri contentUri = Uri.fromFile(f);
            scanIntent.setData(contentUri);
            // createNewFile leaves an existing file in place; the stream opened below truncates
            // it.
            f.createNewFile();
            // The whole PNG is built in memory before a single write, which replaces any older
            // file of that name.
            try (FileOutputStream fileStream = new FileOutputStream(f)) {
                source.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                fileStream.write(byteStream.toByteArray());
            }
            // Sent only after the stream is closed, so the scanner sees the finished file.
            context.sendBroadcast(scanIntent);
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }

        return saved;
    }
}
