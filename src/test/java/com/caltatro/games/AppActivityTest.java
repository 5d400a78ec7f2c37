/*
 * Runs AppActivity under Robolectric with the default network turned off and drives it the way the
 * game's native side does: each test posts JSON messages through AndroidNDKHelper and then checks
 * what the activity left behind. That includes its banner containers, the intents it started,
 * toasts, log lines under the SDK tags and the saved game-over count. The static helpers
 * goOffline, send, logs and savedCount are package-visible so that ParseAdOrderTest can import
 * them.
 */
package com.caltatro.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.dravotra.aa.ff.R;
import com.easyndk.classes.AndroidNDKHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The start, native calls and back key, run offline so that the default ad order holds. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * The activity is rebuilt before every test, so counts, cached ads and sign-in state start
	 * fresh each time.
	 */
	private AppActivity activity;

	@Before
	public void startOffline() {
		// goOffline has to run before setup. ParseAdOrderTest shows that when the network is off
		// at start, no ad-order query reaches the server and the default game-over count of 5
		// stays.
		goOffline();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Marks the default network as inactive on the shadow ConnectivityManager of the test
	 * application.
	 */
	static void goOffline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
	}

	/**
	 * receiveCppMessage only posts a Runnable to the main looper. Idling that looper runs it,
	 * along with anything it posts in turn, so the effects are in place before the caller asserts.
	 * A method name that the receiver lacks throws IllegalStateException while the looper runs.
	 */
	static void send(String message) throws Exception {
		AndroidNDKHelper.receiveCppMessage("nativeCall", new JSONObject(message));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the message texts logged under one tag, in the order they were logged. The list is
	 * empty when nothing was logged under that tag.
	 */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	/**
	 * Reads "gameOverCountVal" from the private "Cocos2dxPrefsFile" preferences. A missing key
	 * also gives 0, so 0 means either that the count was never written or that it was reset.
	 */
	static int savedCount(Context context) {
		return context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
				.getInt("gameOverCountVal", 0);
	}

	private ViewGroup container(int id) {
		return (ViewGroup) activity.findViewById(id);
	}

	@Test
	public void startSetsUpAdsAndTakesNativeMessages() throws Exception {
		assertEquals(0, container(R.id.top).getChildCount());
		assertEquals(0, container(R.id.bottom).getChildCount());
		assertTrue(logs("AdMob").contains("loaded interstitial placeholder-admob-interstitial-unit"));
		assertTrue(logs("Chartboost").contains("cached rewarded video at Quests"));
		assertTrue(logs("Cocos2dxHelper").contains("onResume"));

		// By default Robolectric records a started intent whether or not any activity could handle
		// it, so getNextStartedActivity finds the market intent.
		send("{\"param\":\"rate\"}");
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.dravotra.aa.ff", market.getDataString());
	}

	@Test
	public void rateWithoutMarketAppShowsToast() throws Exception {
		// With checkActivities(true), starting an intent that no activity resolves throws
		// ActivityNotFoundException. The test expects a toast instead, whose text begins with a
		// space as asserted.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		send("{\"param\":\"rate\"}");
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensChooserWithLevelsAndGameName() throws Exception {
		// shareText is sent as the number 12 but appears as text in the message. The game name
		// appears unchanged in the body and in lower case in the subject.
		send("{\"param\":\"share\",\"shareText\":12,\"gameName\":\"Classic\"}");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual SEND intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Beat me in af classic", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey! I have cleared 12 of Classic levels"));
	}

	@Test
	public void moreGamesPageStaysUntilBackClosesIt() throws Exception {
		// The Chartboost stub keeps the more-apps page up until a back press. So the first back
		// only closes the page and leaves the activity running, and only the second one finishes
		// it.
		send("{\"param\":\"moregames\"}");
		assertTrue(logs("Chartboost").contains("showing more apps at Default"));

		activity.onBackPressed();
		assertTrue(logs("Chartboost").contains("closed more apps at Default"));
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerGoesBottomOrTopAndMessagesWithoutFlagsHideIt() throws Exception {
		// The banner flags ride on a message whose param is "none". showbottom alone places the
		// AdView at the bottom. Adding showtop moves it to the top and empties the bottom. A
		// message with neither flag removes the banner from both containers.
		send("{\"param\":\"none\",\"showbottom\":true}");
		assertTrue(container(R.id.bottom).getChildAt(0) instanceof AdView);
		assertEquals(0, container(R.id.top).getChildCount());

		send("{\"param\":\"none\",\"showbottom\":true,\"showtop\":true}");
		assertTrue(container(R.id.top).getChildAt(0) instanceof AdView);
		assertEquals(0, container(R.id.bottom).getChildCount());

		send("{\"param\":\"none\"}");
		assertEquals(0, container(R.id.top).getChildCount());
		assertEquals(0, container(R.id.bottom).getChildCount());
	}

	@Test
	public void fullScreenAdShowsAdmobAtFifthCallAndLoadsTheNext() throws Exception {
		// With the default order, calls 1 to 4 each raise the saved count by one and show nothing.
		// Call 5 brings the count to 5, which is the default gameOverCount, so AdMob shows its
		// interstitial and the count is saved as 0.
		for (int call = 1; call <= 4; call++) {
			send("{\"param\":\"showFullScreenAds\"}");
			assertEquals(call, savedCount(activity));
		}
		assertFalse(logs("AdMob").contains("showing interstitial placeholder-admob-interstitial-unit"));

		send("{\"param\":\"showFullScreenAds\"}");
		assertEquals(0, savedCount(activity));
		List<String> admob = logs("AdMob");
		int shown = admob.indexOf("showing interstitial placeholder-admob-interstitial-unit");
		// The load logged at start comes before the show, so the show line cannot be at index 0.
		// The final AdMob line is a new load after the show.
		assertTrue(shown > 0);
		assertEquals("loaded interstitial placeholder-admob-interstitial-unit", admob.get(admob.size() - 1));
		assertFalse(logs("Chartboost").contains("showing interstitial at Default"));
	}

	@Test
	public void fullScreenAdRequestsAdmobAgainAfterTheFirstLoadFails() throws Exception {
		// noFill is static. It is cleared right after the build so that only this activity's first
		// load fails, while every later load in this test and in other tests succeeds.
		InterstitialAd.noFill = true;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		InterstitialAd.noFill = false;
		// Call 5 finds no AdMob ad and hands the turn to Chartboost; call 10 finds one.
		for (int call = 1; call <= 10; call++)
			send("{\"param\":\"showFullScreenAds\"}");
		assertTrue(logs("AdMob").contains("showing interstitial placeholder-admob-interstitial-unit"));
	}

	@Test
	public void leaderboardSignsInFirstThenOpensForResult() throws Exception {
		// The first call, made while signed out, only shows a toast and begins sign-in; nothing is
		// started. The second call, now signed in, starts the leaderboards intent for result with
		// request code 100.
		send("{\"param\":\"leaderboard\"}");
		assertEquals("Login first in order to view leaderboards.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(logs("Games").contains("signed in"));

		send("{\"param\":\"leaderboard\"}");
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(100, started.requestCode);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", started.intent.getAction());
	}

	@Test
	public void scoresGoToTheirLeaderboardOnlyWhenSignedIn() throws Exception {
		// Before sign-in, a score produces no "Games" line at all. After sign-in the log holds 3
		// lines: the sign-in at index 0, then the score of 40 to the "aa" board and the score of 7
		// to the "ff" board. The score of 9, sent with no isAA, adds no line.
		send("{\"param\":\"submitScore\",\"score\":40,\"isAA\":true}");
		assertTrue(logs("Games").isEmpty());

		activity.mHelper.beginUserInitiatedSignIn();
		send("{\"param\":\"submitScore\",\"score\":40,\"isAA\":true}");
		send("{\"param\":\"submitScore\",\"score\":7,\"isAA\":false}");
		send("{\"param\":\"submitScore\",\"score\":9}");
		List<String> games = logs("Games");
		assertEquals(3, games.size());
		assertEquals("submitted score 40 to placeholder-leaderboard-aa", games.get(1));
		assertEquals("submitted score 7 to placeholder-leaderboard-ff", games.get(2));
	}
}
