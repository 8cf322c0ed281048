// Stand-in for OPPO's game SDK (not rebuilt here): it logs instead of ending the process.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.util.Log;

public class AppUtil {
	public static void exitGameProcess(Activity activity) {
		Log.i("GameCenterSDK", "exitGameProcess");
	}
}
