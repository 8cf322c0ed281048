// Stand-in for the analytics SDK (not rebuilt here): logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onEvent(Context context, String id) {
		Log.i("MobclickAgent", id);
	}
}
