package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.a_2;
import yuku.ambilwarna.i;

class ColorPickedListener2 implements i {

	final ColorPickerClickListener parent;

	ColorPickedListener2(ColorPickerClickListener parent) {
		this.parent = parent;
	}

	/**
	 * Nothing happens here, so the border keeps its previous colour.
	 */
	@Override
	public void a(a_2 dialog) {
	}

	@Override
	public void a(a_2 dialog, int color) {
		// Apply the picked color and refresh the preview image
		parent.activity.borderColor = color;
		// The border is always rebuilt from sourceBitmap, so repeated picks do not stack borders.
		parent.activity.originalBitmap = parent.activity.addBorder(parent.activity.sourceBitmap, parent.activity.blurRadius, parent.activity.borderColor);
		parent.activity.centreImage.setImageBitmap(parent.activity.originalBitmap);
	}

}
