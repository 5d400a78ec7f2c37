// Stand-in for the Chartboost SDK (an ad service, not rebuilt). It asks the delegate as the SDK
// does, keeps which interstitials are cached and what is on screen, and logs each call that does
// something under "Chartboost". Once started it has an interstitial ready at the default location.
// A shown interstitial or more-apps page stays up until onBackPressed closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final String INTERSTITIAL = "interstitial";
	private static final String MORE_APPS = "more apps";

	private static ChartboostDelegate delegate = new ChartboostDelegate() {
	};
	private static final Set<String> cachedInterstitials = new HashSet<String>();
	private static String showing;
	private static String showingLocation;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		cachedInterstitials.clear();
		showing = null;
		Log.i(TAG, "started with app id " + appId);
		cacheInterstitial(CBLocation.LOCATION_DEFAULT);
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	/** Closes what is on screen and returns true; with nothing up it returns false. */
	public static boolean onBackPressed() {
		if (showing == null)
			return false;
		Log.i(TAG, "closed " + showing + " at " + showingLocation);
		if (showing.equals(INTERSTITIAL)) {
			delegate.didDismissInterstitial(showingLocation);
			delegate.didCloseInterstitial(showingLocation);
		} else {
			delegate.didDismissMoreApps(showingLocation);
			delegate.didCloseMoreApps(showingLocation);
		}
		showing = null;
		return true;
	}

	public static boolean hasInterstitial(String location) {
		return cachedInterstitials.contains(location);
	}

	public static void cacheInterstitial(String location) {
		if (delegate.shouldRequestInterstitial(location)
				&& cachedInterstitials.add(location)) {
			Log.i(TAG, "cached interstitial at " + location);
			delegate.didCacheInterstitial(location);
		}
	}

	public static void showInterstitial(String location) {
		if (!hasInterstitial(location)) {
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
		} else if (delegate.shouldDisplayInterstitial(location)) {
			cachedInterstitials.remove(location);
			show(INTERSTITIAL, location);
			delegate.didDisplayInterstitial(location);
		} else {
			Log.i(TAG, "interstitial at " + location + " not displayed: the delegate said no");
		}
	}

	public static void cacheRewardedVideo(String location) {
		Log.i(TAG, "cached rewarded video at " + location);
	}

	public static void showMoreApps(String location) {
		if (delegate.shouldRequestMoreApps(location)) {
			delegate.didCacheMoreApps(location);
			if (delegate.shouldDisplayMoreApps(location)) {
				show(MORE_APPS, location);
				delegate.didDisplayMoreApps(location);
			}
		}
	}

	private static void show(String what, String location) {
		showing = what;
		showingLocation = location;
		Log.i(TAG, "showing " + what + " at " + location);
	}
}
