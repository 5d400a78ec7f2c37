package com.caltatro.games;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.parse.GetCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.dravotra.aa.ff.R;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the game and routes native requests to leaderboards, sharing, rating, banners and
 * interstitials. Interstitials go to AdMob or Chartboost, tried in priority order from a Parse
 * row, with built-in defaults otherwise.
 */
public class AppActivity extends BaseGameActivity {

	/**
	 * Set in onCreate. attachAd builds the shared AdView from it, so no banner can be attached
	 * before onCreate runs.
	 */
	public static AppActivity activity;
	AdView adView;
	InterstitialAd admobInterstitial;
	InterstitialControl interstitialControl;
	/**
	 * Kept sorted ascending by index, so a lower number is tried first. It may be empty when the
	 * remote config disables both networks.
	 */
	private ArrayList<Adnetwork> adsOrder;
	private SharedPreferences gamePrefrence;
	
	private final String CHARTBOOST = "Chartboost";
	private final String ADMOB = "Admob";
	protected boolean showChartBoostAd = true;
	private int RC_UNUSED = 100;
	public boolean onLoad = false;
	private boolean isAdmobAdLoaded;
	private boolean isMenuScene;
	private static boolean parseInitialized;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = this;
		View v = getLayoutInflater().inflate(R.layout.main, null);
		addContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Must run before any nativeCall, because this creates interstitialControl, which
		// "showFullScreenAds" reads.
		setupParseForAds();
		initallizeAdmobInterstitial();
		Chartboost.startWithAppId(this,
				getString(R.string.CHARTBOOST_APP_ID),
				getString(R.string.CHARTBOOST_APP_SIG));
		Chartboost.setDelegate(delegate);
		// Notify the beginning of a user session.
		Chartboost.onCreate(this);
		AndroidNDKHelper.SetNDKReceiver(this);
		gamePrefrence = this.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
	}

	void setupParseForAds() {
		// Defaults put AdMob first and Chartboost second. They stay in force when offline, when
		// the query fails or returns no row, and until the callback arrives.
		adsOrder = new ArrayList<Adnetwork>();
		adsOrder.add(new Adnetwork(1, ADMOB));
		adsOrder.add(new Adnetwork(2, CHARTBOOST));
		Collections.sort(adsOrder, new AdnetworkIndexComparator());
		interstitialControl = new InterstitialControl();
		// With no connected network, Parse is never initialized, so the defaults and gameOverCount
		// 5 last for this session.
		if (isConnectingToInternet()) {
			// Parse may be initialized once a process; a second start of the activity reuses it.
			if (!parseInitialized)
				Parse.initialize(new Parse.Configuration.Builder(getApplicationContext())
						.applicationId(getString(R.string.PARSE_APPLICATION_ID))
						.clientKey(getString(R.string.PARSE_CLIENT_KEY))
						.server(getString(R.string.PARSE_SERVER)).build());
			parseInitialized = true;
			ParseQuery<ParseObject> query = ParseQuery.getQuery("InterstitialControl");
			query.whereEqualTo("store", "googleplay");
			query.getFirstInBackground(new GetCallback<ParseObject>() {
				@Override
				public void done(ParseObject object, ParseException e) {
					if (e == null) {
						if (object != null) {
							interstitialControl.setChartboost(object
									.getInt("chartboost"));
							interstitialControl.setAdmob(object.getInt("admob"));
							interstitialControl.setApplovin(object
									.getInt("applovin"));
							interstitialControl.setStore(object.getString("store"));
							interstitialControl.setGameOverCount(object
									.getInt("gameOverCount"));
							interstitialControl.setLevelFailCount(object
									.getInt("levelFailCountVal"));
							// Rebuilt from scratch. If both priorities are 100 or more, the list
							// stays empty and showAds shows nothing while the counter keeps
							// rising.
							adsOrder.clear();

							int chartboost = interstitialControl.getChartboost();
							int admob = interstitialControl.getAdmob();
							// A priority of 100 or more disables the network
							if (chartboost < 100)
								adsOrder.add(new Adnetwork(chartboost, CHARTBOOST));
							
							if (admob < 100)
								adsOrder.add(new Adnetwork(admob, ADMOB));
							
							// The sort is stable, so on equal priorities Chartboost stays ahead of
							// AdMob. For example, chartboost=1 and admob=1 try Chartboost first.
							Collections.sort(adsOrder, new AdnetworkIndexComparator());
						}
					} else {
						e.printStackTrace();
					}
				}

			});
		}
	}

	@Override
	public void onBackPressed() {
		// Chartboost gets the back press first. It returns true when it consumed it, such as by
		// closing its own ad.
		if (!Chartboost.onBackPressed())
			super.onBackPressed();
	}

	/**
	 * Shows the first network in priority order that has an ad ready. The counter is reset only
	 * when something was shown, so if nothing was ready the next call tries again.
	 */
	public void showAds() {
		if (adsOrder.size() > 0) {
			for (int i = 0; i < adsOrder.size(); i++) {
				String adsToShow = adsOrder.get(i).getName();
				if (adsToShow.equalsIgnoreCase(CHARTBOOST)
						&& Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
					Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
					// Requests the next Chartboost interstitial right away so a later showAds can
					// find one ready.
					Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
					gamePrefrence.edit().putInt("gameOverCountVal", 0).commit();					
					return;
				} else if (adsToShow.equalsIgnoreCase(ADMOB) && isAdmobAdLoaded) {
					showAdmobInterestial();
					gamePrefrence.edit().putInt("gameOverCountVal", 0).commit();
					return;
				} else if (adsToShow.equalsIgnoreCase(ADMOB)) {
					// No AdMob ad is ready, as after a failed load: requests one for a later call.
					admobInterstitial.loadAd(new AdRequest.Builder().build());
				}
			}
		}

	}

	// ///////////////////////CHARTBOOST SECTION///////////////////////
	protected void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		// Rewarded video is cached under LOCATION_QUESTS, a different location from the
		// interstitials.
		Chartboost.cacheRewardedVideo(CBLocation.LOCATION_QUESTS);

	}

	public void onDestroy() {
		super.onDestroy();

		// Notify the end of a user session
		Chartboost.onDestroy(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	protected void onResume() {
		super.onResume();
		Cocos2dxHelper.onResume();
		// ///////////////////////CHARTBOOST SECTION///////////////////////
		Chartboost.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Cocos2dxHelper.onPause();
		// ///////////////////////CHARTBOOST SECTION///////////////////////
		Chartboost.onPause(this);

	}

	public void showLeaderBoard() {
		// When signed out, this starts sign-in instead of opening leaderboards, so the user has to
		// ask again afterwards.
		if (mHelper.isSignedIn()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(
					getApiClient()), RC_UNUSED);
		} else {
			Toast.makeText(this, "Login first in order to view leaderboards.",
					Toast.LENGTH_LONG).show();
			mHelper.beginUserInitiatedSignIn();
		}
	}

	/**
	 * Posted to the UI thread. The score is dropped when not signed in.
	 */
	public void submitScore(final String leaderboardId, final int score) {
		runOnUiThread(new Runnable() {@Override
			public void run() {
				if(mHelper.isSignedIn())
				{
					Games.Leaderboards.submitScore(getApiClient(),
							leaderboardId, score);	
				}
			}
		});
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	public void rateButtonClicked() {
		// The market: scheme needs a store app. Without one, startActivity throws and a toast is
		// shown.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();
		}

	}

	public void shareButtonClicked(int levels, String gameName) {
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Beat me in af classic");
		// Html.fromHtml(...).toString() turns the message into plain text before it is shared.
		sharingIntent
				.putExtra(
						android.content.Intent.EXTRA_TEXT,
						Html.fromHtml(
								"Hey! I have cleared "
										+ levels
										+ " of "
										+ gameName
										+ " levels in af classic. Try to beat me if you can! "
										+ "Check out \"af classic\"-"
										+ "http://play.google.com/store/apps/details?id=com.aa.classic.aa.ff")
								.toString());
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}

	public void nativeCall(JSONObject prms) {
		try {
			String param = prms.getString("param");

			// Updated only when the key is present, otherwise the last value is kept. Chartboost's
			// shouldDisplayInterstitial returns this flag.
			if(prms.has("isMenuScene"))
			{
				isMenuScene = prms.getBoolean("isMenuScene");
			}
			if (param.equalsIgnoreCase("rate")) {
				rateButtonClicked();
			} else if (param.equalsIgnoreCase("share")) {
				// "shareText" carries the level count as an int, not text.
				shareButtonClicked(prms.getInt("shareText"),
						prms.getString("gameName"));
			} else if (param.equalsIgnoreCase("moregames")) {
				Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
			} else if (param.equalsIgnoreCase("leaderboard")) {
				showLeaderBoard();
			} else if (param.equalsIgnoreCase("submitScore")) {
				int score = prms.getInt("score");
				// A missing "isAA" or "score" throws, which lands in the catch, and no score is
				// submitted.
				if (prms.getBoolean("isAA"))
					submitScore(getString(R.string.leaderBoard_aa), score);
				else
					submitScore(getString(R.string.leaderBoard_ff), score);

			}
			else if (param.equalsIgnoreCase("showFullScreenAds"))
			{
				// The count is persisted across launches. With gameOverCount 5, calls 1–4 only
				// count, and call 5 tries showAds. If no ad was ready, call 6 tries again.
				int gameOverCountVal = gamePrefrence.getInt("gameOverCountVal", 0);
				gameOverCountVal = gameOverCountVal + 1;
				gamePrefrence.edit().putInt("gameOverCountVal", gameOverCountVal).commit();
				if(gameOverCountVal >= interstitialControl.getGameOverCount())
					showAds();				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The banner block runs even if the first try block failed. Because "showbottom" is read
		// first, a missing "showtop" still keeps the bottom value. A missing "showbottom" leaves
		// both false.
		boolean showbottomAdBanner = false;
		boolean showtopAdBanner = false;
		try {
			showbottomAdBanner = prms.getBoolean("showbottom");
			showtopAdBanner = prms.getBoolean("showtop");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Every nativeCall clears both banners first, so a call without banner flags hides them.
		this.removeAd();
		if (showbottomAdBanner) {
			showBottomAd();
		}
		// If both flags are true, showTopAd's removeAd detaches the bottom banner, so only the top
		// one stays.
		if (showtopAdBanner)
			showTopAd();
	}

	/**
	 * Any interface in CONNECTED state counts. Reachability of the Parse server is not checked.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}

		}
		return false;
	}

	// ///////////////////////////////////ADMOB INTERESTATIAL
	// SECTION/////////////////////////////
	AdListener adListener = new AdListener() {
		@Override
		public void onAdClosed() {
			/**
			 * Called when an ad is closed.
			 */
			isAdmobAdLoaded = false;
			// Starts loading the next ad as soon as one closes. isAdmobAdLoaded stays false until
			// onAdLoaded.
			admobInterstitial.loadAd(new AdRequest.Builder().build());
		}

		// A failed load leaves isAdmobAdLoaded false, so showAds skips AdMob and requests a new
		// load.
		@Override
		public void onAdFailedToLoad(int errorCode) {
			/**
			 * Called when an ad request failed.
			 * 
			 * @param errorCode
			 *            the error code can be one of the following:
			 *            <p>
			 *            <ul>
			 *            <li> {@link AdRequest#ERROR_CODE_INTERNAL_ERROR}
			 *            <li> {@link AdRequest#ERROR_CODE_INVALID_REQUEST}
			 *            <li> {@link AdRequest#ERROR_CODE_NETWORK_ERROR}
			 *            <li> {@link AdRequest#ERROR_CODE_NO_FILL}
			 *            </ul>
			 */
		}

		@Override
		public void onAdLeftApplication() {
			/**
			 * Called when an ad leaves the application (e.g., to go to the
			 * browser).
			 */
			isAdmobAdLoaded = false;
		}

		@Override
		public void onAdOpened() {
			/**
			 * Called when an ad opens an overlay that covers the screen.
			 */
		}

		@Override
		public void onAdLoaded() {
			isAdmobAdLoaded = true;
		}
	};

	private void initallizeAdmobInterstitial() {
		admobInterstitial = new InterstitialAd(AppActivity.this);
		admobInterstitial.setAdUnitId(getString(R.string.ADMOB_INTERSTITIAL));
		admobInterstitial.setAdListener(adListener);
		// Requests from the emulator and the listed device are served test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(getString(R.string.NEXUS_5_DEVICE_ID)).build();
		admobInterstitial.loadAd(adRequest);
	}

	public void showAdmobInterestial() {
		if (admobInterstitial.isLoaded()) {
			admobInterstitial.show();
			
		}
	}

	// /////////////////////////ADMOB
	// SECTION//////////////////////////////////////////////
	public void showTopAd() {
		removeAd();
		// removeAd and attachAd both go through runOnUiThread, so the removal happens before the
		// attach.
		LinearLayout layout = (LinearLayout) findViewById(R.id.top);
		attachAd(layout);
	}

	public void showBottomAd() {
		removeAd();
		LinearLayout layout = (LinearLayout) findViewById(R.id.bottom);
		attachAd(layout);
	}

	public void removeAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LinearLayout layout = (LinearLayout) findViewById(R.id.bottom);
				// Clearing both containers detaches the shared AdView, which is needed before it
				// can be added elsewhere, since a view has only one parent.
				layout.removeAllViews();
				layout = (LinearLayout) findViewById(R.id.top);
				layout.removeAllViews();

			}
		});
	}

	private void attachAd(final LinearLayout layout) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// One AdView is created lazily and reused for both positions. Only the first
				// attach loads an ad.
				if (adView == null) {
					adView = new AdView(activity);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(getString(R.string.ADMOB_BANNER));
					AdRequest adRequest = new AdRequest.Builder()
							.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
							.addTestDevice(
									getString(R.string.NEXUS_5_DEVICE_ID))
							.build();

					adView.loadAd(adRequest);
					layout.addView(adView);
				} else {
					layout.addView(adView);
				}

			}
		});
	}

	private ChartboostDelegate delegate = new ChartboostDelegate() {
		/**
		 * Called before requesting an interstitial via the Chartboost API
		 * server.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 * @return Whether a request should be made to the API server.
		 */
		@Override
		public boolean shouldRequestInterstitial(String location) {
			// Always lets Chartboost fetch interstitials, whatever the scene.
			return true;	}

		/**
		 * Called before an interstitial will be displayed on the screen.
		 * Interstitials are only displayed on the menu scene.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 * @return Whether the interstitial should be displayed. If false,
		 *         disregard any impression callbacks such as
		 *         {@link ChartboostDelegate#didDisplayInterstitial(String)}.
		 */
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			// Refuses display outside the menu scene. This stays false until nativeCall sets
			// isMenuScene.
			return isMenuScene;
		}

		/**
		 * Called when an interstitial has been received, before it is presented
		 * on the screen.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didCacheInterstitial(String location) {
			super.didCacheInterstitial(location);
		}

		/**
		 * Same as {@link #didCacheInterstitial(String)} but for the more apps
		 * page.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didCacheMoreApps(String location) {
			super.didCacheMoreApps(location);
		}

		/**
		 * Called after an interstitial has been displayed on the screen.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didDisplayInterstitial(String location) {
			super.didDisplayInterstitial(location);
		}

		/**
		 * Same as {@link #didDisplayInterstitial(String)} but for the more apps
		 * page.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didDisplayMoreApps(String location) {
			super.didDisplayMoreApps(location);
		}

		/**
		 * Called after an interstitial has been dismissed.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didDismissInterstitial(String location) {
			super.didDismissInterstitial(location);
		}

		/**
		 * Same as {@link #didDismissInterstitial(String)} but for the more apps
		 * page.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didDismissMoreApps(String location) {
			super.didDismissMoreApps(location);
		}

		/**
		 * Called before the user is taken out of the application.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didClickInterstitial(String location) {
			super.didClickInterstitial(location);
		}

		/**
		 * Called before the more apps page will be displayed.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 * @return Whether the more apps page should be displayed.
		 */
		@Override
		public boolean shouldDisplayMoreApps(String location) {
			return super.shouldDisplayMoreApps(location);
		}

		/**
		 * Called before requesting the more apps page.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 * @return Whether a request should be made to the API server.
		 */
		@Override
		public boolean shouldRequestMoreApps(String location) {
			return super.shouldRequestMoreApps(location);
		}

		/**
		 * Same as {@link #didClickInterstitial(String)} but for the more apps
		 * page.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didClickMoreApps(String location) {
			super.didClickMoreApps(location);
		}

		/**
		 * Called after an interstitial has been closed.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didCloseInterstitial(String location) {
			super.didCloseInterstitial(location);
		}

		/**
		 * Same as {@link #didCloseInterstitial(String)} but for the more apps
		 * page shown via {@link Chartboost#showMoreApps(String)}.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 */
		@Override
		public void didCloseMoreApps(String location) {
			super.didCloseMoreApps(location);
		}

		/**
		 * Called when an interstitial has failed to come back from the server.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 * @param error
		 *            The reason for the error defined via a
		 *            {@link CBError.CBImpressionError}.
		 */
		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			super.didFailToLoadInterstitial(location, error);
		}

		/**
		 * Same as {@link #didFailToLoadInterstitial(String, CBError.CBImpressionError)}
		 * but for the more apps page shown via
		 * {@link Chartboost#showMoreApps(String)}.
		 * 
		 * @param location
		 *            The location for the Chartboost impression type (for
		 *            example, start screen, main menu, etc.). See the
		 *            {@link CBLocation} class reference for valid location
		 *            constants.
		 * @param error
		 *            The reason for the error defined via a
		 *            {@link CBError.CBImpressionError}.
		 */
		@Override
		public void didFailToLoadMoreApps(String location,
				CBError.CBImpressionError error) {
			super.didFailToLoadMoreApps(location, error);
		}
	};
}
