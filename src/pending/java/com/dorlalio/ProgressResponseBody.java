/*
 * Wraps an OkHttp ResponseBody, forwarding content type and length to it. Its bytes are served
 * through a ProgressSource built over the delegate's source. The constructor's FutureHolder is
 * wrapped in com.facebook.internal.OoooO0O and kept as progressListener.
 */
package com.dorlalio;

import com.safedk.android.internal.partials.OkHttpNetworkBridge;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

	public final ResponseBody responseBody;
	public final com.facebook.internal.OoooO0O progressListener;
	public BufferedSource bufferedSource;

	public ProgressResponseBody(final ResponseBody responseBody, final FutureHolder progressListener) {
		this.responseBody = responseBody;
		this.progressListener = new com.facebook.internal.OoooO0O(progressListener);
	}

	@Override
	public final MediaType contentType() {
		return this.responseBody.contentType();
	}

	@Override
	public final long contentLength() {
		return this.responseBody.contentLength();
	}

	@Override
	public final BufferedSource source() {
		// Built once and cached, because a buffered source reads ahead and a second one over the
		// same delegate would miss bytes the first had buffered.
		if (this.bufferedSource == null) {
			final BufferedSource source = OkHttpNetworkBridge.retrofitExceptionCatchingRequestBody_source(this.responseBody);
			this.bufferedSource = Okio.buffer(new ProgressSource(this, source));
		}
		return this.bufferedSource;
	}
}
