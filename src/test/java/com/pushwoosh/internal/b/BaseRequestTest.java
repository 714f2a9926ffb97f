/*
 * Checks BaseRequest through subclasses: getParams merges common keys, taken from the
 * push_settings preferences, the secure Android id and the device manufacturer, with the keys a
 * subclass adds in buildParams. setProcessed reports the result to a listener when one is set.
 * Each test writes the stored values before it asks for params.
 */
package com.pushwoosh.internal.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** BaseRequest as the push SDK's own requests use it, through a request of a caller's kind. */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

	/** A request of a caller's kind: it adds its own key and overwrites a common one. */
	static class TagsRequest extends BaseRequest {
		@Override
		public String getMethod() {
			return "setTags";
		}

		@Override
		protected void buildParams(Context context, Map<String, Object> params) {
			// "v" is a common key too, and the test expects "own", so keys put here replace the
			// common ones.
			params.put("tags", "plan");
			params.put("v", "own");
		}
	}

	/** Records what the request tells it. */
	static class Listener implements i {
		final List<Object> told = new ArrayList<Object>();

		public void a(Exception exception) {
			told.add(exception);
		}

		public void a(BaseRequest request) {
			told.add(request);
		}
	}

	private final Context context = RuntimeEnvironment.getApplication();

	private void store(String key, String value) {
		// commit writes synchronously, so getParams reads the value in the same test.
		context.getSharedPreferences("push_settings", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	@Test
	public void paramsHoldTheCommonKeysThenTheRequestsOwn() {
		// The Android id becomes the request's "hwid".
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		store("application", "APP-1");
		store("userId", "user-1");

		Map<String, Object> params = new TagsRequest().getParams(context);
		assertEquals("APP-1", params.get("application"));
		assertEquals("device-1", params.get("hwid"));
		assertEquals(3, params.get("device_type"));
		assertEquals("user-1", params.get("userId"));
		assertEquals("plan", params.get("tags"));
		assertEquals("own", params.get("v"));
		// Six keys: application, hwid, device_type, userId and v from the common set, plus tags; v
		// is counted once because the request replaced it.
		assertEquals(6, params.size());
	}

	@Test
	public void userIdIsLeftOutWhenEmptyAndAnAmazonDeviceIsType9() {
		// An empty stored userId is left out of the params entirely, as it would be if none were
		// stored.
		store("userId", "");
		// The manufacturer is matched without regard to case, and a match changes device_type from
		// 3 to 9.
		ShadowBuild.setManufacturer("Amazon");

		BaseRequest request = new BaseRequest() {
			public String getMethod() {
				return "registerDevice";
			}
		};
		Map<String, Object> params = request.getParams(context);
		assertFalse(params.containsKey("userId"));
		assertEquals(9, params.get("device_type"));
		// Without an overwrite, "v" keeps the common value.
		assertEquals("4.8.2", params.get("v"));
	}

	@Test
	public void parseResponseKeepsTheRawResponseAndANullKeepsTheOldOne() throws Exception {
		TagsRequest request = new TagsRequest();
		assertEquals("", request.getRawResponse());
		request.parseResponse(new JSONObject("{\"status_code\":200}"));
		assertEquals("{\"status_code\":200}", request.getRawResponse());
		// A null response leaves the last raw response in place.
		request.parseResponse(null);
		assertEquals("{\"status_code\":200}", request.getRawResponse());
	}

	@Test
	public void setProcessedTellsTheListenerTheExceptionElseTheRequest() {
		TagsRequest request = new TagsRequest();
		// With no listener set, this call must not throw.
		request.setProcessed(); // no listener: nothing to tell

		Listener listener = new Listener();
		request.setListener(listener);
		request.setProcessed();
		Exception failure = new Exception("timeout");
		request.setException(failure);
		// Once an exception is set, setProcessed reports the exception instead of the request.
		request.setProcessed();

		assertEquals(2, listener.told.size());
		assertSame(request, listener.told.get(0));
		assertSame(failure, listener.told.get(1));
	}
}
