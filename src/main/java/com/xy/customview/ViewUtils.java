/*
 * One global mutable flag, false at start, shared by every caller.
 */
package com.xy.customview;

public class ViewUtils {
	public static boolean isview = false;
}
