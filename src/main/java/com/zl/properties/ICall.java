/*
 * Pay answer callback; in the tests code is "100" on success and "101" on a cancel.
 */
package com.zl.properties;

import android.app.Activity;

public interface ICall {
	void call(Activity activity, boolean success, String code, int price, String payCode, String actionCode, String extra, String msg);
}
