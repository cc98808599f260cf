/*
 * Click handler for the text tab. It highlights that tab, resets the other six tab backgrounds and
 * toggles the soft keyboard, which shows it if hidden and hides it if shown, so repeated clicks
 * alternate. Unlike the sticker and explore handlers, it leaves panel visibility untouched.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    KeyboardToggleListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        // Every tab handler resets the same seven tabs; only the highlighted one differs.
        this.editor.textTab.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.stickerTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.exploreTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.colorTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ((InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
