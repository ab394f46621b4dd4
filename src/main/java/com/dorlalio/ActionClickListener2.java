/*
 * Handles taps for four unrelated screens through one View.OnClickListener: the constructor fixes
 * actionType, target and index, and onClick switches on actionType, casts target to the matching
 * adapter or activity, plays sound 6 and then acts on the row or option at index. Gift tiles send
 * a BGIFS event with the gift id and user id, buddy rows post a message to
 * Activity_Buddies.uiHandler, and chip rows toggle a selection flag in Ask_for_chips. The default
 * branch closes a SlotMachine dialog and, for index 1, opens an offer, the store or a wait
 * message. A target that does not match actionType fails with ClassCastException.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.safedk.android.utils.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener shared by several screens. actionType picks the branch and fixes what target must
 * be: 0 a BuddyGridAdapter (gift tiles), 1 a BuddiesAdapter, 2 a ChipAdapter2, any other value a
 * SlotMachine.
 * index picks the row or option.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final int index;

    public ActionClickListener2(int index, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.index = index;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                BuddyGridAdapter adapter = (BuddyGridAdapter) target;
                ((Activity_GiftShop) adapter.host).activityHelper.playSound(6);
                // Tiles with an empty _id are skipped, and so are tiles whose enable value is not
                // "1"; both values are cast to String and compared with equals, so a missing key
                // throws NullPointerException.
                if (!((String) ((HashMap) adapter.items.get(index)).get("_id")).equals("")) {
                    if (((String) ((HashMap) adapter.items.get(index)).get("enable")).equals("1")) {
                        String actionLabel = "";
                        // The empty label and the localised PleaseWait text are handed to the
                        // loader together through sendConcatenated.
                        String toastText = ((Activity_GiftShop) adapter.host).getResources().getString(R.string.PleaseWait);
                        // The loader text is sent only when the activity has a loader.
                        if (((Activity_GiftShop) adapter.host).loader != null) {
                            CommonUtils.sendConcatenated(actionLabel, toastText, ((Activity_GiftShop) adapter.host).loader);
                        }

                        JSONObject eventDetails = new JSONObject();
                        // A JSON failure is only printed; the event is still sent with whichever
                        // fields were put before it.
                        try {
                            eventDetails.put("giftId", ((HashMap) adapter.items.get(index)).get("_id"));
                            eventDetails.put("uid", ((Activity_GiftShop) adapter.host).userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        eventDetails.toString();
                        // BGIFS carries giftId from the tapped tile and uid from the gift-shop
                        // activity.
                        EventReporter.sendEvent("BGIFS", eventDetails);
                    }
                }
                break;
            }
            case 1: {
                BuddiesAdapter adapter = (BuddiesAdapter) target;
                adapter.manager.playSound(6);
                // The buddy id comes from the path field of the FileEntry at index and is sent as
                // uid.
                String buddyId = ((FileEntry) adapter.buddies.get(index)).path;

                JSONObject eventDetails = new JSONObject();
                try {
                    eventDetails.put("uid", buddyId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The work is passed to the static Activity_Buddies.uiHandler, which must be set
                // before a row is tapped; whatever handles code 852 receives the JSON as obj.
                Message message = new Message();
                message.what = 852;
                message.obj = eventDetails;
                Activity_Buddies.uiHandler.sendMessage(message);
                break;
            }
            case 2: {
                ChipAdapter2 adapter = (ChipAdapter2) target;
                ((Ask_for_chips) adapter.host).buttonSound.playSound(6);
                Ask_for_chips activity = (Ask_for_chips) adapter.host;

                // A tap toggles selectedFlags[index]. Deselecting also unchecks the select-all
                // box, detaching its listener first so that setChecked(false) does not call
                // selectAllListener; the listener is reattached straight after.
                if (activity.selectedFlags[index]) {
                    activity.selectedFlags[index] = false;
                    activity.selectAllCheckBox.setOnCheckedChangeListener(null);
                    activity.selectAllCheckBox.setChecked(false);
                    activity.selectAllCheckBox.setOnCheckedChangeListener(activity.selectAllListener);
                } else {
                    activity.selectedFlags[index] = true;
                }

                // updateSelectAllState runs after the flag change and the redraw, so it sees the
                // new value.
                adapter.notifyDataSetChanged();
                activity.updateSelectAllState();
                break;
            }
            default: {
                SlotMachine activity = (SlotMachine) target;
                activity.soundPlayer.playSound(6);
                // The dialog is dismissed for every index; only index 1 goes on to the purchase
                // path.
                activity.dialog.dismiss();

                if (index == 1) {
                    // Preference order: an offer when offerData is non-empty and offerReady is
                    // true, else the store when storeData is non-empty, else a PleaseWait message
                    // plus a CSNEW event. For example, empty offerData with non-empty storeData
                    // opens Store.
                    if ((activity.gameData.storeConfig.offerData).length() > 0 && activity.gameData.offerReady) {
                        activity.gameData.showOffer(activity);
                    } else if ((activity.gameData.storeConfig.storeData).length() > 0) {
                        activity.isActive = false;
                        Intent storeIntent = new Intent(activity, Store.class);
                        // This is the same store launch that BuddiesResultListener and
                        // NotificationResultListener use.
                        CommonUtils.putJsonExtra(activity.gameData.storeConfig.storeData, storeIntent, "DATA", "isTableScreen", false);
                        safeStartActivity(activity, storeIntent);
                        activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    } else {
                        activity.showMessage(activity.getResources().getString(R.string.PleaseWait));
                        EventReporter.sendEvent("CSNEW", new JSONObject());
                    }
                }
                break;
            }
        }
    }
}
