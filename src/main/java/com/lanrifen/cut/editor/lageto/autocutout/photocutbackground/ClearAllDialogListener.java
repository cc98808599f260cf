/*
 * Clears the whole editor from a dialog. It hides both panels and the remove button, empties the
 * sticker container and the centre image, makes the container background transparent, forgets the
 * chosen image and closes the dialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

class ClearAllDialogListener implements View.OnClickListener {
    final Act_Port owner;
    private final Dialog dialog;

    ClearAllDialogListener(Act_Port act_Port, Dialog dialog) {
        owner = act_Port;
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        Act_Port.seekBarLayout.setVisibility(View.GONE);
        // Each hide is paired with the static flag that other listeners read, so shared Act_Port
        // state is set in the same step.
        Act_Port.panelHidden = true;

        Act_Port.filterLayout.setVisibility(View.GONE);
        Act_Port.sliderVisible = true;

        Act_Port.removeButton.setVisibility(View.INVISIBLE);

        owner.stickerContainer.removeAllViews();
        owner.centreImage.setImageBitmap(null);
        owner.imageContainer.setBackgroundColor(Color.TRANSPARENT);
        // With emptyImage null, ClearImageClickListener skips its work until another image is set.
        Act_Port.emptyImage = null;

        dialog.cancel();
    }
}
