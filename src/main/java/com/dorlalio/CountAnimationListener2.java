package com.dorlalio;

import java.io.InputStream;

/**
 * End of a screen's chip count animation: the counter then shows the exact formatted total. Kind
 * 26 is the weekly winner screen's amount. Kind 23 hears the unlock screen's Facebook share: a
 * published share is confirmed with a toast (UiActionTask 2). The image decoder keeps its
 * rewindable stream in one (value).
 */
public final class CountAnimationListener2 implements CountAnimationListener, com.facebook.OooOOOO {

    public final Object target;
    /** The screen, as the share result's UI task reads it. */
    public final Object value;
    public final int kind;

    public CountAnimationListener2(Object target, int kind) {
        this.target = target;
        this.value = target;
        this.kind = kind;
    }

    /** The image decoder's rewindable source: the stream buffered with arrays from the pool. */
    public CountAnimationListener2(SourceStream stream, ByteArrayPool pool) {
        this.target = stream;
        this.value = new RecyclableBufferedStream((InputStream) stream, pool);
        this.kind = 0;
    }

    @Override
    public void onCountEnd() {
        if (kind == 26) {
            GameState state = GameState.getInstance();
            ((Weekly_winner_ownuser) target).chipsCounter.setText(state.formatChips(state.appState.chips));
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((android.app.Activity) value).runOnUiThread(new UiActionTask(this, 2));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void OooOO0o(com.facebook.OooOOo0 error) {
    }
}
