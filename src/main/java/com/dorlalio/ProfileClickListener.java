/*
 * Handles clicks on the profile screen's chat and name field, and mode decides the action: mode 0
 * closes the chat, mode 1 sends the typed message, and any other mode moves the name field's
 * cursor to the end. Every mode starts with clickHelper.trigger(6). Closing and sending share
 * state with the profile: messageList, messageAdapter, messageDialog and appState's chatState.
 */
package com.dorlalio;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONObject;

import utils.PreferenceManager;

final public class ProfileClickListener implements View.OnClickListener
{
    public final int mode;
    public final Activity_New_Profile profile;

	public ProfileClickListener(Activity_New_Profile profile, int mode)
    {
        this.mode = mode;
        this.profile = profile;
    }
    
    public final void onClick(View view) 
    {
    	switch(mode)
    	{    		
    		case 0:
    		    profile.clickHelper.trigger(6);
		    	// Closing clears messageRequested, sends a GCTH event keyed by userId, then resets
		    	// chatState to 0. The reset sits after sendEvent inside the try, so an exception
		    	// before it leaves chatState as it was.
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
		        // With the adapter set to null, later sends skip notifyDataSetChanged until a new
		        // adapter is set.
		        profile.messageAdapter = null;
		        if(profile.messageDialog != null && profile.messageDialog.isShowing() )
		        	profile.messageDialog.dismiss();
    				break;    				
    				
    		case 1:
    		    profile.clickHelper.trigger(6);
	            // Same flow as the inbox send. Trimmed, non-empty text becomes a ValueBundle
	            // holding the user name, the text, a GMT timestamp and the avatar path. It is
	            // shown locally, then sent as a PC event to userId. Blank text only plays the
	            // animation.
	            if (profile.messageEditText.getText().toString().trim().length() > 0)
	            {
	                ValueBundle message = new ValueBundle();
	                message.fourth = profile.appState.avatarPath;
	                message.second = profile.messageEditText.getText().toString().trim();
	                message.first = PreferenceManager.getUserName();
	                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
	                String date = sdf.format(java.util.Calendar.getInstance().getTime());
	                message.third = date;
	                profile.messageList.add(message);
	                if(profile.messageAdapter != null)
	                	profile.messageAdapter.notifyDataSetChanged();
	                JSONObject object = new JSONObject();
	                try
	                {
	                    object.put("tu", profile.userId);
	                    object.put("m", profile.messageEditText.getText().toString().trim());
	                }
	                catch (Exception e)
	                {
	                    e.printStackTrace();
	                }
	                ApiClient.sendEvent("PC", object);
	                profile.messageEditText.setText("");
	            }
	            else
	            {
	            	profile.messageEditText.startAnimation(profile.emptyTextAnimation);
	            }
    				break;    				
    				
    		default:
    		    profile.clickHelper.trigger(6);
	            // setSelection at the text length puts the cursor after the last character.
	            profile.nameEditText.setSelection(profile.nameEditText.getText().length());
    	}    	
    }
}
