/*
 * Payment channel built on the game center SDK. isinitsdk tracks SDK state: 0 means not started, 1
 * means initializing, and 2 means ready, reached five seconds after initSdk, when login is also
 * attempted. init loads the price table and may schedule initSdk, while action, setJump and exit
 * each branch on that state. action starts a single purchase only in state 2 and reports results
 * through ICall. The activity is a static field, set by the latest constructor call and used by
 * all static helpers.
 */
package com.game.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.xy.httpreq.AdReqUtils;
import com.zl.properties.ICall;

import java.util.Random;

import org.json.JSONObject;

public class PayOppo extends IPay {
	static Activity act;
	private static int isinitsdk = 0;
	int intype = 0;
	int time = 0;

	public PayOppo(Activity activity) {
		act = activity;
	}

	@Override
	public String getPayCode(int actionId) {
		return actionId + "";
	}

	@Override
	public void action(int actionId, final ICall iCall) {
		// Before the SDK is ready, the request is dropped: state 0 starts initialization and state
		// 1 just returns. The caller gets no ICall callback for that attempt.
		if (isinitsdk == 0) {
			initSdk();
			return;
		} else if (isinitsdk == 1) {
			return;
		}

		final int price = getPrice(actionId);
		final String actionCode = "action_" + price;
		// The millisecond clock and a random value from 0 to 999 are added as numbers before
		// becoming text; for example, 1000 + 5 gives "1005".
		String orderNumber = System.currentTimeMillis()
				+ new Random().nextInt(1000) + "";
		PayInfo payInfo = new PayInfo(orderNumber, getPayName(actionId), price);
		payInfo.setProductDesc(getPayMsg(actionId));
		payInfo.setProductName(getPayName(actionId));
		payInfo.setCallbackUrl(Configure.getConfigParams(act,
				"oppo_callback_url"));

		GameCenterSDK.getInstance().doSinglePay(act, payInfo,
				new SinglePayCallback() {

					@Override
					public void onSuccess(String resultMsg) {
						// Prices are divided with integer division for reporting, so 600 gives 6
						// and 650 also gives 6.
						iCall.call(act, true, "100", price / 100, "", "", "",
								resultMsg);
						UMGameAgent.pay(price / 100, 100.0, getSimCode(act));
						MobclickAgent.onEvent(act, "action_success_"
								+ actionCode);
					}

					@Override
					public void onFailure(String resultMsg, int resultCode) {
						// Result code 1004 is treated as a user cancel and reported with code
						// "101" plus a toast. Other failures pass the SDK message as the code.
						if (1004 != resultCode) {
							iCall.call(act, false, resultMsg + "", price / 100, "", actionCode, "", "oppo_失败"+resultMsg);
						} else {
							iCall.call(act, false, "101", price / 100, "", actionCode, "", "oppo_取消");
							Toast.makeText(act,Utils.getStringId(act, "oppo_pay_cancel"), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onCallCarrierPay(PayInfo info, boolean result) {
						Toast.makeText(act,Utils.getStringId(act, "oppo_pay_notpay"), Toast.LENGTH_SHORT).show();
						iCall.call(act, false, "101", price / 100, "", actionCode, "", "oppo_取消");
					}
				});
	}

	@Override
	public void init() {
		parse(act);
		try {

			// Expects a JSON object with integer type and time fields. Any parse failure leaves
			// both at 0, which means SDK init is scheduled with no delay.
			String params = Configure.getString(act, "initial");
			JSONObject object = new JSONObject(params);
			intype = object.getInt("type");
			time = object.getInt("time");

		} catch (Exception e) {

		}
		// Old users get type 1, which skips automatic SDK init; the SDK then starts on the first
		// action or setJump.
		if (Configure.isOldUser(act)) {
			intype = 1;
		}
		if (intype == 0) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					initSdk();
				}
			}, time * 1000);
		}
	}

	private static void initSdk() {
		// State is set to 1 before init and moves to 2 only after a fixed 5000 ms delay, not on an
		// SDK callback.
		isinitsdk = 1;
		String appSecret = (String) Configure.getMetaByKeyO(act, "OPPO_appSecret");
		GameCenterSDK.init(appSecret, act);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				isinitsdk = 2;
				login();
			}
		}, 5000);
	}

	private static void login() {
		// Login is skipped when the islogon switch is open.
		if (Configure.isOpen(act, "islogon")) {
			return;
		}
		GameCenterSDK.getInstance().doLogin(act, new ApiCallback() {
			@Override
			public void onSuccess(String s) {
				AdReqUtils.getInstance().getPlatform();
			}

			@Override
			public void onFailure(String s, int i) {

			}
		});
	}

	private void getVerified() {
		GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
			@Override
			public void onSuccess(String code) {
				try {
					Integer.parseInt(code);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String resultMsg, int resultCode) {
			}
		});
	}

	public static void setJump() {
		try {

			// In states 0 and 1 the jump is posted after 1000 ms without rechecking the state.
			if (isinitsdk == 2) {
				GameCenterSDK.getInstance().jumpLeisureSubject();
			} else if (isinitsdk == 0) {
				initSdk();
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						GameCenterSDK.getInstance().jumpLeisureSubject();

					}
				}, 1000);
			} else if (isinitsdk == 1) {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						GameCenterSDK.getInstance().jumpLeisureSubject();

					}
				}, 1000);
			}

		} catch (Exception e) {

		}
	}

	@Override
	public void exit(ExitListener eListener) {
		super.exit(eListener);
		// Until the SDK is ready, exit goes through Configure.exitAd instead of the SDK exit flow.
		if (isinitsdk != 2) {
			Configure.exitAd(act,false);
			return;
		}
		GameCenterSDK.getInstance().onExit(act, new GameExitCallback() {
			@Override
			public void exitGame() {

				// With no listener, the home screen is brought up first, and 400 ms later the
				// process is exited and the activity finished. Otherwise the listener handles the
				// exit.
				if (eListener == null) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							AppUtil.exitGameProcess(act);
							act.finish();
						}
					}, 400);
					try {
						Intent home = new Intent(Intent.ACTION_MAIN);
						home.addCategory(Intent.CATEGORY_HOME);
						act.startActivity(home);
					} catch (Exception e) {
					}
				} else {
					eListener.exit();
				}
			}
		});

	}

	@Override
	public void more(Activity activity) {
		setJump();
	}

	@Override
	public int getPayType() {
		return _payType_other;
	}

}
