// Stand-in for the Chartboost SDK (an ad service, not rebuilt): the locations the app names.
package com.chartboost.sdk;

public class CBLocation {
	public static final String LOCATION_DEFAULT = "Default";
	public static final String LOCATION_QUESTS = "Quests";
}
