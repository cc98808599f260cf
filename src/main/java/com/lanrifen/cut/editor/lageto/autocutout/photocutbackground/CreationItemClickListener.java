/*
 * Item click handler for the creations list dialog. It looks up the clicked NamePair in
 * activity.creations by position, stores its value as the shared fileName, decodes it and hands
 * the bitmap to addStickerBitmap. On tutorial step 1 it hides the hint, shows the adjust label,
 * enables only the opacity button and commits step 2. The dialog is cancelled at the end in every
 * case.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

/**
 * Loads the picked creation as a layer, moves the tutorial from step 1 to step 2, then closes
 * the dialog.
 */
class CreationItemClickListener implements AdapterView.OnItemClickListener {
    final ACt_LAnds activity;

    CreationItemClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // fileName is set before decoding, so it keeps the clicked path even when decoding fails.
        PhotoCutApplication.fileName = ((NamePair) activity.creations.get(position)).getValue();
        // decodeFile returns null for a missing or undecodable file; then no layer is added.
        Bitmap bitmap = BitmapFactory.decodeFile(PhotoCutApplication.fileName);
        try {
            if (bitmap != null) {
                activity.addStickerBitmap(bitmap);
                // A missing key reads as 9 and skips the tutorial block.
                if (ACt_LAnds.prefs.getInt("tut", 9) == 1) {
                    ACt_LAnds.backLabel.setVisibility(View.GONE);
                    ACt_LAnds.tutorialHintImage.setVisibility(View.GONE);
                    ACt_LAnds.adjustLabel.setVisibility(View.VISIBLE);
                    ACt_LAnds.changeBackButton.setEnabled(false);
                    ACt_LAnds.cameraGalleryButton.setEnabled(false);
                    ACt_LAnds.opacityButton.setEnabled(true);
                    ACt_LAnds.resetButton.setEnabled(false);
                    ACt_LAnds.removeButton.setEnabled(false);
                    ACt_LAnds.saveButton.setEnabled(false);
                    SharedPreferences.Editor pEdit = ACt_LAnds.prefs.edit();
                    pEdit.putInt("tut", 2);
                    pEdit.commit();
                }
            }
        } catch (Exception e) {
            // An exception from adding the layer or from the tutorial update is only printed, so
            // the dialog still closes.
            e.printStackTrace();
        }
        // cancel is used rather than dismiss, so a cancel listener on the dialog also runs.
        activity.creationDialog.cancel();
    }
}
