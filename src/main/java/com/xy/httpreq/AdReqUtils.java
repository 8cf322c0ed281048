/*
 * Singleton that turns ad, event and login reports into flat JSON objects and posts each one.
 * Every public method names an event and passes alternating key and value arguments to send, which
 * stores each value through String.valueOf, so a null becomes "null". The address is read from
 * Configure at each send, so MyApplication must already have set mContext and loaded the settings.
 */
package com.xy.httpreq;

import android.util.Log;

import com.callevex.sdk.Configure;
import com.game.main.MyApplication;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/** Each report is one JSON object, sent by HTTP POST to the settings' "report_url" off the main thread. */
public class AdReqUtils {

	private static final AdReqUtils instance = new AdReqUtils();

	public static AdReqUtils getInstance() {
		return instance;
	}

	public void setRecord(AdType adType, AdType action, AdType result, Object extra, String id) {
		send("record", "adType", adType, "action", action, "result", result, "id", id);
	}

	public void setEventsOther(Action from, Action to) {
		send("events_other", "from", from, "to", to);
	}

	public void setCommonEvent(String type) {
		send("common_event", "type", type);
	}

	public void getPlatform() {
		send("login", "platform", "oppo");
	}

	private void send(String event, Object... fields) {
		JSONObject report = new JSONObject();
		try {
			report.put("event", event);
			for (int i = 0; i < fields.length; i += 2) {
				// Keys and values must alternate; an odd count reads past the end of the array,
				// and the catch below then drops the whole report without a trace.
				report.put((String) fields[i], String.valueOf(fields[i + 1]));
			}
		} catch (Exception e) {
			return;
		}
		String url = Configure.getString(MyApplication.mContext, "report_url");
		// Each report gets its own thread because Android forbids network calls on the main
		// thread; a bad or empty address and any I/O error are only logged, with no retry.
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.getOutputStream().write(report.toString().getBytes("UTF-8"));
				// Reading the response code makes the request complete before the connection is
				// closed.
				connection.getResponseCode();
				connection.disconnect();
			} catch (Exception e) {
				Log.w("AdReqUtils", "report dropped: " + e);
			}
		}).start();
	}
}
