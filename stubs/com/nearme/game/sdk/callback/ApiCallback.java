// Stand-in for OPPO's game SDK (not rebuilt here).
package com.nearme.game.sdk.callback;

public interface ApiCallback {
	void onSuccess(String result);
	void onFailure(String msg, int code);
}
