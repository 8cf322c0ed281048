/*
 * Tests of the pay wrapper against the stub GameCenterSDK, whose calls are counted by their log
 * messages. The call field keeps the last answer code so each pay's result can be checked, and
 * GameCenterSDK.payAnswer picks what the stub answers.
 */
package com.game.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.callevex.sdk.Configure;
import com.nearme.game.sdk.GameCenterSDK;
import com.zl.properties.ICall;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayOppoTest extends AppTest {
	String answer;
	final ICall call = (activity, success, code, price, payCode, actionCode, extra, msg) -> answer = code;

	static long sdk(String msg) {
		return count("GameCenterSDK", msg);
	}

	@Test
	public void payDataIsReadFromAssets() {
		start();
		assertEquals("Coins", activity.pay.getPayName(1));
		assertEquals(600, activity.pay.getPrice(1));
		// The expected name, price and task action id are those of item 1 in the bundled pay data.
		assertEquals(2, IPay.getTaskActionId());
	}

	@Test
	public void simCodeFollowsTheCarrier() {
		start();
		String[] operators = {"46002", "46006", "46005", "310260"};
		// Each operator code maps to one of IPay's sms types; an operator not in the table, here
		// 310260, gives 1.
		int[] codes = {IPay.sms_type_jd, IPay.sms_type_wo, IPay.sms_type_ai, 1};
		for (int i = 0; i < codes.length; i++) {
			shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operators[i]);
			assertEquals(codes[i], IPay.getSimCode(activity));
		}
	}

	@Test
	public void initStartsTheSdkAfterTheSetTimeForANewUserOnly() throws Exception {
		start();
		// With initial type 1 and time 0, a new user's SDK init is delayed: none after 2 seconds,
		// one after 3.
		Configure.params.put("initial", new JSONObject().put("type", 1).put("time", 0));
		new PayOppo(activity).init();
		idle(2);
		assertEquals(0, sdk("init"));
		idle(1);
		assertEquals(1, sdk("init"));
		// Running Configure.init again marks the user as old, because the first run stored
		// launched, so a second PayOppo skips init even after 10 seconds.
		Configure.init(activity);
		new PayOppo(activity).init();
		idle(10);
		assertEquals(1, sdk("init"));
	}

	@Test
	public void payStartsTheSdkFirstThenAnswersUnpaid() {
		start();
		activity.pay.action(1, call);
		activity.pay.action(1, call);
		// Paying before the SDK has started starts it first, and a second pay does not start it
		// again.
		assertEquals(1, sdk("init"));
		idle(5);
		activity.findViewById(R.id.pay).performClick();
		// The stub answers unpaid by default, and the toast shows the answer's code and message.
		assertEquals("not paid oppo_失败not paid", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payAnswersReachTheCall() {
		start();
		idle(8);
		GameCenterSDK.payAnswer = GameCenterSDK.SUCCESS;
		activity.pay.action(1, call);
		assertEquals("100", answer);
		// A successful pay is also reported to UMGameAgent, and the test checks that report's
		// exact log text.
		assertEquals(1, count("UMGameAgent", "pay 6.0 100.0 1"));
		GameCenterSDK.payAnswer = GameCenterSDK.CANCEL;
		activity.pay.action(1, call);
		assertEquals("101", answer);
		assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
		GameCenterSDK.payAnswer = GameCenterSDK.CARRIER;
		// answer is cleared so the "101" check proves that the carrier case itself called back.
		answer = "";
		activity.pay.action(1, call);
		assertEquals("101", answer);
		assertEquals("Carrier payment is not supported", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitBeforeTheSdkIsReadyFinishes() {
		start();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back before the SDK is ready finishes at once, without calling onExit.
		assertEquals(0, sdk("onExit"));
	}

	@Test
	public void exitWhenReadyGoesHomeThenFinishes() {
		start();
		idle(8);
		activity.onBackPressed();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(activity.isFinishing());
		idle(1);
		// Once ready, Back calls onExit, which the stub answers at once; the app first starts the
		// home screen and finishes one second later.
		assertTrue(activity.isFinishing());
		boolean[] exited = {false};
		// A later exit with a listener runs that listener.
		activity.pay.exit(() -> exited[0] = true);
		assertTrue(exited[0]);
	}

	@Test
	public void moreGamesStartsTheSdkWhenNeeded() {
		start();
		activity.findViewById(R.id.more).performClick();
		assertEquals(1, sdk("init"));
		idle(1);
		// More starts the SDK when needed and calls jumpLeisureSubject one second later.
		assertEquals(1, sdk("jumpLeisureSubject"));
	}

	@Test
	public void loginRunsOnceReadyUnlessIslogonIsOpen() throws Exception {
		start();
		idle(8);
		assertEquals(1, sdk("doLogin"));
		reset();
		start();
		Configure.params.put("islogon", 1);
		idle(8);
		// Calling reset by hand does not clear ShadowLog, so a total of 1 after the second start
		// shows that islogon set to 1 stopped a second login.
		assertEquals(1, sdk("doLogin"));
	}
}
