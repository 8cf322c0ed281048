/*
 * Robolectric base for the app tests. Before each test it clears static state that would leak from
 * one test into the next: the BannerAdvance singleton, the stub pay answer, PayOppo's private
 * isinitsdk flag (set through reflection) and Glide's singleton. Subclasses call start to launch
 * MainActivity, idle to run the main looper, and count to read the log lines the stubs write for
 * each call.
 */
package com.game.main;

import com.bumptech.glide.Glide;
import com.callevex.manager.oppo.BannerAdvance;
import com.nearme.game.sdk.GameCenterSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected MainActivity activity;

	@Before
	public void reset() throws Exception {
		BannerAdvance.bannerAdvance = null;
		GameCenterSDK.payAnswer = GameCenterSDK.UNPAID;
		Field state = PayOppo.class.getDeclaredField("isinitsdk");
		state.setAccessible(true);
		state.setInt(null, 0);
		Method glideTearDown = Glide.class.getDeclaredMethod("tearDown");
		glideTearDown.setAccessible(true);
		glideTearDown.invoke(null);
	}

	/** launches the manifest's launcher activity, as Android does */
	protected void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(0);
	}

	protected static void idle(int seconds) {
		// Runs each main-looper task due within the given seconds, moving the fake clock forward;
		// 0 runs only what is due now.
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
	}

	protected static long count(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
	}
}
