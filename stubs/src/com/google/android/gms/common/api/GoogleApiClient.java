// Stand-in for Play Games services' client (a sign-in service, not rebuilt): connected once a
// sign-in succeeded, which here it always does.
package com.google.android.gms.common.api;

import android.util.Log;

public class GoogleApiClient {
	private boolean connected;

	public void connect() {
		connected = true;
		Log.i("Games", "signed in");
	}

	public boolean isConnected() {
		return connected;
	}
}
