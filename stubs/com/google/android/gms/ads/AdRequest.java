/* Stand-in for the Google Mobile Ads SDK, so that the app's ad code runs: it reaches no network. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
