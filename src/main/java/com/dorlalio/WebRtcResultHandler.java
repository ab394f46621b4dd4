package com.dorlalio;

/**
 * Handles results of connecting the WebRTC transport: kind 0 logs the response,
 * any other kind reports the error.
 */

public final class WebRtcResultHandler implements ObjectConsumer {
  public final int kind;
  public final RecvTransportListener owner;

  public WebRtcResultHandler(RecvTransportListener owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    // Kind 0 expects a String and any other kind expects a Throwable; a value of the wrong type
    // throws ClassCastException.
    switch (kind) {
      case 0: {
        String response = (String) value;
        LogFacade.logDebug(new Object[] {"connectWebRtcTransport res: " + response});
        return;
      }

      // Every nonzero kind takes this branch, not just 1.
      default: {
        Throwable error = (Throwable) value;
        CallController.reportException(error);
        return;
      }
    }
  }
}
