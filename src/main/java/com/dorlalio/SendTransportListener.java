/*
 * Listens to a mediasoup send transport for a CallController owner. Each event first writes a
 * trace to the owner's logger; if tracing throws, the error is sent through MultiCallback instead.
 * On produce, an audio producer's ptime is rewritten from the mic track's encoder preset, and then
 * the owner is asked for the producer id. On connect, the DTLS parameters are sent as a
 * connectWebRtcTransport request over the owner's signaling peer, and the subscription is tracked
 * in the owner's disposables. The produce and connect handlers do nothing once the owner is
 * closed.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.SendTransport;
import io.github.crow_misia.mediasoup.Transport;

import java.util.Map;

import org.json.JSONObject;

public final class SendTransportListener implements SendTransport.Listener {

    public final CallController owner;


    public SendTransportListener(CallController controller) {
        this.owner = controller;
    }

    @Override
    public final String onProduce(Transport transport, String kind, String rtpParameters, String appData) {
        // A closed owner gets an empty producer id back, and no produce request is made.
        if (owner.isClosed) {
            return "";
        }

        LogFacade.logDebug("onProduce() ");
        try {
            // Logging failures are caught here so a broken logger cannot stop the producer from
            // being created.
            if (this.owner.logger != null) {
                this.owner.logger.traceAutoComplete2(
                        "this._sendTransport `produce` Event : Transmit information about a new producer",
                        null,
                        null,
                        2,
                        "SUCCESS"
                );
            }
        } catch (Exception ex) {
            LogFacade.tag("VideoSDK");
            MultiCallback.forwardToListeners(new Object[]{ex.getMessage()});
        }

        // Only audio producers have their codec parameters changed; video rtpParameters pass
        // through unchanged.
        if (kind.equals("audio")) {
            try {
                JSONObject tempObj = JsonUtils2.parse(rtpParameters);
                // Only the first codec's parameters are edited. A missing codecs array, a missing
                // mic preset or an unknown preset name throws before the reassignment below, so
                // the catch leaves the original rtpParameters string in use.
                JSONObject jsonPrameters = tempObj.getJSONArray("codecs").getJSONObject(0).getJSONObject("parameters");
                Map producers = owner.mediaTracksMap;
                if (producers != null && producers.get("mic") != null) {
                    String presetName = ((CustomTrackHolder) owner.mediaTracksMap.get("mic")).encoderConfig;
                    // Replace ptime with the packet time of the mic producer's preset.
                    jsonPrameters.put("ptime", EncoderUtils.buildAudioPresets().getJSONObject(presetName).get("packetTime"));
                    // The JSON is written back to the string only after the put succeeded, so it
                    // is never half-edited.
                    rtpParameters = tempObj.toString();
                }
            } catch (Exception e) {
            }
        }

        // Every kind goes through audioProducerFrom. The id it returns is what mediasoup gets back
        // from onProduce.
        final String producerId = owner.audioProducerFrom(new CallbackBinding(transport, kind, rtpParameters, appData));
        LogFacade.logDebug("producerId: " + producerId);
        return producerId;
    }

    @Override
    public final String onProduceData(
            Transport transport,
            String sctpStreamParameters,
            String label,
            String protocol,
            String appData) {
        // Data producers are not handled, and null is returned without any request.
        return null;
    }

    @Override
    public final void onConnect(Transport transport, String dtlsParameters) {
        // A closed owner makes no connect request, so the transport is never told the connect went
        // through.
        if (owner.isClosed) {
            return;
        }

        LogFacade.logDebug();
        try {
            if (this.owner.logger != null) {
                this.owner.logger.traceAutoComplete2(
                        "this._sendTransport `connect` Event : Transport is about to establish the ICE+DTLS connection",
                        null,
                        null,
                        2,
                        "SUCCESS"
                );
            }
        } catch (Exception ex) {
            LogFacade.tag("VideoSDK");
            MultiCallback.forwardToListeners(new Object[]{ex.getMessage()});
        }

        DisposableContainer disposables = owner.disposables;
        ProtooPeer soundPlayer = owner.signaling;
        JSONObject request = new JSONObject();
        JsonUtils2.put(request, "transportId", transport.getId());
        // The DTLS string is parsed back into a JSON object so the request nests it as an object,
        // not as a quoted string.
        JsonUtils2.put(request, "dtlsParameters", JsonUtils2.parse(dtlsParameters));
        PendingRequest pendingRequest = soundPlayer.sendRequest("connectWebRtcTransport", request);
        RequestObserver observer = new RequestObserver(new WebRtcResultConsumer(this, 0), new WebRtcResultConsumer(this, 1));
        // The observer is added to the owner's disposables after subscribing, so it can be
        // disposed along with the owner's other subscriptions.
        pendingRequest.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onConnectionStateChange(Transport transport, String newState) {
        // Unlike the other handlers, this one has no isClosed check, so state changes are still
        // logged after the owner closes.
        LogFacade.logDebug("onConnectionStateChange: " + newState);
        try {
            if (this.owner.logger != null) {
                this.owner.logger.traceAutoComplete2(
                        "_sendTransport Event connectionStateChange " + newState,
                        null,
                        null,
                        2,
                        "SUCCESS"
                );
            }
        } catch (Exception ex) {
            LogFacade.tag("VideoSDK");
            MultiCallback.forwardToListeners(new Object[]{ex.getMessage()});
        }
    }
}
