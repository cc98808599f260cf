/*
 * Ends text editing when Done is pressed. For non-empty text it drops focus, resets the tab icons
 * with okColorIcon marked, and hides the keyboard. It then turns pictureEdit into a bitmap with
 * ACt_LAnds.captureView, adds that bitmap to stickerView as a DrawableSticker, and only then
 * dismisses editDialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.DrawableSticker;

/**
 * Turns the typed text into a drawable sticker and closes the text dialog.
 */
class TextDoneClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    TextDoneClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast, and the dialog stays open.
        if (activity.pictureEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped before the capture so the text cursor is not drawn into the sticker.
            activity.pictureEdit.setFocusableInTouchMode(false);
            activity.pictureEdit.setFocusable(false);
            activity.pictureEdit.clearFocus();
            activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            activity.styleIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            activity.colorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            activity.backColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            activity.shadowIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            activity.lineIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            activity.okColorIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
            ACt_LAnds.hideKeyboard(activity, activity.pictureEdit);
            // The bitmap is taken from pictureEdit as it stands at this moment, so the colour,
            // background, shadow and alignment set by the other tabs are whatever they are when
            // Done is pressed.
            BitmapDrawable drawable = new BitmapDrawable(
                    activity.getResources(), ACt_LAnds.captureView(activity.pictureEdit));
            activity.stickerView.addSticker(new DrawableSticker(drawable));
            // The dialog is closed only after the sticker has been added, and this line is never
            // reached for empty text.
            activity.editDialog.dismiss();
        }
    }
}
