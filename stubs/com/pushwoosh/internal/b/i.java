/* Replacement for the push SDK's request listener, with the members that BaseRequest calls. */
package com.pushwoosh.internal.b;

public interface i {
	/** The request failed with this exception. */
	void a(Exception exception);

	/** The request was processed. */
	void a(BaseRequest request);
}
