/*
 * Reports each native-banner ad step to the analytics SDK as one event id, type then action, for
 * example BannerNat_show.
 */
package com.callevex.manager;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

public class RecordAd {

	public enum Type {
		BannerNat
	}

	public enum Action {
		req, ready, fail, show, click, close
	}

	public static void record(Activity activity, Type type, Action action) {
		MobclickAgent.onEvent(activity, type + "_" + action);
	}
}
