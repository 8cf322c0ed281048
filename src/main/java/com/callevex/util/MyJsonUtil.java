/*
 * Thin wrappers on JSONObject's opt getters: a missing or unconvertible key gives 0 (or def) or
 * "", while a null object still throws.
 */
package com.callevex.util;

import org.json.JSONObject;

public class MyJsonUtil {

	public static int toInt(JSONObject object, String key) {
		return toInt(object, key, 0);
	}

	public static int toInt(JSONObject object, String key, int def) {
		return object.optInt(key, def);
	}

	public static String toVString(JSONObject object, String key) {
		return object.optString(key);
	}
}
