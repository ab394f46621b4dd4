/*
 * Handles taps on settings rows, with the row chosen by the action code given at construction.
 * Every tap first plays sound 6, then either toggles a setting, sends a request through ApiClient,
 * or leaves the screen for another activity. Toggles flip the stored boolean, redraw the switch
 * and icon from the new value, and report it as a 1 or 0 flag in a "UUS" message. The purchase
 * rows branch on the screen's purchase flag and purchase record.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import com.safedk.android.utils.Logger;

import java.util.Objects;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class SettingsClickListener2 implements View.OnClickListener {
    /**
     * The adapter's activity field is the settings screen that every action works on.
     */
    public final SettingsAdapter owner;
    public final ItemViewHolder5 views;
    /**
     * Selects the branch in onClick; 15 and any unlisted value do nothing beyond the click sound.
     */
    public final int action;

    public SettingsClickListener2(SettingsAdapter adapter, ItemViewHolder5 vh, int mode) {
        this.owner = adapter;
        this.views = vh;
        this.action = mode;
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; each caller here passes
     * a freshly built one.
     */
    public static void startActivityIfNotNull(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View view) {
        SettingsAdapter adapter = owner;
        settingsDashborad dialog = adapter.activity;
        // Played before the switch, so even an action that does nothing else makes the click
        // sound.
        dialog.soundPlayer.play(6);

        // primaryImage carries the setting's icon and secondaryImage its switch; only the toggle
        // actions redraw them.
        View toggleImg = views.primaryImage;
        View toggleButton = views.secondaryImage;

        switch (action) {
            case 0:
                // Music is the one toggle kept in PreferenceManager: XOR with true flips it, and
                // the redraws read the saved value back. If building or sending the message
                // throws, the exception is printed while the new value and images stay.
                PreferenceManager.setMusicOn(PreferenceManager.isMusicOn() ^ true);
                toggleButton.setBackgroundResource(PreferenceManager.isMusicOn() ? R.drawable.switch_on : R.drawable.switch_off);
                toggleImg.setBackgroundResource(PreferenceManager.isMusicOn() ? R.drawable.ic_music_on : R.drawable.ic_music_off);
                try {
                    JSONObject json = new JSONObject();
                    json.put("flags._mu", PreferenceManager.isMusicOn() ? 1 : 0);
                    ApiClient.send("UUS", json);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                // Sound, vibration, notifications and challenge live on the screen's viewModel
                // instead; turning sound on plays a sample before the flag is reported.
                dialog.viewModel.soundEnabled ^= true;
                toggleButton.setBackgroundResource(dialog.viewModel.soundEnabled ? R.drawable.switch_on : R.drawable.switch_off);
                toggleImg.setBackgroundResource(dialog.viewModel.soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
                try {
                    if (dialog.viewModel.soundEnabled) {
                        AppUtils.playSound(dialog);
                    }
                    JSONObject json = new JSONObject();
                    json.put("flags._sd", dialog.viewModel.soundEnabled ? 1 : 0);
                    ApiClient.send("UUS", json);
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break;
                }
            case 2:
                dialog.viewModel.vibrationEnabled ^= true;
                toggleButton.setBackgroundResource(dialog.viewModel.vibrationEnabled ? R.drawable.switch_on : R.drawable.switch_off);
                toggleImg.setBackgroundResource(dialog.viewModel.vibrationEnabled ? R.drawable.ic_vibrate_on : R.drawable.ic_vibrate_off);
                try {
                    if (dialog.viewModel.vibrationEnabled) {
                        // The 500 ms buzz happens only when vibration is switched on, and a
                        // missing vibrator service skips it.
                        Vibrator vib = (Vibrator) dialog.getSystemService(Context.VIBRATOR_SERVICE);
                        if (vib != null) {
                            vib.vibrate(500);
                        }
                    }
                    JSONObject json = new JSONObject();
                    json.put("flags._vb", dialog.viewModel.vibrationEnabled ? 1 : 0);
                    ApiClient.send("UUS", json);
                    break;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    break;
                }
            case 3:
                dialog.viewModel.notificationsEnabled ^= true;
                toggleButton.setBackgroundResource(dialog.viewModel.notificationsEnabled ? R.drawable.switch_on : R.drawable.switch_off);
                toggleImg.setBackgroundResource(dialog.viewModel.notificationsEnabled ? R.drawable.ic_pushnoti : R.drawable.ic_pushnoti_off);
                try {
                    JSONObject json = new JSONObject();
                    json.put("flags._an", dialog.viewModel.notificationsEnabled ? 1 : 0);
                    ApiClient.send("UUS", json);
                    break;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    break;
                }
            case 4:
                dialog.viewModel.challengeOn ^= true;
                toggleButton.setBackgroundResource(dialog.viewModel.challengeOn ? R.drawable.switch_on : R.drawable.switch_off);
                toggleImg.setBackgroundResource(dialog.viewModel.challengeOn ? R.drawable.ic_challenge_on : R.drawable.ic_challenge_off);
                try {
                    JSONObject json = new JSONObject();
                    json.put("flags._challenge", dialog.viewModel.challengeOn ? 1 : 0);
                    ApiClient.send("UUS", json);
                    break;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    break;
                }
            case 5:
                // Shows a wait indicator, then sends "WL" with an empty object; unlike the
                // toggles, nothing here is caught.
                dialog.showLoading(dialog.getResources().getString(R.string.PleaseWait));
                JSONObject jSONObject = new JSONObject();
                ApiClient.send("WL", jSONObject);
                break;
            case 6:
                // The "NPUT" tutorial message is sent only when tutorialFlag is 1, but the
                // tutorial opens either way.
                if (dialog.viewModel.tutorialFlag == 1) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("track", "tutorial");
                        ApiClient.send("NPUT", json);
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                }

                Intent intent = new Intent(dialog, New_tutorial.class);
                intent.putExtra("isFirstTime", false);
                intent.putExtra("playcheck", "notplay");
                startActivityIfNotNull(dialog, intent);

                // The transition override follows startActivity so the open animation applies to
                // this switch, and finish then closes settings.
                dialog.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                dialog.finish();
                break;
            case 7:
                Intent intent2 = new Intent(dialog, Activity_Help.class);
                startActivityIfNotNull(dialog, intent2);
                dialog.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                dialog.finish();
                break;
            case 8:
                // Without a purchase, the billing manager and fbLoginButton must both exist. If
                // either is missing an error shows; otherwise fbLoginButton is handed to
                // runWhenConnected.
                if (!dialog.isPurchased) {
                    try {
                        if (dialog.billingManager == null) {
                            dialog.showInfoDialog("Something went wrong.");
                            break;
                        } else if (dialog.fbLoginButton == null) {
                            dialog.showInfoDialog("Something went wrong.");
                            break;
                        } else {
                            dialog.billingManager.runWhenConnected(dialog.fbLoginButton);
                            break;
                        }
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        break;
                    }
                } else {
                    // With a purchase record, the help request gets the string from OooO00o, or
                    // from OooO0O0 when that one is empty. Purchased without a record only shows a
                    // notice.
                    if (dialog.purchase != null) {
                        if (dialog.purchase.OooO00o().equals("")) {
                            dialog.sendHelpPurchase(dialog.purchase.OooO0O0(), dialog.orderId, dialog.purchase);
                        } else {
                            dialog.sendHelpPurchase(dialog.purchase.OooO00o(), dialog.orderId, dialog.purchase);
                        }
                        break;
                    } else {
                        dialog.showInfoDialog("You have already purchased this pack");
                        break;
                    }
                }
            case 9:
                // Restore mirrors the purchased branch of action 8 but calls sendRestorePurchase.
                // A purchase flag without a record shows the success message directly, and no
                // purchase shows the nothing-to-restore text.
                if (dialog.isPurchased) {
                    if (dialog.purchase != null) {
                        if (dialog.purchase.OooO00o().equals("")) {
                            dialog.sendRestorePurchase(dialog.purchase.OooO0O0(), dialog.orderId, dialog.purchase);
                            break;
                        } else {
                            dialog.sendRestorePurchase(dialog.purchase.OooO00o(), dialog.orderId, dialog.purchase);
                            break;
                        }
                    } else {
                        dialog.showInfoDialog("Remove Ads Successfully");
                        break;
                    }
                } else {
                    dialog.showInfoDialog(dialog.getResources().getString(R.string.Sorry_There_is_no_product_for_Restore));
                    break;
                }
            case 10:
                // Same wait-then-send steps as action 5, with "GH".
                dialog.showLoading(dialog.getResources().getString(R.string.PleaseWait));
                JSONObject jSONObject2 = new JSONObject();
                ApiClient.send("GH", jSONObject2);
                break;
            case 11:
                try {
                    // The game's store page, as the lobby's rate dialog opens it. Any exception
                    // from launching the viewer is caught and printed, so this screen stays open.
                    startActivityIfNotNull(dialog, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + dialog.getPackageName())));
                    break;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    break;
                }
            case 12:
                Intent intent3 = new Intent(dialog, Feedback.class);
                startActivityIfNotNull(dialog, intent3);
                dialog.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                dialog.finish();
                break;
            case 13:
                // Both link actions go through the screen's openUrl; action 14 opens the privacy
                // page.
                dialog.openUrl("https://www.studio.example/Terms-and-conditions");
                break;
            case 14:
                dialog.openUrl("https://www.studio.example/privacy-policy");
                break;
            // 15 shares the default branch, so only the click sound happens.
            case 15:
            default:
                return;
            case 16:
                Objects.toString(Dashboard.handler);
                // If the dashboard handler is set, it gets message 896. finish then runs before
                // the transition override, the reverse of the other exits.
                Handler handler = Dashboard.handler;
                if (handler != null) {
                    handler.sendEmptyMessage(896);
                }

                dialog.finish();

                dialog.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
        }
    }
}
