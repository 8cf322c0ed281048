/*
 * Every read and write uses one private preferences file named "sp". put stores a Boolean as a
 * boolean and anything else as its String.valueOf text, so numbers come back only through
 * getString; apply updates memory at once and writes to disk later.
 */
package com.xy.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

	public static SharedPreferences getSp(Context context) {
		return context.getSharedPreferences("sp", Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, Object value) {
		SharedPreferences.Editor editor = getSp(context).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putString(key, String.valueOf(value));
		}
		editor.apply();
	}
}
