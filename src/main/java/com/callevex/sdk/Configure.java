/*
 * Static settings store, filled once from the asset settings.json, plus a first-launch flag kept
 * in shared preferences. Until init runs, and also when the file is missing or not valid JSON,
 * params stays an empty object, so every getter answers 0, "" or false instead of failing. Nested
 * blocks are read through getSuperh, the "superh" object, and getIdModel, one object per platform
 * key.
 */
package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.util.AppUtil;
import com.xy.utils.SpUtils;

import org.json.JSONObject;

public class Configure {

	/** assets/settings.json, read once at the app's start */
	public static JSONObject params = new JSONObject();
	private static boolean oldUser;

	public static void init(Context context) {
		try {
			params = new JSONObject(AppUtil.getData(context, "settings.json"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The flag is read before it is written, so only the very first init on a device sees
		// false; every later init, even in the same process, sees true.
		oldUser = SpUtils.getSp(context).getBoolean("launched", false);
		SpUtils.put(context, "launched", true);
	}

	public static int getInt(Context context, String key) {
		return params.optInt(key);
	}

	public static String getString(Context context, String key) {
		return params.optString(key);
	}

	public static String getConfigParams(Context context, String key) {
		return getString(context, key);
	}

	public static boolean isOpen(Context context, String key) {
		// Only the number 1 counts as open; a missing key reads as 0 and so as closed.
		return params.optInt(key) == 1;
	}

	public static int getSuperh(String key) {
		JSONObject superh = params.optJSONObject("superh");
		// With no "superh" block every key gives 0 rather than a null failure.
		return superh == null ? 0 : superh.optInt(key);
	}

	public static IdModel getIdModel(String platform) {
		return new IdModel(params.optJSONObject(platform));
	}

	public static Object getMetaByKeyO(Context context, String key) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean isOldUser(Context context) {
		return oldUser;
	}

	/** the plain exit, with no exit ad here: the activity finishes */
	public static void exitAd(Activity activity, boolean showAd) {
		activity.finish();
	}

	public static class IdModel {
		private final JSONObject ids;

		IdModel(JSONObject ids) {
			// A missing platform block becomes an empty object, so getNativeid gives "" instead of
			// throwing.
			this.ids = ids == null ? new JSONObject() : ids;
		}

		public String getNativeid() {
			return ids.optString("nativeid");
		}
	}
}
