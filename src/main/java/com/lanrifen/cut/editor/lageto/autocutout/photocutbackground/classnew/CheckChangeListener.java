/*
 * Records each checkbox change in FileListAdapter.checkedStates, keyed by the button's tag.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final FileListAdapter adapter;

    CheckChangeListener(FileListAdapter fileListAdapter) {
        this.adapter = fileListAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button's tag must be set to an Integer position before this listener fires.
        this.adapter.checkedStates.put((Integer) compoundButton.getTag(), isChecked);
    }
}
