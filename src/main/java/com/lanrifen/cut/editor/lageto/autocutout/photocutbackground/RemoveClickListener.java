/*
 * Deletes the selected layer. Its bitmap is cleared from the view, and its RelativeLayout parent
 * is emptied and stops taking touches. The static selection and panel state are reset, so the next
 * opacity click shows the select-first toast. Does nothing when no layer is selected.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.RelativeLayout;
import android.view.View;

/**
 * Removes the selected layer and its container's views.
 */
class RemoveClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    RemoveClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (ACt_LAnds.pictureView != null) {
            ACt_LAnds.pictureView.setImageBitmap(null);
            RelativeLayout layer = (RelativeLayout) ACt_LAnds.pictureView.getParent();
            layer.removeAllViews();
            layer.setOnTouchListener(null);
            ACt_LAnds.pictureView = null;
            ACt_LAnds.removeButton.setVisibility(View.INVISIBLE);
            ACt_LAnds.seekBarPanel.setVisibility(View.GONE);
            ACt_LAnds.shownFlagU = true;
        }
    }
}
