/* Stand-in for the StartApp ad SDK, so that the app's ad code runs: it reaches no network. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String applicationId, boolean returnAds) {
	}
}
