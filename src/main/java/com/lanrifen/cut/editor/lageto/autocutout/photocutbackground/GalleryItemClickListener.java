/*
 * Loads the saved creation tapped in the creations dialog. The tapped entry's path is stored in
 * PhotoCutApplication.fileName and decoded into resultBitmap. If decoding succeeds, the bitmap is
 * added to the editor as a sticker layer. At tutorial stage 1 it moves the walkthrough to stage 2,
 * and the dialog is closed afterwards in every case.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Port activity;

    GalleryItemClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes creationList directly, so the list must be in the same order as the
        // entries shown in the dialog.
        PhotoCutApplication.fileName = ((NamePair) activity.creationList.get(position)).getValue();
        activity.resultBitmap = BitmapFactory.decodeFile(PhotoCutApplication.fileName);

        try {

            // decodeFile returns null for a missing or unreadable file; then nothing is added, but
            // the dialog still closes.
            if (activity.resultBitmap != null) {
                activity.addStickerLayer(activity.resultBitmap);

                // Stage 1 is written by ColorPickedListener. This step shows the adjust hint and
                // leaves only the opacity button enabled.
                if (Act_Port.prefs.getInt("tut", 9) == 1) {
                    Act_Port.backText.setVisibility(View.GONE);
                    Act_Port.imageClicker1Text.setVisibility(View.GONE);
                    Act_Port.adjustText.setVisibility(View.VISIBLE);
                    Act_Port.backButton.setEnabled(false);
                    Act_Port.cameraGalleryButton.setEnabled(false);
                    Act_Port.opacityButton.setEnabled(true);
                    Act_Port.resetButton.setEnabled(false);
                    Act_Port.removeButton.setEnabled(false);
                    Act_Port.saveButton.setEnabled(false);

                    SharedPreferences.Editor pEdit = Act_Port.prefs.edit();
                    pEdit.putInt("tut", 2);
                    pEdit.commit();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sits outside the try, so an exception from addStickerLayer is only printed and the
        // dialog still closes.
        activity.creationDialog.cancel();
    }
}
