/*
 * Application entry point that, on creation, runs the parent setup, sets the hidden API warning
 * flag through reflection and publishes itself as a static instance. It then resets the stored
 * issplash flag to false and reports activity and start events through AdReqUtils.
 */
package com.game.main;

import com.xy.httpreq.Action;
import com.xy.httpreq.AdReqUtils;
import com.xy.httpreq.EventTypeEnum;
import com.xy.utils.SpUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CmgameApplication extends MyApplication {
	
	public static CmgameApplication application;

	
	
	@Override
	public void onCreate() {
		super.onCreate();
		closeAndroidPDialog();

		 application=this;
		SpUtils.put(mContext,"issplash",false);
		AdReqUtils.getInstance().setEventsOther(Action.activity,Action.application);
		AdReqUtils.getInstance().setCommonEvent(EventTypeEnum.START.getType());


	}

	// Suppresses the hidden API warning dialog by flagging it as already shown
	private  void closeAndroidPDialog() {
		try {
			// Any reflection failure is caught and only printed, so startup continues.
			Class cls = Class.forName("android.app.ActivityThread");
			Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
			declaredMethod.setAccessible(true);
			Object activityThread = declaredMethod.invoke(null);
			Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
			mHiddenApiWarningShown.setAccessible(true);
			mHiddenApiWarningShown.setBoolean(activityThread, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
