/*
 * Sets the panel's autoSelect flag on every scroll-state change of the list it is attached to, so
 * ItemListAdapter loads thumbnails again. onScroll does nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
    final GalleryPanel parent;

    ScrollStateListener(GalleryPanel galleryPanel) {
        this.parent = galleryPanel;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.parent.autoSelect = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }
}
