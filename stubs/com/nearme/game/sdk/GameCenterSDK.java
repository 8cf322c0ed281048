// Stand-in for OPPO's game SDK (billing and sign-in services, not rebuilt here). Each call is logged.
// Pay answers unpaid; only a test's own call sets payAnswer to SUCCESS, CANCEL or CARRIER.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
	public static final int UNPAID = 1010, SUCCESS = 0, CANCEL = 1004, CARRIER = 1;
	public static int payAnswer = UNPAID;
	private static final GameCenterSDK instance = new GameCenterSDK();

	/**
	 * The app secret and context are ignored and init only logs, while OPPO's SDK sets itself up
	 * with them.
	 */
	public static void init(String appSecret, Context context) {
		Log.i("GameCenterSDK", "init");
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
		Log.i("GameCenterSDK", "doSinglePay " + payInfo.order);
		if (payAnswer == SUCCESS) {
			callback.onSuccess(payInfo.order);
		} else if (payAnswer == CARRIER) {
			callback.onCallCarrierPay(payInfo, false);
		} else {
			callback.onFailure(payAnswer == CANCEL ? "cancelled" : "not paid", payAnswer);
		}
	}

	public void doLogin(Activity activity, ApiCallback callback) {
		Log.i("GameCenterSDK", "doLogin");
		callback.onSuccess("login");
	}

	public void doGetVerifiedInfo(ApiCallback callback) {
		callback.onFailure("not verified", -1);
	}

	public void jumpLeisureSubject() {
		Log.i("GameCenterSDK", "jumpLeisureSubject");
	}

	public void onExit(Activity activity, GameExitCallback callback) {
		Log.i("GameCenterSDK", "onExit");
		callback.exitGame();
	}
}
