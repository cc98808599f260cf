/*
 * Runnable that smoothly scrolls the panel's folderList to a position fixed when the runnable is
 * built; each run scrolls to that same position.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

class PositionScrollRunnable implements Runnable {
    final GalleryPanel parent;
    private final int position;

    PositionScrollRunnable(GalleryPanel galleryPanel, int i) {
        this.parent = galleryPanel;
        this.position = i;
    }

    @Override
    public void run() {
        this.parent.folderList.smoothScrollToPosition(this.position);
    }
}
