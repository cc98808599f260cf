/*
 * Opens a color picker dialog seeded with the screen's current borderColor. The chosen color is
 * applied by ColorPickedListener2, which reaches the screen through this listener's activity
 * field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerClickListener implements View.OnClickListener {

	final Pcpe_Class_1 activity;

	ColorPickerClickListener(Pcpe_Class_1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.borderColor, new ColorPickedListener2(this));
		colorPicker.show();
	}

}
