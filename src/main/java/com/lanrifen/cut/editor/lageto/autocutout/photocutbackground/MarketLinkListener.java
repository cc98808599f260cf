package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListener implements View.OnClickListener {
	final Pcpe_Class_17 activity;

	MarketLinkListener(Pcpe_Class_17 activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View view) {
		if (PhotoCutApplication.isNetworkAvailable(this.activity.getApplicationContext())) {
			try {

				// Any exception here, such as no app handling the market scheme, is caught and
				// dropped, so the click has no visible effect.
				this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));

			} catch (Exception ex) {
				
			}
		} else {
			Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}
}
