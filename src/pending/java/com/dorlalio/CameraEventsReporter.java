/*
 * Receives WebRTC camera events on behalf of a CaptureController and logs them through LogFacade.
 * OooO0O0 logs its description at debug level, OooO0Oo logs the camera name as an error, and
 * OooO0o0 logs the camera name and then passes the owner to CaptureController.handleDisconnect.
 */
package com.dorlalio;

import org.webrtc.CameraVideoCapturer;

public final class CameraEventsReporter implements CameraVideoCapturer.CameraEventsHandler
{
    /**
     * Set once in the constructor; only OooO0o0 reads it.
     */
    public final CaptureController owner;

    public CameraEventsReporter(CaptureController owner) {
        this.owner = owner;
    }

    @Override
    public final void OooO00o() {
        LogFacade.logDebug();
    }

    @Override
    public final void OooO0O0(String errorDescription) {
        LogFacade.logDebug(errorDescription);
    }

    @Override
    public final void OooO0OO() {
        LogFacade.logDebug();
    }

    @Override
    public final void OooO0Oo(String cameraName) {
        LogFacade.logError(cameraName);
    }

    @Override
    public final void OooO0o() {
        LogFacade.logError();
    }

    @Override
    public final void OooO0o0(String cameraName) {
        LogFacade.logInfo(cameraName);
        CaptureController.handleDisconnect(owner);
    }
}
