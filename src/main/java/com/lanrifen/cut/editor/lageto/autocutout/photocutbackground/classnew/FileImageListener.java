/*
 * Image-loading callback for FileListAdapter rows; onLoadingComplete only forwards to
 * SimpleImageLoadingListener, so loaded images get no extra handling.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.Bitmap;
import android.view.View;

class FileImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final FileListAdapter adapter;

    FileImageListener(FileListAdapter fileListAdapter) {
        this.adapter = fileListAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
