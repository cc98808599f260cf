/*
 * Turns the typed text into a sticker. Empty input only shows a toast. Otherwise the field stops
 * taking focus, textImage7 is highlighted among the seven tabs, and the keyboard is hidden. The
 * field is then captured as a bitmap, added to stickerView as a DrawableSticker, and the text
 * dialog closes.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.DrawableSticker;

class TextConfirmClickListener implements View.OnClickListener {
    final Act_Port owner;

    TextConfirmClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        // Only a zero-length string is rejected; text made only of spaces passes and is captured.
        if (owner.textInput.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
        } else {
            owner.textInput.setFocusableInTouchMode(false);
            owner.textInput.setFocusable(false);
            owner.textInput.clearFocus();
            owner.textImage1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.textImage2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.textImage3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.textImage4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.textImage5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.textImage6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            // Only this tab gets the highlight colour while the other six get the plain drawable.
            owner.textImage7.setBackgroundResource(R.color.pcpe_back_pintpaint);
            Act_Port.hideKeyboard(owner, owner.textInput);

            // The sticker holds a bitmap of textInput as drawn now, so later edits to the field do
            // not change it.
            BitmapDrawable drawable = new BitmapDrawable(
                    owner.getResources(), Act_Port.captureView(owner.textInput));
            owner.stickerView.addSticker(new DrawableSticker(drawable));
            // The dialog closes only after the capture, which reads the field shown inside it.
            owner.textDialog.dismiss();
        }

    }
}
