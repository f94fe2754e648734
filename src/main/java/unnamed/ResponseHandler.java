/*
 * Routes an ApiResponse to a listener. An error goes to onError with its message. Otherwise the
 * JSON is cached under cacheKey and passed to onSuccess, and a response with neither goes to
 * ErrorLogger.fail.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener
{
	public final Listener listener;
	public final String cacheKey;

	public ResponseHandler(final Listener listener, final String cacheKey)
	{
		this.listener = listener;
		this.cacheKey = cacheKey;
	}

	@Override
	public final void onResult(final ApiResponse result)
	{
		final String cacheKey = this.cacheKey;
		// getClass throws NullPointerException for a null key before any routing happens.
		cacheKey.getClass();

		final JSONObject json = result.json;
		final ApiError apiError = result.error;

		final Listener listener = this.listener;
		if (apiError != null)
		{
			listener.onError(apiError.message);
			return;
		}
		if (json != null)
		{
			// Cache the JSON under its key before delivering it
			DataCache.entries.put(cacheKey, json);
			listener.onSuccess(json);
			return;
		}

		ErrorLogger.fail("Required value was null.");
	}
}
