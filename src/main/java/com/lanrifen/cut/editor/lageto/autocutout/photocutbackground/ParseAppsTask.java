/*
 * Fetches the promoted-apps JSON in the background and fills the shared AdAppsData.appLinks and
 * appIcons lists. It then asks the Act_Slash to build its grid on the UI thread. The two lists are
 * filled together, one pair per JSON entry, so index i of each refers to the same app;
 * AdAppsAdapter and OpenStoreClickListener depend on this.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseAppsTask extends AsyncTask<String, String, String> {

	final Act_Slash activity;

	public ParseAppsTask(Act_Slash activity) {
		this.activity = activity;
	}

	final String tag = "AsyncTaskParseJson.java";
	JSONArray apps = null;

	@Override
	protected String doInBackground(String... params) {
		try {
			com.pcpe.adsnetwork.JsonParser jParser = new com.pcpe.adsnetwork.JsonParser();
			// Getting JSON object from URL
			JSONObject jSONObjApps = jParser.getJsonFromUrl(PhotoCutApplication.baseUrl + "start.html");

			// Both lists are replaced before the response is checked. A null response or a parse
			// error therefore leaves them empty or partly filled, not holding the previous run's
			// data.
			com.pcpe.adsnetwork.AdAppsData.appLinks = new ArrayList<>();

			com.pcpe.adsnetwork.AdAppsData.appIcons = new ArrayList<>();

			if (jSONObjApps != null) {

				// Getting JSON Array
				apps = jSONObjApps.getJSONArray("Applications");

				try {
					// If shuffling throws, the unshuffled array is used.
					apps = PhotoCutApplication.shuffleJsonArray(apps);
				} catch (Exception e) {
				}
				for (int i = 0; i < apps.length(); i++) {

					JSONObject c = apps.getJSONObject(i);

					// Storing each json item values in string
					if (PhotoCutApplication.replacedAppLink.equalsIgnoreCase(c.getString("ap_link"))) {
						// An entry whose ap_link matches replacedAppLink, ignoring case, is
						// swapped for the substitute link and icon; its own ap_icon is not read.
						com.pcpe.adsnetwork.AdAppsData.appLinks.add(PhotoCutApplication.substituteAppLink);
						com.pcpe.adsnetwork.AdAppsData.appIcons.add(PhotoCutApplication.substituteAppIcon);
					} else {
						com.pcpe.adsnetwork.AdAppsData.appLinks.add(c.getString("ap_link"));
						com.pcpe.adsnetwork.AdAppsData.appIcons.add(c.getString("ap_icon"));
					}
				}
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			// This runs even when parsing failed, so loadGrid sees whatever the lists hold. The
			// result here is always null.
			activity.loadGrid();
		} catch (Exception e) {
		}
	}
}
