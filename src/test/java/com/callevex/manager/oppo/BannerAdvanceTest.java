/*
 * Robolectric tests of the native banner. Each test starts MainActivity, which shows the banner
 * through SdkManager, then inspects the last view added to the content and counts the BannerNat_
 * events that the stub MobclickAgent writes to the log. The stub ad SDK answers through posts to
 * the main looper, so idle runs those answers and any delayed reload; in these tests idle(15) is
 * enough for one reload.
 */
package com.callevex.manager.oppo;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.manager.SdkManager;
import com.callevex.nativead.oppo.OppoNative2InterUI;
import com.callevex.sdk.Configure;
import com.game.main.AppTest;
import com.game.main.R;
import com.xy.utils.Utils;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BannerAdvanceTest extends AppTest {

	/**
	 * The host is the content view's last child because SdkManager adds it with addContentView
	 * after setContentView.
	 */
	ViewGroup group() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
	}

	String text(int id) {
		return ((TextView) group().findViewById(id)).getText().toString();
	}

	int gravity() {
		return ((FrameLayout.LayoutParams) group().getLayoutParams()).gravity;
	}

	/**
	 * The stub MobclickAgent logs each event id as the message under its own tag, so counting
	 * equal messages counts events.
	 */
	static long events(String action) {
		return count("MobclickAgent", "BannerNat_" + action);
	}

	@Test
	public void bottomBannerShowsAndReloads() throws Exception {
		start();
		assertEquals(Gravity.BOTTOM, gravity());
		assertEquals("Ad banner-native-1", text(R.id.advance_banner_title));
		assertEquals("An ad of banner-native-1", text(R.id.advance_banner_details));
		assertEquals("Open", text(R.id.advance_banner_comeon));
		ImageView image = group().findViewById(R.id.advance_banner_img);
		// The picture arrives asynchronously, so the loop waits in real time, up to 50 rounds of
		// 100 ms (five seconds), draining the main looper each round.
		for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
			Thread.sleep(100);
			idle(0);
		}
		assertNotNull(image.getDrawable());
		// After 15 seconds one reload has run, so there have been two requests and two shows.
		idle(15);
		assertEquals(2, events("req"));
		assertEquals(2, events("show"));
	}

	@Test
	public void aSecondActivityShowsItsOwnBanner() {
		start();
		activity.finish();
		start();
		// SdkManager.init dropped the old host, so the second activity has a new group whose ad
		// view uses the new activity as its context, not the finished one.
		assertSame(activity, group().getChildAt(0).getContext());
	}

	@Test
	public void topBannerShowsAtTheTop() {
		start();
		SdkManager.getInstance().showTopBanner();
		idle(0);
		assertEquals(Gravity.TOP, gravity());
		// Moving to the top shows the banner again in the same host, so shows count two.
		assertEquals(2, events("show"));
	}

	@Test
	public void idsTakeTurnsAndEachFailsOnce() {
		start();
		BannerAdvance banner = BannerAdvance.getInstance(activity);
		// The first id is empty and fails, so b1 is shown; the reload then moves on to b2.
		banner.setBannerShow(group(), Arrays.asList("", "b1", "b2"));
		idle(0);
		assertEquals("Ad b1", text(R.id.advance_banner_title));
		idle(15);
		assertEquals("Ad b2", text(R.id.advance_banner_title));
		// Two more empty ids add two failures, three in all, and leave the group empty.
		banner.setBannerShow(group(), Arrays.asList("", ""));
		idle(60);
		assertEquals(3, events("fail"));
		assertEquals(0, group().getChildCount());
	}

	@Test
	public void failureWithoutListRetriesTwiceAsTheGravitySays() throws Exception {
		start();
		// An empty nativeid makes every load fail; with no id list the banner tries three times in
		// all and keeps the top gravity that SdkManager set last.
		Configure.params.put("oppo", new JSONObject().put("nativeid", ""));
		SdkManager.getInstance().showTopBanner();
		idle(60);
		assertEquals(3, events("fail"));
		assertEquals(Gravity.TOP, gravity());
	}

	@Test
	public void closeHidesAndClickReloads() {
		start();
		// A click on the ad area logs a click and reloads, giving a second show; the close button
		// then hides the whole group.
		group().findViewById(R.id.advance_banner_lay).performClick();
		assertEquals(1, events("click"));
		idle(0);
		assertEquals(2, events("show"));
		group().findViewById(R.id.advance_banner_close).performClick();
		assertEquals(View.GONE, group().getVisibility());
		assertEquals(1, events("close"));
	}

	@Test
	public void sizeFollowsTheSettings() throws Exception {
		RuntimeEnvironment.setQualifiers("+land");
		start();
		// The settings change after the first load, so the reload at idle(15) applies them. The
		// expected height is dpAdapt of 100 on a 360 design plus superh's bannerh in px: on a
		// screen 720 px wide, 720 * 100 / 360 = 200, plus 10 gives 210.
		Configure.params.put("bannerh", 100).put("superh", new JSONObject().put("brate", 2).put("bannerh", 10));
		idle(15);
		ViewGroup.LayoutParams params = group().getChildAt(0).getLayoutParams();
		assertEquals(OppoNative2InterUI.dpAdapt(activity, 100, 360f) + 10, params.height);
		assertEquals(Utils.dip2px(activity, 350), params.width);
	}

	@Test
	public void destroyEmptiesTheGroupAndStopsTheReload() {
		start();
		// destroy empties the group and cancels the pending reload, so a minute later there is
		// still only the first request.
		BannerAdvance.getInstance(activity).destroy(group());
		idle(60);
		assertEquals(0, group().getChildCount());
		assertEquals(1, events("req"));
	}
}
