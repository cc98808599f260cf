/*
 * Tab handler for text entry, one of the listeners on the activity's seven tab icons; each of them
 * resets every icon and highlights its own.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

class TabTextClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    TabTextClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    /**
     * Highlights tab 1 and toggles the keyboard. Panel visibility stays as the previous tab left
     * it.
     */
    @Override
    public void onClick(View view) {
        // The active tab gets the pintpaint colour resource while the rest get the drawable,
        // matching the highlight scheme of the other tab listeners.
        activity.textIcon1.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.textIcon2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // After the icons are set, the keyboard is toggled rather than shown, so the result
        // depends on whether it is already open.
        activity.textIcon7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
