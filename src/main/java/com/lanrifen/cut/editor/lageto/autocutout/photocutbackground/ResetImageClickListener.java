/*
 * Click handler that puts the fixed pcpe_landscap_2 drawable back into the ACt_LAnds screen's
 * mainImage, replacing whatever image it showed.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ResetImageClickListener implements View.OnClickListener {

	final ACt_LAnds activity;

	ResetImageClickListener(ACt_LAnds activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.mainImage.setImageResource(R.drawable.pcpe_landscap_2);
	}

}
