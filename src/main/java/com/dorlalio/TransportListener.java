/*
 * Reacts to mediasoup transport closure and fills JSON request bodies, all for one CallController,
 * with mode choosing the behaviour. When a producer's transport closes, it removes the producer
 * from the controller's activity, tells every RoomEventRelay in CallManager.listeners, and clears
 * the matching controller field. When a consumer's transport closes, its entry is dropped from the
 * controller's consumers map. writeTo writes the fields for one request, chosen by mode, from the
 * same controller state.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.Consumer;
import io.github.crow_misia.mediasoup.Producer;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class TransportListener implements Producer.Listener, JsonContributor, Consumer.Listener {
    public final int mode;
    public final CallController controller;

    @Override // io.github.crow_misia.mediasoup.Producer.Listener
    public void onTransportClose(Producer producer) {
        // Mode 0 clears micProducer; every other mode, 1 through 10 included, clears
        // webcamProducer.
        switch (mode) {
            case 0:
                CallController callController = controller;
                LogFacade.logInfo();
                Producer sendProducer = callController.micProducer;
                // A null field turns a repeated close into a no-op.
                if (sendProducer != null) {
                    callController.activity.removeProducer(sendProducer.OooOO0());
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                        // The relays read micProducer again here, so the field is set to null only
                        // after the loop.
                        relay.onShareStopped(callController.micProducer.OooOO0());
                    }
                    callController.micProducer = null;
                    return;
                }
                return;
            default:
                CallController recvController = controller;
                LogFacade.logInfo();
                Producer recvProducer = recvController.webcamProducer;
                if (recvProducer != null) {
                    recvController.activity.removeProducer(recvProducer.OooOO0());
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.listeners) {
                        relay.onShareStopped(recvController.webcamProducer.OooOO0());
                    }
                    recvController.webcamProducer = null;
                    return;
                }
                return;
        }
    }

    @Override // io.github.crow_misia.mediasoup.Consumer.Listener
    public void onTransportClose(Consumer consumer) {
        ((ConcurrentHashMap) this.controller.consumers).remove(consumer.OooOO0o());
        LogFacade.logError();
    }

    public TransportListener(CallController callController, int i) {
        this.mode = i;
        this.controller = callController;
    }

    @Override // com.dorlalio.JsonContributor
    public void writeTo(JSONObject outJson) {
        // Modes 0, 4, 5 and any unlisted value reach the default branch, which writes an audio
        // produce body, so a mode-0 listener called here does the same.
        switch (this.mode) {
            case 1:
                AppUtils.put(outJson, "producerId", this.controller.micProducerId);
                return;
            case 2:
                // shareProducer, webcamProducer, sendTransport and recvTransport must be set
                // before their cases run, or the call throws NullPointerException.
                AppUtils.put(outJson, "producerId", this.controller.shareProducer.OooOO0());
                return;
            case 3:
                AppUtils.put(outJson, "producerId", this.controller.webcamProducer.OooOO0());
                return;
            case 6:
                AppUtils.put(outJson, "name", this.controller.displayName);
                return;
            case 7:
                AppUtils.put(outJson, "transportId", this.controller.sendTransport.OooO0o0());
                return;
            case 8:
                AppUtils.put(outJson, "transportId", this.controller.recvTransport.OooO0o0());
                return;
            case 9:
                // Cases 9 and 10 differ only in which of producing and consuming is true.
                AppUtils.put(outJson, "producing", Boolean.FALSE);
                AppUtils.put(outJson, "consuming", Boolean.TRUE);
                AppUtils.put(outJson, "preferredProtocol", this.controller.deviceConfig.transportMode);
                AppUtils.put(outJson, "sctpCapabilities", "");
                return;
            case 10:
                AppUtils.put(outJson, "producing", Boolean.TRUE);
                AppUtils.put(outJson, "consuming", Boolean.FALSE);
                AppUtils.put(outJson, "preferredProtocol", this.controller.deviceConfig.transportMode);
                AppUtils.put(outJson, "sctpCapabilities", "");
                return;
            default:
                AppUtils.put(outJson, "transportId", this.controller.sendTransport.OooO0o0());
                AppUtils.put(outJson, "kind", "audio");
                // Both strings from micProducer go through AppUtils.parseJson before being put, so
                // micProducer must be non-null.
                AppUtils.put(outJson, "rtpParameters", AppUtils.parseJson((String) this.controller.micProducer.OooO0o0.getValue()));
                AppUtils.put(outJson, "appData", AppUtils.parseJson((String) this.controller.micProducer.OooO0o.getValue()));
                return;
        }
    }
}
