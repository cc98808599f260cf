/*
 * Fills a LinearLayout with square swatch ImageViews. populateImages adds one per entry of
 * PhotoCutApplication.selectedIndices, drawn as a drawable resource. populateColors adds one per
 * hex string in ColorPalette.hexColors, drawn as a solid background. Each swatch's view id is its
 * array index, and the click listeners use that id to read the static arrays here, so those arrays
 * must stay in step with the swatches on screen.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.OptionChangeListener;

import java.util.ArrayList;

public class SwatchHelper {
    public static ArrayList imageItems = new ArrayList();
    /**
     * Set by populateColors and indexed by view id in ColorSwatchClickListener.
     */
    public static String[] colorHexes = null;
    /**
     * Set by populateImages; imageIds and imageResources both refer to the same array.
     */
    public static int[] imageIds = null;
    public static int[] imageResources = null;

    public static void populateImages(Context context, LinearLayout linearLayout, OptionChangeListener optionChangeListener, int i) {
        // Swatch side length in pixels, read from a dimension resource; the int cast drops any
        // fraction.
        int dimension = (int) context.getResources().getDimension(R.dimen.pcpe_fontsixes);
        if (linearLayout != null) {
            // Removes earlier swatches so that repeated calls do not stack duplicates.
            linearLayout.removeAllViewsInLayout();
        }
        imageIds = PhotoCutApplication.selectedIndices;
        imageResources = PhotoCutApplication.selectedIndices;
        for (int i2 = 0; i2 < imageIds.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // The margins are 5 raw pixels and are not scaled for screen density.
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageResources[i2]);
            // The id equals the index, so the third swatch gets id 2, which
            // ImageSwatchClickListener reads back.
            imageView.setId(i2);
            imageView.setOnClickListener(new ImageSwatchClickListener(optionChangeListener, imageView));
            linearLayout.addView(imageView);
        }
    }

    public static void populateColors(Context context, LinearLayout linearLayout, OptionChangeListener optionChangeListener, int i) {
        int dimension = (int) context.getResources().getDimension(R.dimen.pcpe_fontsixes);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        colorHexes = ColorPalette.hexColors;
        for (int i2 = 0; i2 < colorHexes.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            // parseColor accepts #RRGGBB, #AARRGGBB and some colour names; any other string throws
            // IllegalArgumentException.
            imageView.setBackgroundColor(Color.parseColor(colorHexes[i2]));
            // Uses the same id-as-index scheme as the image swatches.
            imageView.setId(i2);
            imageView.setOnClickListener(new ColorSwatchClickListener(optionChangeListener, imageView));
            linearLayout.addView(imageView);
        }
    }
}
