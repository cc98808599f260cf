/*
 * Item click handler for the filter list. It passes the clicked position unchanged to the owner's
 * selectFilter, which decides what that index means.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;
import android.widget.AdapterView;

class FilterSelectListener implements AdapterView.OnItemClickListener {
    final Pcpe_Class_6 owner;

    FilterSelectListener(Pcpe_Class_6 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selectFilter(position);
    }
}
