package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CropResultListener implements View.OnClickListener {
    final Pcpe_Class_21 owner;

    CropResultListener(Pcpe_Class_21 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Pcpe_Class_21.sharedBitmap = owner.cropView.getCroppedImage();
        Intent intent = new Intent();
        // Inside a parent activity the result must go to the parent, and the image travels
        // statically.
        if (owner.getParent() == null) {
            owner.setResult(Activity.RESULT_OK, intent);
            owner.finish();
        } else {
            owner.getParent().setResult(Activity.RESULT_OK, intent);
            owner.finish();
        }
    }
}
