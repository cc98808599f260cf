/*
 * Stand-in for the maker's ad network module (com.pcpe.adsnetwork): the list of advertised apps
 * (store links and icon URLs, side by side) and the app last chosen from it.
 */
package com.pcpe.adsnetwork;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class AdAppsData {

	public static ArrayList appLinks = new ArrayList();
	public static ArrayList appIcons = new ArrayList();

	public static int selectedPosition;
	public static String selectedLink;

}
