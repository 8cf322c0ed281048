/*
 * Keeps the application context in a static field for callers without one, such as AdReqUtils, and
 * loads the settings before any activity is created.
 */
package com.game.main;

import android.app.Application;
import android.content.Context;

import com.callevex.sdk.Configure;

public class MyApplication extends Application {

	public static Context mContext;

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		Configure.init(this);
	}
}
