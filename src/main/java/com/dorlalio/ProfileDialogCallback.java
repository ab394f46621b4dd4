/*
 * Reacts to dialog results on the profile screen, and mode decides the dialog. Mode 0 confirms
 * removing a buddy. Mode 1 closes the chat just like the close-chat click, but without triggering
 * the click event. Any other mode closes the profile screen.
 */
package com.dorlalio;

import org.json.JSONObject;

public final class ProfileDialogCallback implements StatusListener2
{
	public final int mode;
    public final Activity_New_Profile profile;

    public ProfileDialogCallback(Activity_New_Profile profile, int mode)
    {
        this.mode = mode;
        this.profile = profile;
    }
    
    @Override
    public void onStatusChanged(int type)
    {
        Activity_New_Profile profile = this.profile;
    	switch(mode)
    	{
    		case 0:
    			// Only type 1 removes the buddy: an RB event carrying BuId is sent, then a notice
    			// dialog is shown with a mode 2 callback, so when that dialog reports type 0 the
    			// profile screen finishes.
    			if(type == 1)
    		    {
    		        JSONObject object = new JSONObject();
    		        try
    		        {
    		            object.put("BuId", profile.userId);
    		        }
    		        catch (Exception e)
    		        {
    		            e.printStackTrace();
    		        }
    		        ApiClient.sendEvent("RB", object);
    		        StatusListener2 callback = new ProfileDialogCallback(profile, 2);
    		        profile.appState.showDialog(profile, "", profile.getResources().getString(R.string.Message), "Buddy removed from your buddylist", 1, "OK", "", "", callback);
    		    }
    			break;
    			
    		case 1:
    			profile.messageRequested = false;
		        try
		        {
		            JSONObject object = new JSONObject();
		            object.put("fu", profile.userId);
		            ApiClient.sendEvent("GCTH", object);
		            profile.appState.chatState = 0;
		        }
		        catch (Exception e)
		        {
		            e.printStackTrace();
		        }
		        profile.messageAdapter = null;
		        if(profile.messageDialog != null && profile.messageDialog.isShowing() )
		        	profile.messageDialog.dismiss();
    				break; 

			default:
				// Types other than 0 leave the screen open.
				if(type == 0)
            	{
            		profile.finish();
            		profile.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            	}
    	}
    }
}
