/*
 * Reacts to a changed value according to mode. Modes 0 through 6 only cast the value to Drawable,
 * which throws ClassCastException if the value is of any other type. Mode 7 and every other mode
 * treat the value as a ViewState.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;

final public class ResultHandler implements ValueListener
{
	public final int mode;
	
	public ResultHandler(int mode)
	{
		this.mode= mode;
	}
	
	@Override
	public void onChanged(Object value)
	{
		switch(mode)
		{
			case 0:
				Drawable drawable = (Drawable)value;
					break;
					
			case 1:
				drawable = (Drawable)value;
					break;

			case 2:
				drawable = (Drawable)value;
					break;

			case 3:
				drawable = (Drawable)value;
					break;
								
			case 4:
				drawable = (Drawable)value;
					break;
					
			case 5:
				drawable = (Drawable)value;
					break;

			case 6:
				drawable = (Drawable)value;
					break;
									
			// Sets status to 1 whatever it was before; the value must be a ViewState.
			case 7:
				((ViewState)value).status= 1;
					break;
					
			default:
				((ViewState)value).status= 1;				
		}
	}
	
	private void handleStart(ImageLoadState value)
	{
	}
	
	private void handlePause(ImageLoadState value)
	{
	}

	private void handleResume(ImageLoadState value)
	{
	}

	private void handleStop(ImageLoadState value)
	{
	}

	private void handleCancel(ImageLoadState value)
	{
	}

	private void handleSkip(ImageLoadState value)
	{
	}

	private void handleRetry(ImageLoadState value)
	{
	}

	private void handleFinish(ImageLoadState value)
	{
	}	

	private void handleError(ImageLoadState value)
	{
	}
	
	@Override
	public void addObserver(final ImageLoadState observable)
	{
		switch(mode)
		{
			case 0:
				break;
			default:
		}
	}
}
