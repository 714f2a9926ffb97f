/*
 * Stand-in for the StartApp ad SDK, so that the app's ad code runs: it reaches no network and
 * draws nothing. A load completes on the UI thread after loadAd has returned; showing a loaded ad
 * tells the listeners it was displayed and hidden, and a video listener that the video completed.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd extends Ad {
	public enum AdMode {
		REWARDED_VIDEO
	}

	private boolean loaded;
	private VideoListener videoListener;

	public StartAppAd(Context context) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}

	public void setVideoListener(VideoListener videoListener) {
		this.videoListener = videoListener;
	}

	public void loadAd(AdMode mode, final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				listener.onReceiveAd(StartAppAd.this);
			}
		});
	}

	public void showAd() {
		showAd(null);
	}

	public void showAd(AdDisplayListener listener) {
		if (!loaded) {
			if (listener != null) {
				listener.adNotDisplayed(this);
			}
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.adDisplayed(this);
			listener.adHidden(this);
		}
		if (videoListener != null) {
			videoListener.onVideoCompleted();
		}
	}
}
