/*
 * Starts an endless pulsing scale animation on one image view, with the view's centre held in
 * place. The constructor fixes the scale range from mode. run builds a new ScaleAnimation on each
 * call. All three run branches are identical, so mode changes only the range.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public final class PulseAnimationRunnable implements Runnable
{
	public final int mode;
    public final float endScaleX;
    public final float startScaleX;
    public final float endScaleY;
    public final float startScaleY;
    public final View target;
    public final int duration;

    public PulseAnimationRunnable(ImageView view, int mode)
    {
    	this.mode = mode;
    	switch(mode)
    	{
    		// Mode 1 grows from normal size, 1.0 to 1.1. Every other mode swings from 0.9 to 1.1.
    		// The duration is 500 ms in every mode.
    		case 1:
    			startScaleY = 1f;
    	        endScaleX = 1.1f;
    	        startScaleX = 1f;
    	        endScaleY = 1.1f;
    	        duration = 500;
    	        target = view;
    			break;
    			
    		default:
    			startScaleX = 0.9f;
    	        endScaleX = 1.1f;
    	        startScaleY = 0.9f;
    	        endScaleY = 1.1f;
    	        duration = 500;
    	        target = view;    			
    	}
    }
    
    @Override
    public void run()
    {
    	Animation animation;
    	switch(mode)
		{
			case 0:
		        // REVERSE with INFINITE repeats makes each 500 ms pass change direction, for
		        // example 0.9 to 1.1 and then back to 0.9, which is one full pulse per second
		        // until the animation is cleared or replaced. The pivot at 0.5, 0.5 relative to
		        // the view keeps its centre fixed.
		        animation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		        animation.setDuration(duration);
		        animation.setRepeatMode(Animation.REVERSE);
		        animation.setRepeatCount(Animation.INFINITE);
		        target.startAnimation(animation);
					break;
					
			case 1:
				animation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		        animation.setDuration(duration);
		        animation.setRepeatMode(Animation.REVERSE);
		        animation.setRepeatCount(Animation.INFINITE);
		        target.startAnimation(animation);				
					break;
					

			default:
				animation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		        animation.setDuration(duration);
		        animation.setRepeatMode(Animation.REVERSE);
		        animation.setRepeatCount(Animation.INFINITE);
		        target.startAnimation(animation);
		}
    }
}
