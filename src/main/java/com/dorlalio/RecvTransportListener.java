/*
 * Handles receive-transport events for one CallController session. On connect, unless the session
 * is closed, it traces the event and sends a "connectWebRtcTransport" request carrying the
 * transport id and the parsed DTLS parameters. The outcome goes to WebRtcResultHandler kinds 0 and
 * 1. State changes are only logged and traced. Telemetry failures are forwarded to listeners
 * rather than thrown.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.RecvTransport;
import io.github.crow_misia.mediasoup.Transport;

import org.json.JSONObject;

public final class RecvTransportListener implements RecvTransport.Listener {
    public final CallController session;

    public RecvTransportListener(CallController session) {
	this.session = session;
    }

    @Override
    public final void onConnect(Transport transport, String dtlsParameters) {
	// A closed session sends no connect request.
	if (session.isClosed) {
		return;
	}
	LogFacade.logDebug("onConnect()");
	// Telemetry errors are caught here so the connect request below is still sent.
	try {
		VideoSdkTelemetry telemetry = session.logger;
		if (telemetry != null) {
			telemetry.traceAutoComplete2("this._recvTransport `connect` Event : Receive Transport is about to establish the ICE+DTLS connection",
					null, null, 2, "SUCCESS");
		}
	} catch (Exception e) {
		Object[] args = new Object[1];
		LogFacade.tag("VideoSDK");
		args[0] = e.getMessage();
		MultiCallback.forwardToListeners(args);
	}

	DisposableContainer disposables = session.disposables;
	ProtooPeer tracker = session.signaling;
	JSONObject data = new JSONObject();
	AppUtils.putJson(data, "transportId", transport.OooO0o0());
	AppUtils.putJson(data, "dtlsParameters", AppUtils.parseJson(dtlsParameters));

	// Sent through the session's signaling peer; the reply arrives asynchronously.
	PendingRequest pending = tracker.sendRequest("connectWebRtcTransport", data);

	WebRtcResultHandler onSuccessHandler = new WebRtcResultHandler(this, 0);
	WebRtcResultHandler onFailureHandler = new WebRtcResultHandler(this, 1);

	RequestObserver handlers = new RequestObserver(onSuccessHandler, onFailureHandler);
	pending.subscribe(handlers);

	// Registering the observer with the session's disposables lets disposing the session drop the
	// pending reply handling.
	disposables.add(handlers);
    }

    @Override
    public final void onConnectionStateChange(Transport transport, String connectionState) {
        LogFacade.logDebug("onConnectionStateChange: " + connectionState);
	// A failure while tracing is forwarded to listeners and does not reach the transport.
	try {
		VideoSdkTelemetry telemetry = session.logger;
		if (telemetry != null) {
			telemetry.traceAutoComplete2("_recvTransport Event connectionStateChange " + connectionState, null, null, 2, "SUCCESS");
		}
	} catch (Exception e) {
		Object[] args = new Object[1];
		LogFacade.tag("VideoSDK");
		args[0] = e.getMessage();
		MultiCallback.forwardToListeners(args);
	}
    }
}
