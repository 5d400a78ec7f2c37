package com.caltatro.games;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Hosts the game (through the engine's activity) and holds the Play Games sign-in helper.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity implements
		GameHelper.GameHelperListener {

	protected GameHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mHelper = new GameHelper(this);
		super.onCreate(savedInstanceState);
	}

	protected GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}

	@Override
	public abstract void onSignInFailed();

	@Override
	public abstract void onSignInSucceeded();
}
