// Stand-in for the AdMob SDK (an ad service, not rebuilt): a banner, a plain view that a
// container can hold. Loading logs one line under "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "loaded " + adSize + " banner " + adUnitId + " for test devices "
				+ request.testDevices);
	}
}
