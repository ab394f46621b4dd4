/*
 * Clear-text end-icon behavior: the icon shows only while the field has focus and text, fading and
 * scaling in and fading out. setUp builds the animators that animateEndIcon starts, so it must run
 * before any visibility change is animated. The focus listener, the attach hook, the posted update
 * and tearDown all recompute visibility through isEndIconVisible and pass it to animateEndIcon.
 * The click listener empties the text.
 */
package com.dorlalio;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.EndCompoundLayout;

public final class ClearTextEndIconDelegate extends AlphaAnimatedView {
    public final ActionClickListener3 clickListener;
    public EditText editText;
    /**
     * One focus listener instance serves both the edit text and the icon view, so focus moving
     * between them re-evaluates visibility each time.
     */
    public final ActionFocusListener focusListener;
    public final TimeInterpolator hideInterpolator;
    public ValueAnimator hideAnimator;
    public final int hideDuration;
    public final TimeInterpolator showInterpolator;
    public AnimatorSet showAnimatorSet;
    public final int showDuration;

    public ClearTextEndIconDelegate(EndCompoundLayout layout) {
        super(layout);
        this.clickListener = new ActionClickListener3(this, 0);
        this.focusListener = new ActionFocusListener(this, 0);
        // Both durations read the same attribute, with defaults of 100 and 150.
        this.showDuration = MiscUtils.getIntAttr(layout.getContext(), R.attr.motionDurationShort3, 100);
        this.hideDuration = MiscUtils.getIntAttr(layout.getContext(), R.attr.motionDurationShort3, 150);
        this.showInterpolator = MiscUtils.resolveMotionEasing(layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
        this.hideInterpolator = MiscUtils.resolveMotionEasing(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationInterpolators.EMPHASIZED);
    }

    /**
     * True only when an edit text is attached, either it or the icon has focus, and the text is
     * non-empty. A focused field containing "a" gives true, and the same field after clearing
     * gives false.
     */
    public boolean isEndIconVisible() {
        EditText editText = this.editText;
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    /**
     * showAnimatorSet and hideAnimator are created in setUp, so calling this before setUp throws
     * NullPointerException.
     */
    public void animateEndIcon(boolean z) {
        // True when the layout already shows the requested visibility. The animation then still
        // starts but is ended at once, jumping to final values with no visible transition.
        boolean z2 = this.endLayout.isEndIconVisible() == z;
        // A show request is ignored while the show set is already running. Otherwise any running
        // hide is cancelled first, so the two never fight over alpha.
        if (z && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (z2) {
                this.showAnimatorSet.end();
                return;
            }
            return;
        }
        if (z) {
            return;
        }
        // Hiding cancels a running show before fading out. The hide animator's end listener then
        // sets the icon invisible.
        this.showAnimatorSet.cancel();
        this.hideAnimator.start();
        if (z2) {
            this.hideAnimator.end();
        }
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final int getIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return this.focusListener;
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return this.focusListener;
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the initial visibility directly, without animation, when an edit text is attached.
        this.endLayout.setEndIconVisible(isEndIconVisible());
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final void onSuffixVisibilityChanged(boolean z) {
        // Suffix visibility changes are ignored while suffix text is null.
        if (this.endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final void setUp() {
        // The show set plays a 0.8-to-1.0 scale, using hideInterpolator and hideDuration, together
        // with a 0-to-1 alpha fade using the show values. The listener makes the icon visible at
        // its start.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.hideInterpolator);
        valueAnimatorOfFloat.setDuration(this.hideDuration);
        valueAnimatorOfFloat.addUpdateListener(new ActionAnimatorUpdateListener(this, 1));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setInterpolator(this.showInterpolator);
        valueAnimatorOfFloat2.setDuration(this.showDuration);
        valueAnimatorOfFloat2.addUpdateListener(new ActionAnimatorUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.showAnimatorSet.addListener(new ActionAnimatorListener(this, 0));
        // Hiding is only an alpha fade from 1 to 0 with the show interpolator and duration. Its
        // type 1 listener makes the icon invisible once the fade ends.
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat3.setInterpolator(this.showInterpolator);
        valueAnimatorOfFloat3.setDuration(this.showDuration);
        valueAnimatorOfFloat3.addUpdateListener(new ActionAnimatorUpdateListener(this, 0));
        this.hideAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.addListener(new ActionAnimatorListener(this, 1));
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final void postIconUpdate() {
        EditText editText = this.editText;
        if (editText != null) {
            // Defers the visibility check to a later message on the UI thread's queue, after
            // handling of the current event returns. Nothing is posted while no edit text is
            // attached.
            editText.post(() -> animateEndIcon(isEndIconVisible()));
        }
    }

    @Override // com.dorlalio.AlphaAnimatedView
    public final void tearDown() {
        // Returns early while suffix text is set. Otherwise the icon is re-animated to its
        // computed visibility.
        if (this.endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(isEndIconVisible());
    }
}
