/*
 * Gives TouchImageView one fling-scroller API over two platform classes. The constructor picks
 * Scroller below Gingerbread and OverScroller otherwise, and records the choice in
 * useLegacyScroller. Every method forwards to whichever object was created. A caller starts a
 * fling, then calls computeScrollOffset and reads getCurrX and getCurrY until it returns false;
 * forceFinished stops the fling early.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

// Wraps Scroller below API 9 and OverScroller otherwise.
@TargetApi(9)
class TouchImageScroller {
    /**
     * Set once in the constructor; only the scroller this flag selects is ever created.
     */
    boolean useLegacyScroller;
    final TouchImageView view;
    Scroller scroller;
    OverScroller overScroller;

    public TouchImageScroller(TouchImageView _view, Context context) {
        this.view = _view;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            this.useLegacyScroller = true;
            this.scroller = new Scroller(context);
            // Returns early, so overScroller stays null on the legacy path.
            return;
        }
        this.useLegacyScroller = false;
        this.overScroller = new OverScroller(context);
    }

    /**
     * Arguments pass through unchanged: start position, velocity in pixels per second, then the X
     * and Y ranges that bound the final position.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (this.useLegacyScroller) {
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            this.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {
        if (this.useLegacyScroller) {
            this.scroller.forceFinished(finished);
        } else {
            this.overScroller.forceFinished(finished);
        }
    }

    public boolean isFinished() {
        if (this.useLegacyScroller) {
            return this.scroller.isFinished();
        }
        return this.overScroller.isFinished();
    }

    /**
     * Advances the position that getCurrX and getCurrY report, and returns true while the
     * animation is still running.
     */
    public boolean computeScrollOffset() {
        if (this.useLegacyScroller) {
            return this.scroller.computeScrollOffset();
        }
        return this.overScroller.computeScrollOffset();
    }

    public int getCurrX() {
        if (this.useLegacyScroller) {
            return this.scroller.getCurrX();
        }
        return this.overScroller.getCurrX();
    }

    public int getCurrY() {
        if (this.useLegacyScroller) {
            return this.scroller.getCurrY();
        }
        return this.overScroller.getCurrY();
    }
}
