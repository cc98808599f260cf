/*
 * Stand-in for the maker's ad network module (com.pcpe.adsnetwork): the exit screen that home's
 * back opens when online. The maker's exit ad screen is not rebuilt: it closes at once.
 */
package com.pcpe.adsnetwork;

import android.app.Activity;
import android.os.Bundle;

public class PCPE_AdnetworkE extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

}
