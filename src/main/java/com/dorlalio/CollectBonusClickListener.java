/*
 * Handles a tap on the bonus collect views by blocking further taps, reporting the collection and
 * asking the server side to record it.
 */
package com.dorlalio;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class CollectBonusClickListener implements View.OnClickListener {
    public final BaseCollectBinding bonusViews;
    public final long time;
    public final PlayingActivity activity;

    public CollectBonusClickListener(PlayingActivity activity, BaseCollectBinding bonusViews, long time) {
        this.activity = activity;
        this.bonusViews = bonusViews;
        this.time = time;
    }

    @Override
    public final void onClick(View view) {
        // The icon is dimmed to 40% opacity and made unclickable together with the action button,
        // so a second tap can't send a second CMBR event.
        PlayingActivity activity = this.activity;
        activity.soundPlayer.playSound(6);
        BaseCollectBinding binding = bonusViews;
        ViewUtils.setViewAlpha(binding.iconView, 0.4f);
        binding.iconView.setClickable(false);
        binding.actionButton.setClickable(false);
        try {
            Analytics.getInstance(activity).dispatchSecondary("collect_magicbonusbonus");
            // Only put can throw JSONException here; if it does, the wait message and the event
            // are skipped, but the collect button and label below are still disabled.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("time", time);
            activity.showMessageOnUi(activity.getResources().getString(R.string.PleaseWait));
            EventReporter.sendEvent("CMBR", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.collectButton.setEnabled(false);
        activity.collectButtonLabel.setEnabled(false);
    }
}
