// Stand-in for the AdMob SDK (an ad service, not rebuilt): a full-screen ad that loads at once
// and, with nobody here to close it, is dismissed as soon as it opens. Each step logs one line
// under "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "AdMob";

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
