/*
 * Singleton that hosts the native banner in the current activity, at the bottom (gravity code 0)
 * or the top (1); getBannerGravity returns the code last used. init must run before any show call,
 * because the host is added to that activity, and init drops the old host so a new activity gets
 * its own. Each show re-applies the layout params to the one host and passes it to BannerAdvance
 * with an empty id list.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.callevex.manager.oppo.BannerAdvance;

import java.util.ArrayList;

public class SdkManager {

	private static final SdkManager instance = new SdkManager();
	private Activity activity;
	private RelativeLayout bannerGroup;
	private int bannerGravity;

	public static SdkManager getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		bannerGroup = null;
	}

	public int getBannerGravity() {
		return bannerGravity;
	}

	public void showBanner() {
		showBanner(0);
	}

	public void showTopBanner() {
		showBanner(1);
	}

	private void showBanner(int gravity) {
		bannerGravity = gravity;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity == 0 ? Gravity.BOTTOM : Gravity.TOP);
		if (bannerGroup == null) {
			bannerGroup = new RelativeLayout(activity);
			activity.addContentView(bannerGroup, params);
		}
		bannerGroup.setLayoutParams(params);
		BannerAdvance.getInstance(activity).setBannerShow(bannerGroup, new ArrayList<String>());
	}
}
