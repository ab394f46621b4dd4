/*
 * Reacts to an image load for one ImageView on either the special-offer screen or the dashboard,
 * chosen by kind. addObserver puts the bundled offer_icon background on the view and hides the
 * containers tied to it, while onChanged sets the delivered Drawable and reveals them. On the
 * special-offer screen the offer image and the spinner image each set a flag on the activity, and
 * only once both are set does the offer image appear, with a layout picked by plan type.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public final class OfferIconTarget implements ValueListener {
    // 0 for the special offer screen, any other value for the dashboard
    public final int kind;
    /**
     * Compared by identity with the owner's known views to decide what else to show or hide.
     */
    public final ImageView view;
    /**
     * Cast to Activity_SpecialOffer_new when kind is 0 and to Dashboard otherwise, so a mismatched
     * pair throws ClassCastException on the first callback.
     */
    public final BaseActivity owner;

    public OfferIconTarget(BaseActivity owner, ImageView view, int i) {
        this.kind = i;
        this.owner = owner;
        this.view = view;
    }

    /**
     * The ImageLoadState argument is never read; only kind and the view decide what happens.
     */
    @Override
    public void addObserver(ImageLoadState imageLoadState) {
        switch (this.kind) {
            case 0:
                Activity_SpecialOffer_new activity_new = (Activity_SpecialOffer_new) this.owner;
                activity_new.loadingIndicator.setVisibility(View.GONE);
                activity_new.loadingIndicator.hide();
                ImageView in = this.view;
                in.setBackgroundResource(R.drawable.offer_icon);
                // Only the spinner image collapses the spinner layout; any other view leaves it as
                // is.
                if (in == activity_new.spinnerAnimImage) {
                    activity_new.spinnerLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                ImageView imageView = this.view;
                imageView.setBackgroundResource(R.drawable.offer_icon);
                Dashboard dashboard = (Dashboard) this.owner;
                // Only the music icon hides the side frame.
                if (imageView == dashboard.binding.musicIcon) {
                    dashboard.binding.sideFrame.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    /**
     * Expects obj to be a Drawable, or the cast throws, and sets it as the view's background
     * before revealing what that view belongs to.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                ImageView loadedView = this.view;
                loadedView.setBackground(drawable);
                Activity_SpecialOffer_new activity_new = (Activity_SpecialOffer_new) this.owner;
                if (loadedView == activity_new.spinnerAnimImage) {
                    activity_new.spinnerLayout.setVisibility(View.VISIBLE);
                    // Pivot type 1 with 0.5 spins the image about its own centre; 1440 degrees is
                    // four full turns per 5000 ms cycle, 288 degrees per second on average.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 1440.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setStartOffset(500);
                    rotateAnimation.setDuration(5000);
                    // Mode 1 restarts each cycle at 0 degrees and count -1 repeats forever, after
                    // a single 500 ms delay.
                    rotateAnimation.setRepeatMode(1);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    activity_new.spinnerAnimImage.startAnimation(rotateAnimation);
                    activity_new.noSpinner = true;
                    // getString can throw; the exception is only printed, so the image and
                    // animation set above stay in place.
                    try {
                        // The message appears only when the key exists and its value is a
                        // non-empty string.
                        if (activity_new.store.offerDetails.json.has("Spinner") && activity_new.store.offerDetails.json.getString("Spinner").length() > 0) {
                            activity_new.spinnerMsgText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (loadedView == activity_new.offerImage) {
                    // The offer image marks its half of the pair and ends the loading indicator.
                    activity_new.pendingFlag = true;
                    activity_new.loadingIndicator.setVisibility(View.GONE);
                    activity_new.loadingIndicator.hide();
                }
                ImageView in = this.view;
                if (in == activity_new.offerImage) {
                    activity_new.pendingFlag = true;
                } else if (in == activity_new.spinnerAnimImage) {
                    activity_new.noSpinner = true;
                }
                // Both flags live on the activity, so whichever of the two image callbacks arrives
                // second passes this check.
                if (activity_new.pendingFlag && activity_new.noSpinner) {
                    activity_new.offerImage.setVisibility(View.VISIBLE);
                    // PlanType in the JSON gates the check, but the store's planType field is what
                    // gets compared, case-insensitively; any other value shows neither layout.
                    if (activity_new.store.offerDetails.json.has("PlanType")) {
                        if (activity_new.store.planType.equalsIgnoreCase("Limited Edition")) {
                            activity_new.timerLayout.setVisibility(View.VISIBLE);
                            return;
                        } else if (activity_new.store.planType.equalsIgnoreCase("Limited Stock")) {
                            activity_new.stockLayout.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                Drawable drawable2 = (Drawable) obj;
                ImageView imageView = this.view;
                imageView.setBackground(drawable2);
                Dashboard dashboard = (Dashboard) this.owner;
                if (imageView == dashboard.binding.musicIcon) {
                    dashboard.binding.sideFrame.setVisibility(View.VISIBLE);
                    // Runs after the background and frame are set, so the dashboard sees the icon
                    // already showing the new drawable.
                    dashboard.onOfferIconLoaded(dashboard.binding.musicIcon);
                    return;
                }
                return;
        }
    }
}
