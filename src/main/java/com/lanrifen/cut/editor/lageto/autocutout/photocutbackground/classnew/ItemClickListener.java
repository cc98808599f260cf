/*
 * Handles taps on the folder list: once folders are loaded, it selects the tapped folder, loads
 * that folder's photos by bucketId, and clears autoSelect.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryPanel parent;

    ItemClickListener(GalleryPanel galleryPanel) {
        this.parent = galleryPanel;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Taps are ignored until foldersLoaded is set. The position indexes parent.folders.
        if (this.parent.foldersLoaded) {
            this.parent.selectFolder(position);
            this.parent.loadFolderPhotos(((PhotoFolder) this.parent.folders.get(position)).bucketId);
            // With autoSelect cleared, ItemListAdapter skips thumbnail loads on later binds until
            // a scroll or a new row holder sets it again.
            this.parent.autoSelect = false;
        }
    }
}
