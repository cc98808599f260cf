/*
 * Receives the result of the border color dialog opened by ColorPickerClickListener, and reaches
 * the Pcpe_Class_1 screen through that parent's activity field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final ColorPickerClickListener parent;

	ColorPickedListener2(ColorPickerClickListener parent) {
		this.parent = parent;
	}

	/**
	 * Cancelling keeps the previous border color and image.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Apply the picked color and refresh the preview image
		parent.activity.borderColor = color;
		// The bordered image is rebuilt from sourceBitmap, not from the previous originalBitmap,
		// and uses the current blurRadius so the seek bar setting is kept.
		parent.activity.originalBitmap = parent.activity.addBorder(parent.activity.sourceBitmap, parent.activity.blurRadius, parent.activity.borderColor);
		parent.activity.centreImage.setImageBitmap(parent.activity.originalBitmap);
	}

}
