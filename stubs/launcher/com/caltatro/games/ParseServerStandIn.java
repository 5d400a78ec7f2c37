// Stand-in for the Parse server (the hosted Parse API no longer exists): a small HTTP server on
// 127.0.0.1 that answers the SDK's queries, POST <server>classes/<ClassName> with the query's
// "where" and "limit" in the JSON body, from the rows of a JSON file that maps each class name to
// its rows. The file is read again for each query. It listens at the port of the app's PARSE_SERVER
// setting.
package com.caltatro.games;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.dravotra.aa.ff.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class ParseServerStandIn {
	private final HttpServer server;
	private final File rowsFile;
	private final AtomicInteger answered = new AtomicInteger();

	public ParseServerStandIn(File rowsFile) throws IOException {
		this.rowsFile = rowsFile;
		int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.PARSE_SERVER))
				.getPort();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** How many queries have been answered. */
	public int answered() {
		return answered.get();
	}

	/** Runs the app's main looper until that many queries are answered and their callbacks ran. */
	public void waitForAnswers(int count) throws InterruptedException {
		for (int waited = 0; waited < 10000 && answered() < count; waited += 10) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int at = path.indexOf("/classes/");
		int status = 200;
		String body;
		try {
			if (at < 0)
				throw new IllegalArgumentException("no such route: " + path);
			JSONObject query = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
					StandardCharsets.UTF_8));
			body = new JSONObject().put("results",
					find(path.substring(at + "/classes/".length()), query)).toString();
		} catch (IllegalArgumentException | JSONException e) {
			status = 400;
			body = "{\"code\":107,\"error\":" + JSONObject.quote(e.getMessage()) + "}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.getResponseHeaders().set("Connection", "close");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
		answered.incrementAndGet();
	}

	private JSONArray find(String className, JSONObject query) throws IOException, JSONException {
		JSONObject where = new JSONObject(query.optString("where", "{}"));
		int limit = query.optInt("limit", Integer.MAX_VALUE);
		JSONArray rows = new JSONObject(new String(Files.readAllBytes(rowsFile.toPath()),
				StandardCharsets.UTF_8)).optJSONArray(className);
		JSONArray results = new JSONArray();
		for (int i = 0; rows != null && i < rows.length() && results.length() < limit; i++) {
			JSONObject row = rows.getJSONObject(i);
			if (matches(row, where))
				results.put(row);
		}
		return results;
	}

	private static boolean matches(JSONObject row, JSONObject where) throws JSONException {
		for (Iterator<String> keys = where.keys(); keys.hasNext();) {
			String key = keys.next();
			if (!row.has(key) || !row.get(key).equals(where.get(key)))
				return false;
		}
		return true;
	}
}
