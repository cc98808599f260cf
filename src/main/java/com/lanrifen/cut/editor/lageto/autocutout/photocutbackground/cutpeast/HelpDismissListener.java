/*
 * Runs on every dismissal, whatever closed the dialog, and stops the VideoView found in it by id,
 * so the help video does not keep playing after the dialog is gone.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.content.DialogInterface;
import android.widget.VideoView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

/**
 * Stops the help video when its dialog goes away.
 */
class HelpDismissListener implements DialogInterface.OnDismissListener {

	final ACt_Eraser activity;

	HelpDismissListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		((VideoView) activity.helpDialog.findViewById(R.id.vplayview)).stopPlayback();
	}

}
