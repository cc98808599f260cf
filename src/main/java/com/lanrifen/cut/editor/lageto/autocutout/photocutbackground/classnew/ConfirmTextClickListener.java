/*
 * Confirms text entry. Empty text shows a toast and leaves the dialog open. Otherwise the text
 * view leaves editing, textIcon7 is highlighted, the keyboard is hidden, the rendered text is
 * captured as a bitmap and added to stickerView as a drawable sticker, and textDialog closes.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.DrawableSticker;

class ConfirmTextClickListener implements View.OnClickListener {
    final Pcpe_Class_35 pcpe;

    ConfirmTextClickListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onClick(View v) {
        // Only zero length counts as empty, so text made only of spaces still passes and becomes a
        // sticker.
        if (pcpe.stickerText.getText().toString().length() == 0) {
//            When text empty
            Toast.makeText(pcpe, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Turning off focusability and clearing focus takes the text view out of editing
            // before it is captured below.
            pcpe.stickerText.setFocusableInTouchMode(false);
            pcpe.stickerText.setFocusable(false);
            pcpe.stickerText.clearFocus();
            pcpe.textIcon1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            pcpe.textIcon2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            pcpe.textIcon3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            pcpe.textIcon4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            pcpe.textIcon5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            pcpe.textIcon6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            // textIcon7 gets the highlight colour and icons 1 to 6 get the plain drawable, the
            // same one-highlighted pattern the tab listeners use for their own icons.
            pcpe.textIcon7.setBackgroundResource(R.color.pcpe_back_pintpaint);

            Pcpe_Class_35.hideKeyboard(pcpe, pcpe.stickerText);
            BitmapDrawable drawable = new BitmapDrawable(pcpe.getResources(), Pcpe_Class_35.captureView(this.pcpe.stickerText));
            pcpe.stickerView.addSticker(new DrawableSticker(drawable));
            // Dismissal comes last, so an exception in the capture or in addSticker leaves the
            // dialog open.
            pcpe.textDialog.dismiss();
        }
    }
}
