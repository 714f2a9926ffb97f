/* Stand-in for the StartApp ad SDK, so that the app's ad code runs: it reaches no network. */
package com.startapp.android.publish;

public abstract class Ad {
	protected String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}
}
