/*
 * Receives status and upload-progress callbacks for the profile screen. Status 1 opens an image
 * picker. Status 2 shows a wait dialog and sends a VIPSTORE event with the user's uid. Progress
 * callbacks update the percentage in the upload dialog.
 */
package com.dorlalio;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.canhub.cropper.PickImageContractOptions;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

final public class ProfileActionListener implements StatusListener2, ProgressListener
{
    public final Activity_New_Profile profile;    

	public ProfileActionListener(Activity_New_Profile profile)
    {
        this.profile= profile;
    }

    // Logs the call and skips it when there is no intent to start.
    public static void startActivityForResultLogged(ComponentActivity activity, Intent intent, int requestCode)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if(intent == null)
        {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
    
    @Override
    public void onProgress(long BytesUploaded, long TotalBytes)
    {
    	// Multiplies before dividing, in long arithmetic. For 512 of 2048 bytes this gives
    	// 51200/2048 = 25. Dividing first would give 0 for every partial upload.
    	profile.uploadProgressDialog.setProgress((int)((BytesUploaded*100l)/TotalBytes));
    }

    @Override
    public void onStatusChanged(int type)
    {
    	if(type == 1)
        {
            // The chosen image comes back through the activity's onActivityResult with request
            // code 200.
            startActivityForResultLogged(profile, PickImageIntents.createChooserIntent(profile,profile.getString(R.string.pick_image_intent_chooser_title), new PickImageContractOptions(false, 3)), 200);
        }
        else if(type == 2)
        {
        	profile.showProgress(profile.getResources().getString(R.string.PleaseWait));
            try 
        	{
				JSONObject object = new JSONObject();
				object.put("uid", PreferenceManager.getUid());
				ApiClient.sendEvent("VIPSTORE", object);
			} 
        	catch (Exception e) 
        	{
				// Any other status type is ignored.
				e.getMessage();
			}
        }
    }
}
