/* Stand-in for the Google Mobile Ads SDK, so that the app's ad code runs: it reaches no network. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
