/*
 * Save button handler. It locks the sticker view, captures the editor's bitmap into the shared
 * static PhotoCutApplication.bitmap, and then asks the editor to save.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    SaveClickListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // The sticker view is locked before the capture and is not unlocked here.
        this.editor.stickerView.setLocked(true);
        PhotoCutApplication.bitmap = this.editor.captureBitmap();
        this.editor.saveImage();
    }
}
