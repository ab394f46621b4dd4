/*
 * One click handler whose behaviour is picked by the kind number given at construction, with
 * target and data cast to different types in each branch, so a caller must pass objects that match
 * its kind or a ClassCastException follows. Kinds 0 and 1 show progress and emit a JPTB socket
 * event to join a table, by a typed code or by a listed table's id. Kinds 2 and 3 close dialogs,
 * kind 4 closes a popup and emits SSG, and every other kind runs a tutorial step. Kinds 1 and 4
 * drop taps closer than one second, using a timestamp kept on the adapter or dashboard, so every
 * listener pointing at the same object shares that guard.
 */
package com.dorlalio;

import Model.PlayWithFriendTable;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class FriendClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 4 each have a branch, and any other value,
     * negative included, goes to the tutorial branch.
     */
    public final int kind;
    /**
     * Cast by kind to ActivityPlayWithFriends, FriendCellHolder, AppState, AppState or Dashboard,
     * and to New_tutorial for any other kind.
     */
    public final Object target;
    /**
     * Cast by kind to JoinTableDialogBindingBase, PlayWithFriendTable, DialogCallback, Dialog or
     * ImageView, and to Button for any other kind.
     */
    public final Object data;

    public FriendClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ActivityPlayWithFriends friends = (ActivityPlayWithFriends) this.target;
                friends.analytics.play(6);
                JoinTableDialogBindingBase binding = (JoinTableDialogBindingBase) this.data;
                // An empty or whitespace-only code shows the error text and leaves the dialog
                // open, and nothing is sent.
                if (TextUtils.isEmpty(binding.codeInput.getText().toString().trim())) {
                    binding.errorText.setVisibility(View.VISIBLE);
                } else {
                    friends.joinCodeDialog.dismiss();
                    friends.showProgress("");
                    binding.errorText.setVisibility(View.GONE);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", PreferenceManager.getUid());
                        // The trimmed text is sent, the same value tested above, so surrounding
                        // spaces never reach the server.
                        object.put("randomNo", binding.codeInput.getText().toString().trim());
                        object.put("type", "code");
                        SocketClient.emit("JPTB", object);
                    } catch (JSONException e) {
                        // A JSON failure is only printed, and no event is sent.
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                FriendCellHolder holder = (FriendCellHolder) this.target;
                PlayWithFriendAdapter adapter = holder.adapterItem;
                // ignore repeated taps within one second
                if (elapsedRealtime - adapter.stableIdCounter >= 1000L) {
                    // A fresh reading is stored instead of the compared one. The adapter's
                    // stableIdCounter serves as the last accepted tap time: with a stored 3900, a
                    // tap at 5000 passes (1100 ≥ 1000), and a second tap at 5600 is dropped (600 <
                    // 1000).
                    adapter.stableIdCounter = SystemClock.elapsedRealtime();
                    FriendsHost listener = holder.adapterItem.host;
                    PlayWithFriendTable table = (PlayWithFriendTable) this.data;
                    ((ActivityPlayWithFriends) listener).showProgress("");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", PreferenceManager.getUid());
                        // This branch joins by the table's id as tbId, while kind 0 sends randomNo
                        // with type code.
                        object.put("tbId", table.getId());
                        SocketClient.emit("JPTB", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 2: {
                AppState game = (AppState) this.target;
                game.soundPlayer.play(6);
                Dialog dialog = game.activeDialog;
                // The callback gets 0 only while the dialog is showing, and it runs before the
                // dismiss. A null or hidden dialog leaves only the sound.
                if (dialog != null && dialog.isShowing()) {
                    ((DialogCallback) this.data).onResult(0);
                    game.activeDialog.dismiss();
                }
                return;
            }
            case 3: {
                ((AppState) this.target).soundPlayer.play(6);
                Dialog dialog = (Dialog) this.data;
                // For a dialog that is already hidden, only the sound plays.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 4: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Dashboard dashboard = (Dashboard) this.target;
                // ignore repeated taps within one second
                if (elapsedRealtime - dashboard.lastClickTime >= 1000L) {
                    dashboard.lastClickTime = SystemClock.elapsedRealtime();
                    dashboard.sounds.play(6);
                    // The icon's animation is cleared and the popup dismissed before the wait
                    // message shows and SSG goes out with an empty payload.
                    View icon = (ImageView) this.data;
                    if (icon.getAnimation() != null) {
                        icon.clearAnimation();
                    }
                    dashboard.popupDialog.dismiss();
                    dashboard.showProgress(dashboard.getResources().getString(R.string.PleaseWait));
                    SocketClient.emit("SSG", new JSONObject());
                }
                return;
            }
            default: {
                // Reached for every kind outside 0 to 4.
                New_tutorial tutorial = (New_tutorial) this.target;
                tutorial.tracker.play(6);
                ((Button) this.data).clearAnimation();
                // A mode other than "notplay" or "play" skips both branches but still joins a
                // table and logs the step below, as the skip text does.
                if (tutorial.playCheck.equals("notplay")) {
                    // The NPUT track event is sent only when trackFlag equals 1, and any exception
                    // while building or sending it is only printed.
                    if (tutorial.settings.trackFlag == 1) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("track", "play now knock");
                            SocketClient.emit("NPUT", object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    tutorial.settings.tutorialCompleted = true;
                } else if (tutorial.playCheck.equals("play")) {
                    // Finishing the activity does not return early, so tryJoinTable and the step
                    // log below still run.
                    tutorial.finish();
                }
                tutorial.tryJoinTable();
                // Logs step 0 with the user id from the GameState singleton, whichever mode was
                // taken.
                ApiClient.logTutorialStep(0, GameState.getInstance().userId, "SKIP/PLAY");
                return;
            }
        }
    }
}
