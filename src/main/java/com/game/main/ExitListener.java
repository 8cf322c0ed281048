/*
 * A callback with no arguments and no result, so a lambda such as () -> done = true fits it.
 */
package com.game.main;

public interface ExitListener {
	void exit();
}
