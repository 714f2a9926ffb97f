/*
 * Replacement for the push SDK's settings, with the members that BaseRequest calls: it reads what
 * the app stored in its "push_settings" preferences.
 */
package com.pushwoosh.internal.utils;

import android.content.Context;

public class h {
	/** The application code. */
	public static String e(Context context) {
		return context.getSharedPreferences("push_settings", Context.MODE_PRIVATE).getString("application", null);
	}

	/** The user id, or null when none is stored. */
	public static String j(Context context) {
		return context.getSharedPreferences("push_settings", Context.MODE_PRIVATE).getString("userId", null);
	}
}
