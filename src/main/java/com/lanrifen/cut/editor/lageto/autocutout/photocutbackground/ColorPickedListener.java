/*
 * Applies a color picked in the dialog that ColorPickerOpenListener opens as a solid backdrop. The
 * image container gets the color and a full-size layout, and the centre image is cleared. The
 * seek-bar and filter panels are closed, with their shared static flags updated alongside the
 * views. At tutorial stage 0 it also advances the walkthrough to stage 1.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener owner;

    ColorPickedListener(ColorPickerOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.activity.imageContainer.setBackgroundColor(color);
        // Keeping the color here makes the next dialog open with it preselected, since
        // ColorPickerOpenListener passes selectedIndex as the initial color.
        owner.activity.selectedIndex = color;
        owner.activity.imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        owner.activity.centreImage.setImageBitmap(null);
        // panelHidden and sliderVisible must stay in step with these two panels, because
        // PanelToggleListener and SelectFirstClickListener read them to decide whether to open or
        // close.
        Act_Port.seekBarLayout.setVisibility(View.GONE);
        Act_Port.panelHidden = true;
        Act_Port.filterLayout.setVisibility(View.GONE);
        Act_Port.sliderVisible = true;

        // tutorial step
        if (Act_Port.prefs.getInt("tut", 9) == 0) {
            // Runs only when the stored stage is 0; a missing key reads as 9 and skips this block.
            Act_Port.filterLayout.setVisibility(View.GONE);
            Act_Port.sliderVisible = true;
            Act_Port.backText.setVisibility(View.GONE);
            Act_Port.imageClicker1Text.setVisibility(View.VISIBLE);

            // Leaves only the camera/gallery button enabled; the other five tool buttons are
            // disabled.
            Act_Port.backButton.setEnabled(false);
            Act_Port.cameraGalleryButton.setEnabled(true);
            Act_Port.opacityButton.setEnabled(false);
            Act_Port.resetButton.setEnabled(false);
            Act_Port.removeButton.setEnabled(false);
            Act_Port.saveButton.setEnabled(false);

            // Stage 1 is the value GalleryItemClickListener checks when an image is picked next.
            SharedPreferences.Editor pEdit = Act_Port.prefs.edit();
            pEdit.putInt("tut", 1);
            pEdit.commit();
        }
    }
}
