package com.dorlalio;

import io.github.crow_misia.mediasoup.Consumer;
import io.github.crow_misia.mediasoup.Producer;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * One listener serves several roles, picked by mode: it receives producer and consumer close
 * callbacks and fills the JSON bodies of signalling requests.
 */
public final class TransportListener implements Producer.Listener, JsonFiller, Consumer.Listener {
    public final int mode;
    public final CallController controller;

    @Override // io.github.crow_misia.mediasoup.Producer.Listener
    public void onTransportClose(Producer producer) {
        // Mode 0 clears the send producer; every other mode clears the receive producer.
        switch (mode) {
            case 0:
                CallController callController = controller;
                AnalysisLogger.logInfo();
                Producer sendProducer = callController.sendProducer;
                if (sendProducer != null) {
                    ((ActivityHelper) callController.activityHelper).onProducerClosed(sendProducer.OooOO0());
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.relays) {
                        // The field is read again for each relay, so it must stay set until the
                        // loop ends; clearing it earlier would throw on the first relay.
                        relay.onProducerClosed(callController.sendProducer.OooOO0());
                    }
                    // Cleared only after the activity helper and every relay have seen the id, so
                    // a second close finds null and does nothing.
                    callController.sendProducer = null;
                    return;
                }
                return;
            default:
                CallController recvController = controller;
                AnalysisLogger.logInfo();
                Producer recvProducer = recvController.recvProducer;
                if (recvProducer != null) {
                    ((ActivityHelper) recvController.activityHelper).onProducerClosed(recvProducer.OooOO0());
                    for (RoomEventRelay relay : (ArrayList<RoomEventRelay>) CallManager.relays) {
                        relay.onProducerClosed(recvController.recvProducer.OooOO0());
                    }
                    recvController.recvProducer = null;
                    return;
                }
                return;
        }
    }

    @Override // io.github.crow_misia.mediasoup.Consumer.Listener
    public void onTransportClose(Consumer consumer) {
        ((ConcurrentHashMap) this.controller.consumers).remove(consumer.OooOO0o());
        AnalysisLogger.logError();
    }

    public TransportListener(CallController callController, int i) {
        this.mode = i;
        this.controller = callController;
    }

    @Override // com.dorlalio.JsonFiller
    public void fillJson(JSONObject outJson) {
        // Modes 0, 4, 5 and any unlisted value fall to the default, which builds the send
        // producer's request.
        switch (this.mode) {
            case 1:
                AppUtils.put(outJson, "producerId", this.controller.producerId);
                return;
            case 2:
                AppUtils.put(outJson, "producerId", this.controller.otherProducer.OooOO0());
                return;
            case 3:
                AppUtils.put(outJson, "producerId", this.controller.recvProducer.OooOO0());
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
                // Mode 9 asks for a receive-only transport and mode 10 for a send-only one; they
                // differ only in these two flags.
                AppUtils.put(outJson, "producing", Boolean.FALSE);
                AppUtils.put(outJson, "consuming", Boolean.TRUE);
                AppUtils.put(outJson, "preferredProtocol", this.controller.transportOptions.preferredProtocol);
                AppUtils.put(outJson, "sctpCapabilities", "");
                return;
            case 10:
                AppUtils.put(outJson, "producing", Boolean.TRUE);
                AppUtils.put(outJson, "consuming", Boolean.FALSE);
                AppUtils.put(outJson, "preferredProtocol", this.controller.transportOptions.preferredProtocol);
                AppUtils.put(outJson, "sctpCapabilities", "");
                return;
            default:
                AppUtils.put(outJson, "transportId", this.controller.sendTransport.OooO0o0());
                AppUtils.put(outJson, "kind", "audio");
                // The default case dereferences sendTransport and sendProducer, so both must be
                // set before this mode is used.
                AppUtils.put(outJson, "rtpParameters", AppUtils.parseJson((String) this.controller.sendProducer.OooO0o0.getValue()));
                AppUtils.put(outJson, "appData", AppUtils.parseJson((String) this.controller.sendProducer.OooO0o.getValue()));
                return;
        }
    }
}
