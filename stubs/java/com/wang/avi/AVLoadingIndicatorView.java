// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView, a JCenter-era AAR).
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A loading spinner: show() makes it visible, hide() removes it; it draws nothing itself. */
public class AVLoadingIndicatorView extends View {
    private String indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Chooses the indicator style by name. */
    public void setIndicator(String name) {
        indicator = name;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
