package com.caltatro.games;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Signs the player in to Play Games through its client and tells the listener how the sign-in
 * ended.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private final GameHelperListener listener;

	public GameHelper(GameHelperListener listener) {
		this.listener = listener;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return apiClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		apiClient.connect();
		if (apiClient.isConnected())
			listener.onSignInSucceeded();
		else
			listener.onSignInFailed();
	}
}
