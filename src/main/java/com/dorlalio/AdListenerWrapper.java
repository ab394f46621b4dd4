/*
 * Adapts the Google Mobile Ads AdListener callbacks to several unrelated receivers, and mode
 * decides how the untyped target is cast: 0 a profile screen, 1 a dashboard, 2 an AdManager, 3 a
 * ScarBannerHolder, 4 a ScarBannerAdapter and 5 a ScarBannerAdapterSecondary. Every callback calls
 * the superclass first. For modes 3 to 5 it then forwards the event to the receiver's handler.
 * Modes 0 and 1 react only to load failures, where they step an AdmobState ladder and retry. Mode
 * 2 only records a successful load. The mode and the target must match, or the casts throw
 * ClassCastException.
 */
package com.dorlalio;

import Model.AdmobState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerWrapper extends AdListener
{
	/**
	 * Fixed at construction. The default branches differ between callbacks: in click, close,
	 * impression and open, an unknown mode only calls the superclass, but in load and failure any
	 * mode outside 0 to 4 is treated as a ScarBannerAdapterSecondary.
	 */
	public final int mode;
	public final Object target;
	
	public AdListenerWrapper(Object target, int mode)
	{
		this.mode = mode;
		this.target= target;
	}
	
	@Override
	public void onAdClicked()
	{
		switch(mode)
		{
			case 2:
				super.onAdClicked();
				break;
				
			case 3:
				super.onAdClicked();
				((ScarBannerHolder)target).handler.onAdClicked();
				break;
				
			case 4:
				super.onAdClicked();
				((ScarBannerAdapter)target).adHandler.onAdClicked();
				break;
			case 5:
				super.onAdClicked();
				((ScarBannerAdapterSecondary)target).adHandler.onAdClicked();
				break;
			default:
				super.onAdClicked();					
		}
	}
	
	@Override
	public void onAdClosed()
	{
		switch(mode)
		{
			case 2:
				super.onAdClosed();
				break;
				
			case 3:
				super.onAdClosed();
				((ScarBannerHolder)target).handler.onAdClosed();
				break;
				
			case 4:
				super.onAdClosed();
				((ScarBannerAdapter)target).adHandler.onAdClosed();
				break;

			case 5:
				super.onAdClosed();
				((ScarBannerAdapterSecondary)target).adHandler.onAdClosed();
				break;

			default:
				super.onAdClosed();					
		}
	}
	
	@Override
	public void onAdImpression()
	{
		switch(mode)
		{
			case 2:
				super.onAdImpression();
				break;
				
			case 3:
				super.onAdImpression();
				((ScarBannerHolder)target).handler.onAdImpression();
				break;
				
			case 4:
				super.onAdImpression();
				((ScarBannerAdapter)target).adHandler.onAdImpression();
				break;

			case 5:
				super.onAdImpression();
				((ScarBannerAdapterSecondary)target).adHandler.onAdImpression();
				break;
			default:
				super.onAdImpression();					
		}
	}
	
	@Override
	public void onAdOpened()
	{
		switch(mode)
		{
			case 2:
				super.onAdOpened();
				break;
				
			case 3:
				super.onAdOpened();
				((ScarBannerHolder)target).handler.onAdOpened();
				break;
				
			case 4:
				super.onAdOpened();
				((ScarBannerAdapter)target).adHandler.onAdOpened();
				break;
			case 5:
				super.onAdOpened();
				((ScarBannerAdapterSecondary)target).adHandler.onAdOpened();
				break;
				
			default:
				super.onAdOpened();					
		}
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
		switch(mode)
		{
			case 0:
				super.onAdFailedToLoad(error);
				Activity_New_Profile profile = ((Activity_New_Profile)target);
	        	// On each failure the state moves forward one AdmobState constant in declaration
	        	// order (values()[ordinal()+1]) and the ad is loaded again. Once the state is LOW
	        	// it is reset to HIGH without a reload, so the retry chain stops and the next load
	        	// starts again from HIGH.
	        	if(profile.adState == AdmobState.LOW)
            	{
            		profile.adState = AdmobState.HIGH;
            	}
            	else
            	{
            		profile.adState = AdmobState.values()[profile.adState.ordinal() + 1];
            		profile.loadNativeAd();
            	}
					break;
					
			case 1:
				super.onAdFailedToLoad(error);
				Dashboard dashboard = ((Dashboard)target);
	        	// Same ladder as mode 0, but the retry goes through reloadAd.
	        	if(dashboard.adState == AdmobState.LOW)
            	{
	        		dashboard.adState = AdmobState.HIGH;
            	}
            	else
            	{
            		dashboard.adState = AdmobState.values()[dashboard.adState.ordinal() + 1];
            		dashboard.reloadAd();
            	}
					break;
					
			case 2:
				super.onAdFailedToLoad(error);
				error.getMessage();
					break;
					
	    	case 3:
	    		super.onAdFailedToLoad(error);
	    		ScarBannerHolder holder = (ScarBannerHolder)target;
	    		// The failed banner view is removed from its container, only when both the
	    		// container and the view are set, before the handler gets the numeric error code
	    		// and the message.
	    		if((holder.adRequest.container != null) && (holder.adRequest.adView != null))
				{
					holder.adRequest.container.removeView(holder.adRequest.adView);
				}
				holder.handler.onAdFailedToLoad(error.getCode(), error.getMessage());
				break;
				
	    	case 4:
	    		super.onAdFailedToLoad(error);
	    		ScarBannerAdapter adapter = (ScarBannerAdapter)target;
				if((adapter.config.container != null) && (adapter.config.adView != null))
				{
					adapter.config.container.removeView(adapter.config.adView);
				}
				adapter.adHandler.onAdFailedToLoad(error.getCode(), error.getMessage());
				break;
			// Any mode above 4 lands here, so the target must be a ScarBannerAdapterSecondary.
			default:
				super.onAdFailedToLoad(error);
				ScarBannerAdapterSecondary adapter2 = (ScarBannerAdapterSecondary)target;
				if((adapter2.config.container != null) && (adapter2.config.adView != null))
				{
					adapter2.config.container.removeView(adapter2.config.adView);
				}
				adapter2.adHandler.onAdFailedToLoad(error.getCode(), error.getMessage());
				break;
						
		}
	}
	
	@Override
	public void onAdLoaded()
	{
		switch(mode)
		{
			case 0:
					super.onAdLoaded();
					break; 
					
			case 1:
				super.onAdLoaded();
					break; 

			// Only mode 2 keeps state of its own: AdManager.loaded becomes true here, and a
			// failure leaves it unchanged.
			case 2:
				super.onAdLoaded();
				((AdManager)target).loaded = true;
					break; 
					
	    	case 3:
	    		super.onAdLoaded();
	    		((ScarBannerHolder)target).handler.onAdLoaded();
				break;
				
	    	case 4:
	    		super.onAdLoaded();
	    		((ScarBannerAdapter)target).adHandler.onAdLoaded();
				break;
			default:
				super.onAdLoaded();
				((ScarBannerAdapterSecondary)target).adHandler.onAdLoaded();
				break;
						
		}
	}
}
