/*
 * Removes the chosen image. When emptyImage is set, it blanks that image, empties its parent
 * layout and drops the parent's touch listener, clears the reference, hides the remove button and
 * hides the seek bar panel.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageClickListener implements View.OnClickListener {
    final Act_Port owner;

    ClearImageClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        // With no image chosen, the click does nothing.
        if(Act_Port.emptyImage != null)
        {
            Act_Port.emptyImage.setImageBitmap(null);
            // The parent is cast to RelativeLayout, so emptyImage must sit directly inside one or
            // this throws ClassCastException.
            RelativeLayout stickerContainer = (RelativeLayout) Act_Port.emptyImage.getParent();

            stickerContainer.removeAllViews();
            stickerContainer.setOnTouchListener(null);

            Act_Port.emptyImage = null;

            Act_Port.removeButton.setVisibility(View.INVISIBLE);

            Act_Port.seekBarLayout.setVisibility(View.GONE);
            Act_Port.panelHidden = true;
        }
    }
}
