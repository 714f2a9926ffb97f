package com.pushwoosh.internal.b;

import android.content.Context;
import android.text.TextUtils;

import com.pushwoosh.internal.utils.b;
import com.pushwoosh.internal.utils.h;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base request class
 */
public abstract class BaseRequest {
	String rawResponse = "";
	private Exception exception = null;
	private i listener = null;

	/**
	 * Hook for subclasses to add request-specific entries. It runs after the common keys are set,
	 * so a subclass can overwrite any of them. The default adds nothing.
	 */
	protected void buildParams(Context context, Map<String, Object> params) {
	};

	/**
	 * Returns the method of this request
	 * 
	 * @return the method of this request
	 */
	public abstract String getMethod();

	/**
	 * Returns exception that is set to this object. If exception was not set
	 * returns null
	 * 
	 * @return exception that is set
	 */
	public Exception getException() {
		return exception;
	}

	/**
	 * Returns all request params
	 * 
	 * @param context
	 *            android context
	 * @return all request params
	 */
	public final Map<String, Object> getParams(Context context) {
		// A fresh map is built on every call, so a caller can change the result without affecting
		// later requests.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("application", h.e(context));
		params.put("hwid", b.a(context));
		params.put("v", "4.8.2");
        // device_type is 9 when b.a() returns true and 3 otherwise.
        if (b.a()) {
            params.put("device_type", 9);
        } else {
            params.put("device_type", 3);
        }

        String userId = h.j(context);
        // userId is sent only when it is non-empty; null and "" both leave the key out.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

		buildParams(context, params);
		return params;
	}

	/**
	 * Returns the raw response stored by parseResponse
	 * 
	 * @return the raw response stored by parseResponse
	 */
	public String getRawResponse() {
		return rawResponse;
	}

	/**
	 * Stores the given response JSON as the raw response
	 * 
	 * @param response
	 *            incoming json object
	 * @throws JSONException
	 *             if error occurs during parsing
	 */
	public void parseResponse(JSONObject response) throws JSONException {
		// A null response keeps the previous raw response, which starts as "".
		if (response != null) {
			rawResponse = response.toString();
		}
	}
	
	public void setException(Exception exception) {
		this.exception = exception;
	}

	public void setListener(i listener) {
		this.listener = listener;
	}

	/**
	 * Notifies the listener with either the exception or this request, never both; a set exception
	 * takes priority. Does nothing when no listener is set.
	 */
	public void setProcessed() {
		if (listener != null) {
			if (getException() != null) {
				listener.a(getException());
			} else {
				listener.a(this);
			}
		}
	}
}
