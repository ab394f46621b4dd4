/*
 * Receives WebRTC camera events on behalf of a CaptureController and logs each one through
 * LogFacade without its argument. OooO0o0 also passes the owner to
 * CaptureController.handleDisconnect.
 */
package com.dorlalio;

import org.webrtc.CameraVideoCapturer;

public final class CameraEventsForwarder implements CameraVideoCapturer.CameraEventsHandler
{
    /**
     * Set once in the constructor; only OooO0o0 reads it.
     */
    public final CaptureController owner;

    public CameraEventsForwarder(CaptureController owner) {
        this.owner = owner;
    }

    @Override
    public final void OooO00o() {
        LogFacade.logDebug();
    }

    @Override
    public final void OooO0O0(String errorDescription) {
        LogFacade.logDebug();
    }

    @Override
    public final void OooO0OO() {
        LogFacade.logDebug();
    }

    @Override
    public final void OooO0Oo(String cameraName) {
        LogFacade.logError();
    }

    @Override
    public final void OooO0o() {
        LogFacade.logError();
    }

    @Override
    public final void OooO0o0(String cameraName) {
        LogFacade.logInfo();
        // The controller given at construction is the one handed to the disconnect handling.
        CaptureController.handleDisconnect(owner);
    }
}
