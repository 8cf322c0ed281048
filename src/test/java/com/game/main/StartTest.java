/*
 * Smoke test of a cold start: the application is a CmgameApplication, the issplash preference ends
 * false, both buttons show their labels, and the banner has been shown exactly once.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.widget.Button;

import com.xy.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

	@Test
	public void appStartsAndShowsTheGame() {
		start();
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertFalse(SpUtils.getSp(activity).getBoolean("issplash", true));
		assertEquals("Pay", ((Button) activity.findViewById(R.id.pay)).getText().toString());
		assertEquals("More games", ((Button) activity.findViewById(R.id.more)).getText().toString());
		assertEquals(1, count("MobclickAgent", "BannerNat_show"));
	}
}
