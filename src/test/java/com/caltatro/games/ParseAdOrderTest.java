/*
 * Starts AppActivity online against ParseServerStandIn, which answers the app's query from an
 * InterstitialControl row written to a temporary file. Each test waits until the query has been
 * answered, then sends showFullScreenAds messages and checks which network logged a shown
 * interstitial and what count was saved. The server reads the file anew for each query, so
 * rewriting it between two starts changes what the second start reads.
 */
package com.caltatro.games;

import static com.caltatro.games.AppActivityTest.goOffline;
import static com.caltatro.games.AppActivityTest.logs;
import static com.caltatro.games.AppActivityTest.savedCount;
import static com.caltatro.games.AppActivityTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The ad order read from the InterstitialControl row that the Parse server stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class ParseAdOrderTest {
	/**
	 * The lines the AdMob and Chartboost stubs log when they show an interstitial.
	 */
	private static final String ADMOB_SHOWN = "showing interstitial placeholder-admob-interstitial-unit";
	private static final String CHARTBOOST_SHOWN = "showing interstitial at Default";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File rows;
	private ParseServerStandIn server;

	/**
	 * Each test gets its own server bound to the port of the PARSE_SERVER setting. stopServer
	 * releases that port so the next test can bind it again.
	 */
	@Before
	public void startServer() throws Exception {
		rows = folder.newFile("rows.json");
		server = new ParseServerStandIn(rows);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Writes a file holding exactly one row. levelFailCountVal is always 3, and the store field
	 * decides whether the row matches, because the server compares every "where" key for equality.
	 */
	private void serve(String store, int chartboost, int admob, int gameOverCount) throws Exception {
		Files.writeString(rows.toPath(), "{\"InterstitialControl\":[{\"objectId\":\"r1\",\"store\":\"" + store
				+ "\",\"chartboost\":" + chartboost + ",\"admob\":" + admob + ",\"gameOverCount\":"
				+ gameOverCount + ",\"levelFailCountVal\":3}]}");
	}

	/**
	 * The answer count covers the server's whole life, so a second start in the same test waits
	 * for 2.
	 */
	private AppActivity startAndWait(int answers) throws Exception {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		server.waitForAnswers(answers);
		return controller.get();
	}

	@Test
	public void rowPuttingChartboostFirstShowsItOnlyOnTheMenuScene() throws Exception {
		// With chartboost 1, admob 100 and gameOverCount 1, a menu-scene call shows Chartboost and
		// saves 0. After back closes it, a non-menu call shows no second Chartboost ad, and AdMob
		// never shows.
		serve("googleplay", 1, 100, 1);
		AppActivity activity = startAndWait(1);
		assertEquals(1, activity.interstitialControl.getGameOverCount());
		assertEquals(3, activity.interstitialControl.getLevelFailCount());

		send("{\"param\":\"showFullScreenAds\",\"isMenuScene\":true}");
		assertTrue(logs("Chartboost").contains(CHARTBOOST_SHOWN));
		assertEquals(0, savedCount(activity));
		activity.onBackPressed();

		send("{\"param\":\"showFullScreenAds\",\"isMenuScene\":false}");
		assertEquals(1, logs("Chartboost").stream().filter(CHARTBOOST_SHOWN::equals).count());
		assertFalse(logs("AdMob").contains(ADMOB_SHOWN));
	}

	@Test
	public void bothNetworksAt100ShowNothingAndTheCountKeepsRising() throws Exception {
		// With both networks at 100, six calls show nothing and the saved count climbs to 6.
		serve("googleplay", 100, 100, 1);
		AppActivity activity = startAndWait(1);
		for (int call = 1; call <= 6; call++)
			send("{\"param\":\"showFullScreenAds\",\"isMenuScene\":true}");
		assertEquals(6, savedCount(activity));
		assertFalse(logs("AdMob").contains(ADMOB_SHOWN));
		assertFalse(logs("Chartboost").contains(CHARTBOOST_SHOWN));
	}

	@Test
	public void noRowForTheStoreKeepsTheDefaults() throws Exception {
		// The query is answered, but the "amazon" row does not match, so the defaults stay. The
		// first four calls show nothing, and the fifth, sent without isMenuScene, shows AdMob and
		// resets the count to 0.
		serve("amazon", 1, 100, 1);
		AppActivity activity = startAndWait(1);
		assertEquals(1, server.answered());
		for (int call = 1; call <= 4; call++)
			send("{\"param\":\"showFullScreenAds\",\"isMenuScene\":true}");
		assertFalse(logs("AdMob").contains(ADMOB_SHOWN));
		send("{\"param\":\"showFullScreenAds\"}");
		assertTrue(logs("AdMob").contains(ADMOB_SHOWN));
		assertFalse(logs("Chartboost").contains(CHARTBOOST_SHOWN));
		assertEquals(0, savedCount(activity));
	}

	@Test
	public void offlineNoRequestIsSentAndTheDefaultsStay() throws Exception {
		serve("googleplay", 1, 100, 1);
		// Going offline after writing the row but before the build means a row exists and still
		// goes unread. The 500 ms sleep leaves time for any background request to arrive.
		goOffline();
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		Thread.sleep(500);
		assertEquals(0, server.answered());
		assertEquals(5, activity.interstitialControl.getGameOverCount());
	}

	@Test
	public void secondStartInTheSameProcessReadsTheRowAgain() throws Exception {
		// The row is rewritten between the two starts. The second activity's gameOverCount of 3
		// shows that it queried again rather than keeping the first start's 2.
		serve("googleplay", 1, 100, 2);
		startAndWait(1);
		serve("googleplay", 1, 100, 3);
		AppActivity second = startAndWait(2);
		assertEquals(2, server.answered());
		assertEquals(3, second.interstitialControl.getGameOverCount());
	}
}
