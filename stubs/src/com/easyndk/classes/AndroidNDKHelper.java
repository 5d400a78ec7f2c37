// Stand-in for EasyNDK's Java side: it keeps the receiver and hands each message from the game's
// native side to the named method of the receiver, on the UI thread.
package com.easyndk.classes;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class AndroidNDKHelper {
	private static Object receiver;

	public static void SetNDKReceiver(Object ndkReceiver) {
		receiver = ndkReceiver;
	}

	/** The entry the native side calls: the receiver's method of that name gets the parameters. */
	public static void receiveCppMessage(final String methodName, final JSONObject params) {
		final Object target = receiver;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					target.getClass().getMethod(methodName, JSONObject.class).invoke(target, params);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("No receiver method " + methodName, e);
				}
			}
		});
	}
}
