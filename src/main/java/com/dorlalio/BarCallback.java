package com.dorlalio;

/** A snackbar's entry in the snackbar queue; callback is the bar it stands for. */
public final class BarCallback implements Listener {
    public final BaseTransientBar callback;

    public BarCallback(BaseTransientBar callback) {
        this.callback = callback;
    }
}
