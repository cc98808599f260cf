/*
 * ShowPanelTouchListener installs this handler on Act_Port's bottom panel. Any touch on that
 * panel, of any action, hides the panel and consumes the event.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.MotionEvent;
import android.view.View;

class HidePanelTouchListener implements View.OnTouchListener {

    final ShowPanelTouchListener owner;

    HidePanelTouchListener(ShowPanelTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Act_Port.bottomLayout.setVisibility(View.GONE);
        return true;
    }

}
