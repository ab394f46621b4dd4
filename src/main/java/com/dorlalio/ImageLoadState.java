package com.dorlalio;

/** Why an image load failed, as the image loader hands it to a request listener's addObserver. */
public final class ImageLoadState extends Exception {
    public ImageLoadState(String message) {
        super(message);
    }
}
