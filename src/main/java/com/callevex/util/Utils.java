/*
 * Looks up resource ids by name at run time through Resources.getIdentifier, in the context's own
 * package. A name with no match gives 0, which callers must check before using the id.
 */
package com.callevex.util;

import android.content.Context;

public class Utils {

	public static int getLayoutId(Context context, String name) {
		return getId(context, name, "layout");
	}

	public static int getfindId(Context context, String name) {
		return getId(context, name, "id");
	}

	public static int getStringId(Context context, String name) {
		return getId(context, name, "string");
	}

	private static int getId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
