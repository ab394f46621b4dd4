/*
 * Reacts to status changes for many screens through one class: kind chooses which screen type
 * target is cast to and what a status means for that screen. Several kinds share one flow on
 * status 1: redirect when the screen's state has a pending URL and is ready, otherwise open the
 * Store screen with the pending data, otherwise show a wait message and send a CSNEW event. Other
 * kinds close a screen with an exit animation, send a GCTH event and reset an unread count, play a
 * sound, or start a Facebook login. startActivitySafely is the shared way these branches launch
 * Store.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ScreenActionHandler implements StatusListener2 {
    /**
     * Selects the branch in onStatusChanged; 0 to 18 have their own branches and every other value
     * falls to the default WebActivitytwo branch.
     */
    public final int kind;
    /**
     * Screen or wrapper the branch acts on; its runtime type must match what kind expects, because
     * each branch casts it without checking and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ScreenActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onStatusChanged(int status) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                if (status == 1) {
                    final ActivityPlayWithFriends friends = (ActivityPlayWithFriends) target;

                    // A pending URL wins over pending data, but only when the state is ready; a
                    // non-empty URL with isReady false falls through to the data check.
                    if (friends.appSession.pending.url.length() > 0 && friends.appSession.isReady) {
                        friends.appSession.redirect(friends);
                        // This break leaves the whole switch, skipping the else branches below.
                        break;
                    } else {
                        if (friends.appSession.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(friends, com.dorlalio.Store.class);
                                // The Store intent gets the pending data through
                                // UiUtils.putJsonExtra with the DATA and isTableScreen keys and
                                // false, then opens with the scale-open animation.
                                com.dorlalio.UiUtils.putJsonExtra(friends.appSession.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(friends, intent);
                                friends.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            // With neither URL nor data pending, shows a wait message if a
                            // presenter exists and sends CSNEW; the event is sent even when the
                            // presenter is null.
                            if (friends.progressPresenter != null)
                                friends.progressPresenter.showProgress(friends.getResources().getString(R.string.PleaseWait));
                            com.dorlalio.UiUtils.sendEmptyEvent("CSNEW");
                        }
                    }
                }
                break;
            case 1:
                final Activity_Inbox inbox = (Activity_Inbox) target;
                // Marks the hub closed before the network call, so the flag is cleared even if
                // building or sending the event throws.
                inbox.isHubOpen = false;

                try {
                    JSONObject Freindjobj;
                    Freindjobj = new JSONObject();
                    Freindjobj.put("fu", inbox.draftText);
                    ApiClient.sendEvent("GCTH", Freindjobj);
                    // unreadCount is reset only when put and sendEvent both complete; on an
                    // exception the stack trace is printed and the count keeps its value.
                    inbox.appConfig.unreadCount = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Adapter and dialog cleanup run after the try, whatever the event outcome.
                inbox.hubAdapter = null;
                if (inbox.messageDialog != null && inbox.messageDialog.isShowing())
                    inbox.messageDialog.dismiss();
                break;
            case 2:
                // Here target is a MessageCallback and the screen is its host, unlike kind 3,
                // which gets the screen directly and closes it without an animation override.
                final Activity_SpecialOffer_new specialOffer = (Activity_SpecialOffer_new) ((MessageCallback) target).host;

                specialOffer.finish();
                specialOffer.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            case 3:
                final Activity_SpecialOffer_new specialOfferScreen = (Activity_SpecialOffer_new) target;
                specialOfferScreen.finish();
                break;
            case 4:
                final Activity_Spinner spinner = (Activity_Spinner) target;
                spinner.finish();
                break;
            case 5:
                if (status == 1) {
                    final Activity_Tables tables = (Activity_Tables) target;

                    // Same flow as kind 0, except presenter is used without a null check and CSNEW
                    // is sent through ApiClient.sendEvent with an empty JSONObject.
                    if (tables.appState.pending.url.length() > 0 && tables.appState.isReady) {
                        tables.appState.redirect(tables);
                        break;
                    } else {
                        if (tables.appState.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(tables, com.dorlalio.Store.class);
                                com.dorlalio.UiUtils.putJsonExtra(tables.appState.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(tables, intent);
                                tables.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            tables.presenter.showProgress(tables.getResources().getString(R.string.PleaseWait));
                            {
                                JSONObject apiData = new JSONObject();
                                ApiClient.sendEvent("CSNEW", apiData);
                            }
                        }
                    }
                }
                break;
            case 6:
                if (status == 1) {
                    final Activity_VIPStore vipStore = (Activity_VIPStore) target;

                    if (vipStore.appConfig.pending.url.length() > 0 && vipStore.appConfig.isReady) {
                        vipStore.appConfig.redirect(vipStore);
                        break;
                    } else {
                        if (vipStore.appConfig.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(vipStore, com.dorlalio.Store.class);
                                com.dorlalio.UiUtils.putJsonExtra(vipStore.appConfig.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(vipStore, intent);
                                vipStore.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            if (vipStore.presenter != null)
                                vipStore.presenter.showProgress(vipStore.getResources().getString(R.string.PleaseWait));
                            com.dorlalio.UiUtils.sendEmptyEvent("CSNEW");
                        }
                    }
                }
                break;
            case 7:
                final Benefits_Conn_fb connFb = (Benefits_Conn_fb) target;

                // For this kind any non-zero status closes the screen; only status 0 starts the
                // login.
                if (status != 0) {

                    connFb.finish();
                    connFb.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    break;
                } else {
                    String PleaseWait = connFb.getResources().getString(R.string.PleaseWait);
                    {
                        // The wait message is sent only when showProgress is set; login proceeds either
                        // way.
                        if (connFb.showProgress != null)
                            UiUtils.sendConcatenated("", PleaseWait, connFb.showProgress);
                    }
                    // Stores the manager on the activity, passes it the activity and the
                    // public_profile and email permission list, then registers a
                    // DashboardRunnableTask of kind 13 with facebookCallbackManager.
                    connFb.facebookLoginManager = com.facebook.login.OooOoo0.OooO00o();
                    List<String> permissionNeeds = Arrays.asList("public_profile",
                            "email");
                    connFb.facebookLoginManager.OooO0OO(connFb, permissionNeeds);
                    connFb.facebookLoginManager.OooO0o(connFb.facebookCallbackManager,
                            new DashboardRunnableTask(connFb, 13));
                }
                break;
            case 8:
                ((Leaderboard) ((MessageCallback) target).host).isRequestPending = false;
                final Leaderboard hostBoard = (Leaderboard) ((MessageCallback) target).host;

                try {
                    JSONObject Freindjobj = new JSONObject();
                    {
                        Freindjobj.put("fu", hostBoard.pendingTableId);
                        ApiClient.sendEvent("GCTH", Freindjobj);
                        hostBoard.gameState.unreadCount = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                hostBoard.progressHolder = null;
                if (hostBoard.confirmDialog != null && hostBoard.confirmDialog.isShowing())
                    hostBoard.confirmDialog.dismiss();
                break;
            case 9:
                if (status == 1) {
                    final Leaderboard leaderboard = (Leaderboard) target;

                    if (leaderboard.gameState.pending.url.length() > 0 && leaderboard.gameState.isReady) {
                        leaderboard.gameState.redirect(leaderboard);
                        break;
                    } else {
                        if (leaderboard.gameState.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(leaderboard, com.dorlalio.Store.class);
                                com.dorlalio.UiUtils.putJsonExtra(leaderboard.gameState.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(leaderboard, intent);
                                leaderboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            if (leaderboard.tableWatcher != null)
                                leaderboard.tableWatcher.showProgress(leaderboard.getResources().getString(R.string.PleaseWait));
                            com.dorlalio.UiUtils.sendEmptyEvent("CSNEW");
                        }
                    }
                }
                break;
            case 10:
                // Closes the host of a MessageCallback with dialogue_scale_anim_exit1, a different
                // exit animation from kinds 2 and 14.
                final NewExclusiveOffer_2018 exclusiveOffer = (NewExclusiveOffer_2018) ((MessageCallback) target).host;

                exclusiveOffer.finish();
                exclusiveOffer.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                break;
            case 11:
                final New_tutorial tutorial = (New_tutorial) target;
                // The redirect flow runs only for status 1, but hasSeenTutorial is set after the
                // if for every status, since this branch has no early break.
                if (status == 1) {

                    if (tutorial.settings.pending.url.length() > 0 && tutorial.settings.isReady) {
                        tutorial.settings.redirect(tutorial);
                    } else {
                        if (tutorial.settings.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(tutorial, com.dorlalio.Store.class);
                                com.dorlalio.UiUtils.putJsonExtra(tutorial.settings.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(tutorial, intent);
                                tutorial.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            if (tutorial.helper != null)
                                tutorial.helper.showProgress(tutorial.getResources().getString(R.string.PleaseWait));
                            UiUtils.sendEmptyEvent("CSNEW");
                        }
                    }
                }

                tutorial.settings.hasSeenTutorial = true;
                break;
            case 12:
                // Only status 0 plays sound 6; other statuses do nothing.
                if (status == 0)
                    ((PlayingActivity) target).soundPlayer.playSound(6);
                break;
            case 13:
                if (status == 1) {
                    final PrivateTable privateTable = (PrivateTable) target;

                    if (privateTable.appState.pending.url.length() > 0 && privateTable.appState.isReady) {
                        privateTable.appState.redirect(privateTable);
                        break;
                    } else {
                        if (privateTable.appState.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(privateTable, com.dorlalio.Store.class);
                                com.dorlalio.UiUtils.putJsonExtra(privateTable.appState.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(privateTable, intent);
                                privateTable.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            if (privateTable.progressHelper != null)
                                privateTable.progressHelper.showProgress(privateTable.getResources().getString(R.string.PleaseWait));
                            com.dorlalio.UiUtils.sendEmptyEvent("CSNEW");
                        }
                    }
                }
                break;
            case 14:
                final Report report = (Report) ((MessageCallback) target).host;

                report.finish();
                report.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            case 15:
                if (status == 1) {
                    final Tournament tournament = (Tournament) target;

                    if (tournament.appState.pending.url.length() > 0 && tournament.appState.isReady) {
                        tournament.appState.redirect(tournament);
                        break;
                    } else {
                        if (tournament.appState.pending.data.length() > 0) {
                            {
                                android.content.Intent intent = new android.content.Intent(tournament, com.dorlalio.Store.class);
                                com.dorlalio.UiUtils.putJsonExtra(tournament.appState.pending.data, intent, "DATA", "isTableScreen", false);
                                startActivitySafely(tournament, intent);
                                tournament.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            }
                        } else {
                            if (tournament.helper != null)
                                tournament.helper.showProgress(tournament.getResources().getString(R.string.PleaseWait));
                            com.dorlalio.UiUtils.sendEmptyEvent("CSNEW");
                        }
                    }
                }
                break;
            case 16:
                final Tournment_UseresDetails details = (Tournment_UseresDetails) target;

                // No status check here: any status change either opens Store or sends CSNEW.
                if (details.appState.pending.data.length() > 0) {
                    {
                        android.content.Intent intent = new android.content.Intent(details, com.dorlalio.Store.class);
                        com.dorlalio.UiUtils.putJsonExtra(details.appState.pending.data, intent, "DATA", "isTableScreen", false);
                        startActivitySafely(details, intent);
                        // Sets the exit animation, finishes this screen, then sets the open
                        // animation last, so this screen closes while Store opens.
                        details.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        details.finish();
                        details.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                } else {
                    details.showProgress(details.getResources().getString(R.string.PleaseWait));
                    {
                        JSONObject apiData = new JSONObject();
                        ApiClient.sendEvent("CSNEW", apiData);
                    }
                }
                break;
            case 17:
                // target is a MessageRouter whose own target is the WebActivitythree to close;
                // kind 18 gets the activity directly and finishes it without an animation
                // override.
                final WebActivitythree webHost = (WebActivitythree) ((MessageRouter) target).target;

                webHost.finish();
                webHost.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            case 18:
                final WebActivitythree webActivity = (WebActivitythree) target;
                webActivity.finish();
                break;
            default:
                // Every kind not matched above, including negative values, treats target as
                // WebActivitytwo.
                final WebActivitytwo webActivityTwo = (WebActivitytwo) target;

                webActivityTwo.finish();

                // finish() only schedules closing, so clearContainer still runs on a live activity.
                webActivityTwo.clearContainer();
        }
    }

}
