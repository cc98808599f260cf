/*
 * Opens the link of the tapped promoted app. The choice is first recorded in the shared AdAppsData
 * selectedPosition and selectedLink fields.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenStoreClickListener implements View.OnClickListener {

	final AdAppsAdapter adapter;

	OpenStoreClickListener(AdAppsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		try {
			// The tag is the Integer position set by AdAppsAdapter, and an Integer's hashCode is
			// its value, so tag 3 selects appLinks entry 3.
			com.pcpe.adsnetwork.AdAppsData.selectedPosition = view.getTag().hashCode();
			com.pcpe.adsnetwork.AdAppsData.selectedLink = ((String) com.pcpe.adsnetwork.AdAppsData.appLinks.get(com.pcpe.adsnetwork.AdAppsData.selectedPosition)).toString();
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(com.pcpe.adsnetwork.AdAppsData.selectedLink));
			try {
				adapter.activity.startActivity(intent);
			} catch (ActivityNotFoundException activitynotfoundexception) {
				// This toast shows when no installed app can handle the VIEW intent. Any other
				// failure, such as a missing tag or index, is ignored by the outer catch.
				Toast.makeText(adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
			}
		} catch (Exception exception) {
		}
	}

}
