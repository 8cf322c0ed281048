/*
 * Launcher activity: it creates and initializes the OPPO pay wrapper, shows the bottom banner, and
 * sends the Pay button (item 1, answer toasted as code and message), the More button and Back to
 * that wrapper.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.callevex.manager.SdkManager;

public class MainActivity extends Activity {

	IPay pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		pay = new PayOppo(this);
		pay.init();
		SdkManager.getInstance().init(this);
		SdkManager.getInstance().showBanner();
		findViewById(R.id.pay).setOnClickListener(v -> pay.action(1, (activity, success, code, price, payCode, actionCode, extra, msg) ->
				Toast.makeText(activity, code + " " + msg, Toast.LENGTH_SHORT).show()));
		findViewById(R.id.more).setOnClickListener(v -> pay.more(this));
	}

	@Override
	public void onBackPressed() {
		// super is not called, so pay.exit alone decides whether and when the activity finishes.
		pay.exit(null);
	}
}
