package com.dorlalio;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** Interpolators the text field icons animate with when the theme names none. */
public final class AnimationInterpolators {
    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator EMPHASIZED = new PathInterpolator(0.2f, 0f, 0f, 1f);
}
