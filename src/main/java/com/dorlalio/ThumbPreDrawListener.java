/*
 * A pre-draw listener that swaps in a scaled bitmap thumb just before a bar is drawn. Kind 0 sets
 * a square thumb on the play-with-friends seek bar, sized from the session's scaled size or 40.
 * Any other kind sets an 8sdp star thumb on the VIP progress bar for the current level. At level 9
 * it fills that bar to 100 and clears the thumb instead. The listener removes itself on every path
 * except level 9, so in those cases it runs only once. It always returns true, so drawing goes
 * ahead.
 */
package com.dorlalio;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.AbsSeekBar;

public final class ThumbPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final BaseActivity owner;

    public ThumbPreDrawListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                ActivityPlayWithFriends activityPlayWithFriends = (ActivityPlayWithFriends) owner;
                AppState gameState = activityPlayWithFriends.appSession;
                // 40 is the fallback thumb size when no scaled size is available
                int i40 = 40;
                // getScaledSize(40) is called twice. A result of 0 keeps the raw 40.
                if (gameState.getScaledSize(40) != 0) {
                    i40 = activityPlayWithFriends.appSession.getScaledSize(40);
                }
                AbsSeekBar absSeekBar = activityPlayWithFriends.binding.seekBar;
                activityPlayWithFriends.getClass();
                Resources resources = activityPlayWithFriends.getResources();
                // Width and height are the same, so the thumb is square. The true argument turns
                // on filtering while scaling.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) resources.getDrawable(R.drawable.progress_thumb)).getBitmap(), i40, i40, true);
                Drawable bitmapDrawable = new BitmapDrawable(resources, createScaledBitmap);
                // Gives the new drawable bounds at its own size before it becomes the thumb.
                bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
                absSeekBar.setThumb(bitmapDrawable);
                // Removed after the first run, so the bitmap is not rebuilt on every frame.
                activityPlayWithFriends.binding.seekBar.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            default:
                Vip_Center vip_Center = (Vip_Center) owner;
                Resources resources2 = vip_Center.getResources();
                // The 8sdp dimension is truncated to int pixels for both sides.
                Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(((BitmapDrawable) resources2.getDrawable(R.drawable.vd_bkgvip_progressstardash11)).getBitmap(), (int) vip_Center.getResources().getDimension(R.dimen._8sdp), (int) vip_Center.getResources().getDimension(R.dimen._8sdp), true);
                Drawable bitmapDrawable2 = new BitmapDrawable(resources2, createScaledBitmap2);
                bitmapDrawable2.setBounds(0, 0, bitmapDrawable2.getIntrinsicWidth(), bitmapDrawable2.getIntrinsicHeight());
                // vipLevel picks which progress bar gets the thumb.
                int i = vip_Center.vipLevel;
                if (i == 9) {
                    vip_Center.progressBars[9].setProgress(100);
                    vip_Center.progressBars[9].setThumb(null);
                } else {
                    vip_Center.progressBars[i].setThumb(bitmapDrawable2);
                    vip_Center.progressBars[vip_Center.vipLevel].getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
        }
    }
}
