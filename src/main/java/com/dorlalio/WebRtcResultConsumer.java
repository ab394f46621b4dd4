/*
 * Handles one result object according to kind. Kind 0 treats it as a String and logs it as a
 * connectWebRtcTransport response, and any other kind treats it as a Throwable and reports it
 * through CallController.
 */
package com.dorlalio;

public final class WebRtcResultConsumer implements ObjectConsumer {
    public final int kind;
    public final SendTransportListener listener;

    public WebRtcResultConsumer(SendTransportListener participantController, int i) {
        this.kind = i;
        this.listener = participantController;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        SendTransportListener participantController = this.listener;
        switch (i) {
            case 0:
                String str = (String) obj;
                // The getClass() results are unused; these calls throw NullPointerException when
                // the listener or its owner is null.
                participantController.getClass();
                LogFacade.logDebug(new Object[]{"connectWebRtcTransport res: " + str});
                return;
            default:
                Throwable th = (Throwable) obj;
                participantController.owner.getClass();
                CallController.reportException(th);
                return;
        }
    }
}
