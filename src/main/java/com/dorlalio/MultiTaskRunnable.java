/*
 * Runs one of two jobs picked by mode, with target cast to the type that job needs. Mode 0 sets
 * the PlayingActivity action button's background from flag and firstDealPending. Every other mode
 * writes flag into a ToggleHolder's telemetry enabled state on the main thread. A target of the
 * wrong type throws ClassCastException.
 */
package com.dorlalio;

public final class MultiTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public MultiTaskRunnable(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                boolean highlighted = flag;
                PlayingActivity activity = (PlayingActivity) target;
                // The four drawables cover the highlighted and dimmed (d_) states, each with a
                // first-deal and a later variant.
                if (highlighted) {
                    if (activity.firstDealPending) {
                        activity.actionButton.setBackgroundResource(R.drawable.sort_cards);
                    } else {
                        activity.actionButton.setBackgroundResource(R.drawable.sort_cards1);
                    }
                } else if (activity.firstDealPending) {
                    activity.actionButton.setBackgroundResource(R.drawable.d_sort_cards);
                } else {
                    activity.actionButton.setBackgroundResource(R.drawable.d_sort_cards1);
                }
                break;
            default:
                ToggleHolder listener = (ToggleHolder) target;
                listener.getClass();
                // This check runs before the shared enabled field is read and written.
                ThreadUtils2.checkMainThread();
                VideoSdkTelemetry videoSdkTelemetry = listener.monitor;
                boolean wasEnabled = videoSdkTelemetry.enabled;
                boolean enabled = flag;
                videoSdkTelemetry.enabled = enabled;
                // only notify when the state actually changes
                if (wasEnabled != enabled) {
                    ((BooleanCallback) videoSdkTelemetry.tracer).onResult(enabled);
                    break;
                }
                break;
        }
    }
}
