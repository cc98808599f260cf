/*
 * Only the Context constructor exists, so the view can be built in code but not inflated from XML.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.content.Context;
import android.view.View;

/**
 * Plain view built by EchoActs.onCreate; the instance is not kept.
 */
public class EchoZoomerview extends View {

	public EchoZoomerview(Context context) {
		super(context);
	}
}
