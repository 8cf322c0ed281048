// Stand-in for OPPO's game SDK (not rebuilt here).
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
