package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;
import android.widget.AdapterView;

class PathClickListener implements AdapterView.OnItemClickListener {
    final GalleryPanel parent;

    PathClickListener(GalleryPanel galleryPanel) {
        this.parent = galleryPanel;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes parent.photoPaths, the list FileListAdapter counts. The path at that
        // position goes to the panel's listener.
        this.parent.listener.onSelect((String) this.parent.photoPaths.get(position));
    }
}
