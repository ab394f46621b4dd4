// Stand-in for com.canhub.cropper.PickImageContractOptions (Android-Image-Cropper, an AAR), with the defaults-mask constructor the project calls.
package com.canhub.cropper;

/** Whether the image pick offers the gallery and the camera. */
public class PickImageContractOptions {
    public final boolean includeGallery;
    public final boolean includeCamera;

    /** Bits 1 and 2 of the mask ask for the default (true) of the gallery and camera flags. */
    public PickImageContractOptions(boolean includeGallery, int defaultsMask) {
        this.includeGallery = (defaultsMask & 1) != 0 || includeGallery;
        this.includeCamera = (defaultsMask & 2) != 0;
    }
}
