/*
 * Image-loading callback for ItemListAdapter rows; onLoadingComplete only forwards to
 * SimpleImageLoadingListener, so loaded thumbnails get no extra handling.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.Bitmap;
import android.view.View;

class ItemImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ItemListAdapter adapter;

    ItemImageListener(ItemListAdapter itemListAdapter) {
        this.adapter = itemListAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
