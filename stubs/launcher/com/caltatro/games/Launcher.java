// The start command's launcher: runs AppActivity under Robolectric (the host here) with the Parse
// server stand-in serving a rows file, sends each line of a messages file through AndroidNDKHelper
// (the line "back" presses the back key) and prints after each what the app did.
package com.caltatro.games;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.dravotra.aa.ff.R;
import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
	private static final List<String> STAND_IN_TAGS = Arrays.asList("Chartboost", "AdMob", "Games",
			"Cocos2dxHelper");
	private int logsShown;
	private int toastsShown;

	@Test
	public void run() throws Exception {
		ParseServerStandIn server = new ParseServerStandIn(
				new File(System.getProperty("rows", "examples/rows.json")));
		try {
			ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class)
					.setup();
			AppActivity activity = controller.get();
			server.waitForAnswers(1);
			report("launched; Parse queries answered: " + server.answered(), activity);
			for (String line : Files.readAllLines(
					Paths.get(System.getProperty("messages", "examples/messages.txt")))) {
				if (line.trim().isEmpty())
					continue;
				if (line.trim().equals("back"))
					activity.onBackPressed();
				else
					AndroidNDKHelper.receiveCppMessage("nativeCall", new JSONObject(line));
				shadowOf(Looper.getMainLooper()).idle();
				report(line, activity);
			}
			controller.pause().stop().destroy();
			report("paused, stopped, destroyed", activity);
		} finally {
			server.stop();
		}
	}

	private void report(String title, AppActivity activity) {
		System.out.println("== " + title);
		if (ShadowToast.shownToastCount() > toastsShown)
			System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
		toastsShown = ShadowToast.shownToastCount();
		IntentForResult started;
		while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null)
			System.out.println("  started: " + describe(started.intent)
					+ (started.requestCode >= 0 ? " for result " + started.requestCode : ""));
		System.out.println("  banner: " + banner(activity, R.id.top, "top")
				+ banner(activity, R.id.bottom, "bottom"));
		System.out.println("  saved gameOverCountVal: " + activity
				.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
				.getInt("gameOverCountVal", 0));
		if (activity.isFinishing())
			System.out.println("  the activity is finishing");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; logsShown < logs.size(); logsShown++)
			if (STAND_IN_TAGS.contains(logs.get(logsShown).tag))
				System.out.println("  " + logs.get(logsShown).tag + ": " + logs.get(logsShown).msg);
	}

	private static String banner(AppActivity activity, int id, String name) {
		ViewGroup container = (ViewGroup) activity.findViewById(id);
		return container.getChildCount() > 0 ? "[" + name + ": AdView] " : "[" + name + ": empty] ";
	}

	private static String describe(Intent intent) {
		StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
		if (intent.getData() != null)
			text.append(" ").append(intent.getData());
		if (intent.getType() != null)
			text.append(" ").append(intent.getType());
		Bundle extras = intent.getExtras();
		if (extras != null)
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				text.append(" {").append(key).append(": ")
						.append(value instanceof Intent ? describe((Intent) value) : value).append("}");
			}
		return text.toString();
	}
}
