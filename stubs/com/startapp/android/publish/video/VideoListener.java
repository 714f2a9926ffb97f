/* Stand-in for the StartApp ad SDK, so that the app's ad code runs: it reaches no network. */
package com.startapp.android.publish.video;

public interface VideoListener {
	void onVideoCompleted();
}
