/*
 * Handles a tap on the magic bonus collect control. It plays sound 6, dims the dialog's icon and
 * disables both dialog controls, logs an analytics event, shows a wait dialog and reports a "CMBR"
 * event carrying the stored time. It then disables the dashboard's own magic bonus button and
 * icon.
 */
package com.dorlalio;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class MagicBonusClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final BaseCollectBinding binding;
    public final long time;

    public MagicBonusClickListener(Dashboard dashboard, BaseCollectBinding dialogBinding, long time) {
        this.dashboard = dashboard;
        this.binding = dialogBinding;
        this.time = time;
    }

    @Override
    public final void onClick(View view) {
        long time = this.time;
        Dashboard dashboard = this.dashboard;
        dashboard.soundManager.play(6);
        BaseCollectBinding dialogBinding = this.binding;
        // The icon is dimmed to 40% opacity and both dialog controls stop taking clicks before the
        // request goes out, so a second tap cannot send the event twice.
        ViewUtils.setAlpha(dialogBinding.iconView, 0.4f);
        dialogBinding.iconView.setClickable(false);
        dialogBinding.actionButton.setClickable(false);
        try {
            Analytics.getInstance(dashboard).dispatchSecondary("collect_magicbonusbonus");
            JSONObject jSONObject = new JSONObject();
            // The captured time goes out unchanged as the "time" field of the event payload.
            jSONObject.put("time", time);
            dashboard.showProgressDialog(dashboard.getResources().getString(R.string.PleaseWait));
            EventReporter.sendEvent("CMBR", jSONObject);
        } catch (JSONException e) {
            e.getMessage();
        }
        // These lines sit outside the try block, so the dashboard controls are disabled even when
        // building the JSON payload throws.
        dashboard.binding.magicBonusButton.setEnabled(false);
        dashboard.binding.magicBonusIcon.setEnabled(false);
    }
}
