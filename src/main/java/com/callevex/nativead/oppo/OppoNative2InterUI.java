package com.callevex.nativead.oppo;

import android.app.Activity;

public class OppoNative2InterUI {

	/** px of a length given on a design width, scaled to the screen's width */
	public static int dpAdapt(Activity activity, int size, float designWidth) {
		return (int) (activity.getResources().getDisplayMetrics().widthPixels * size / designWidth);
	}
}
