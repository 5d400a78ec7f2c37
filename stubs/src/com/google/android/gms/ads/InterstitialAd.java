// Stand-in for the AdMob SDK (an ad service, not rebuilt): a full-screen ad that loads at once
// (or, while a test sets noFill, fails with no fill) and, with nobody here to close it, is
// dismissed as soon as it opens. Each step logs one line under "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "AdMob";
	public static boolean noFill;

	private String adUnitId;
	private AdListener adListener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (noFill) {
			Log.i(TAG, "no fill for interstitial " + adUnitId);
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			return;
		}
		loaded = true;
		Log.i(TAG, "loaded interstitial " + adUnitId);
		adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		Log.i(TAG, "showing interstitial " + adUnitId);
		adListener.onAdOpened();
		Log.i(TAG, "closed interstitial " + adUnitId);
		adListener.onAdClosed();
	}
}
