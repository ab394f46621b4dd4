/*
 * Handles the inbox screen's clicks, and mode decides the button: modes 0 and 1 close the screen,
 * and any other mode sends the typed message. Every mode first calls eventTracker.trigger(6).
 * Sending adds the message to hubItems so it shows at once, then sends it to the server as a PC
 * event and clears the field.
 */
package com.dorlalio;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONObject;

import utils.PreferenceManager;

final public class InboxClickListener2 implements View.OnClickListener
{
    public final int mode;
    public final Activity_Inbox inbox;

    public InboxClickListener2(Activity_Inbox inbox, int mode) 
    {
        this.mode = mode;
        this.inbox= inbox;
    }

    public final void onClick(View view) 
    {
    	switch(mode)
    	{
    		case 0:
    		    inbox.eventTracker.trigger(6);
				if(inbox.newsDialog != null && inbox.newsDialog.isShowing())
					inbox.newsDialog.dismiss();
				inbox.finish();
				// Called right after finish, so the screen closes with the scale exit animation
				// instead of the default one.
				inbox.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
					break;

    		case 1:
    		    inbox.eventTracker.trigger(6);
				inbox.closeButton.startAnimation(inbox.clickAnimation);
				inbox.finish();
				inbox.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
					break;
					
    		default:
    		    inbox.eventTracker.trigger(6);
				// Whitespace-only input counts as empty: it only plays emptyTextAnimation, and
				// nothing is added or sent.
				if(inbox.messageEdit.getText().toString().trim().length() > 0)
				{
					ValueBundle message = new ValueBundle();
					message.fourth = inbox.appConfig.avatarPath;
					message.second = inbox.messageEdit.getText().toString().trim();
					message.first = PreferenceManager.getUserName();
					
					// The pattern ends in a literal Z, which matches the time only because the
					// next line sets the zone to GMT.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
					sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
					String date = sdf.format(java.util.Calendar.getInstance().getTime());
					message.third = date;
					inbox.hubItems.add(message);
					if(inbox.hubAdapter != null)
						inbox.hubAdapter.notifyDataSetChanged();
					JSONObject object = new JSONObject();
					try 
					{
						// The text is read again here, before the field is cleared below. If a put
						// fails, the error is printed and the event is still sent with whatever
						// keys were added.
						object.put("tu", inbox.draftText);
						object.put("m", inbox.messageEdit.getText().toString().trim());
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
					ApiClient.sendEvent("PC", object);
					inbox.messageEdit.setText("");
				}
				else
				{
					inbox.messageEdit.startAnimation(inbox.emptyTextAnimation);
				}
					break;

    	}
    }
}
