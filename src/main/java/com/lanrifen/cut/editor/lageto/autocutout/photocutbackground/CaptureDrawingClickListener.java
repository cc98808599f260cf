package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/**
 * Hides both panels and copies the container's drawing cache into tempBitmap. It then locks the
 * stickers and captures and saves the layout; if that fails, the stickers are unlocked again and
 * the failure is shown.
 */
class CaptureDrawingClickListener implements View.OnClickListener {
    final Act_Port owner;

    CaptureDrawingClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        Act_Port.seekBarLayout.setVisibility(View.GONE);
        Act_Port.panelHidden = true;

        Act_Port.filterLayout.setVisibility(View.GONE);
        Act_Port.sliderVisible = true;

        // The drawing cache is on only for this read.
        owner.imageContainer.setDrawingCacheEnabled(true);
        Act_Port.tempBitmap = Bitmap.createBitmap(owner.imageContainer.getDrawingCache());
        owner.imageContainer.setDrawingCacheEnabled(false);
        try
        {
            owner.stickerView.setLocked(true);
            PhotoCutApplication.bitmap = owner.captureLayout();
            owner.saveCapturedImage();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            owner.stickerView.setLocked(false);
            Toast.makeText(owner, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
