/*
 * Reads a whole asset as UTF-8 text; the \A delimiter makes Scanner return everything in one
 * token. A missing or empty file, or any other failure, gives "".
 */
package com.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

public class AppUtil {

	public static String getData(Context context, String name) {
		try (InputStream in = context.getAssets().open(name)) {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} catch (Exception e) {
			return "";
		}
	}
}
