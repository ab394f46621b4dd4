/*
 * Turns each frame of a ValueAnimator into a view update, and mode decides the target type. Modes
 * 0 and 3 move one chip along a cubic curve. Mode 1 feeds the fraction into a bottom sheet's shape
 * drawable. Mode 2 shows a counting number as text. Any other mode hands the value to a
 * TextInputLayout. The listener keeps no state of its own; everything it reads or writes lives in
 * the target.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

import java.text.Format;

import utils.CountAnimationTextView;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	public final int mode;
	public final Object target;
	
	public AnimatedUpdateListener(Object target, int mode)
	{
		this.mode= mode;
		this.target= target;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		switch(mode)
		{
			case 0:
				// Modes 0, 1 and 3 cast the animated value to float, so the animator must produce
				// Floats. The curve is evaluated separately for x and y at the same ratio, through
				// points[0] to points[3], and the result becomes the translation of
				// chipViews[index].
				float ratio = (float) animator.getAnimatedValue();
		        float x = ((BoxAnimationStarter)target).box.bezierPoint(((BoxAnimationStarter)target).points[0].x,((BoxAnimationStarter)target).points[1].x,((BoxAnimationStarter)target).points[2].x,((BoxAnimationStarter)target).points[3].x,ratio);
		        float y = ((BoxAnimationStarter)target).box.bezierPoint(((BoxAnimationStarter)target).points[0].y,((BoxAnimationStarter)target).points[1].y,((BoxAnimationStarter)target).points[2].y,((BoxAnimationStarter)target).points[3].y,ratio);
		        ((BoxAnimationStarter)target).box.chipViews[((BoxAnimationStarter)target).index].setTranslationX(x);
		        ((BoxAnimationStarter)target).box.chipViews[((BoxAnimationStarter)target).index].setTranslationY(y);					
				break;
				
			case 1:
				ratio = (float) animator.getAnimatedValue();
				MaterialShapeDrawable holder=((BottomSheetBehavior) target).OooO;
        		if(holder != null)
        		{
                    // Writes and redraws only when the progress actually changes, so repeated
                    // equal frames cause no invalidation. dirty is set before invalidateSelf
                    // requests the redraw.
                    if (holder.shape.progress != ratio) 
                    {
                        holder.shape.progress = ratio;
                        holder.dirty = true;
                        holder.invalidateSelf();
                    }					
        		}
				break;

			case 2:
				String str;
		        Format numberFormat = ((CountAnimationTextView)target).numberFormat;
		        // Mode 2 accepts any animated value type. Without a format it uses String.valueOf,
		        // so an Integer 42 shows as "42". With a format, numberFormat.format decides the
		        // text. Either way the text is set through superSetText.
		        if(numberFormat == null) 
		        {
		            str = String.valueOf(animator.getAnimatedValue());
		        }
		        else
		        {
		        	str = numberFormat.format(animator.getAnimatedValue());
		        }

		        CountAnimationTextView.superSetText(((CountAnimationTextView)target), str);			
				break;

			case 3:
				ratio = (float) animator.getAnimatedValue();
		        // Same as mode 0, but it goes through the bonus object's cubicBezier and moves
		        // chipImages[index].
		        x = ((AnimationStarter)target).bonus.cubicBezier(((AnimationStarter)target).points[0].x,((AnimationStarter)target).points[1].x,((AnimationStarter)target).points[2].x,((AnimationStarter)target).points[3].x,ratio);
		        y = ((AnimationStarter)target).bonus.cubicBezier(((AnimationStarter)target).points[0].y,((AnimationStarter)target).points[1].y,((AnimationStarter)target).points[2].y,((AnimationStarter)target).points[3].y,ratio);
		        ((AnimationStarter)target).bonus.chipImages[((AnimationStarter)target).index].setTranslationX(x);
		        ((AnimationStarter)target).bonus.chipImages[((AnimationStarter)target).index].setTranslationY(y);					
				break;
				
			default:
				((TextInputLayout)target).o0Oo0oo.OooOO0O(((Float) animator.getAnimatedValue()));			
		}
	}
}
