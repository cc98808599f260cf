/*
 * Caches the three child views of one ItemListAdapter row; it is stored in the row's tag so reused
 * rows skip findViewById.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    public ImageView thumbnail;
    public LinearLayout container;
    public TextView label;
    final ItemListAdapter parent;

    ViewHolder(ItemListAdapter itemListAdapter) {
        this.parent = itemListAdapter;
    }
}
