package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Jobs: report a player, link Facebook, share / invite, ask friends for chips. */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {
    static Intent started(Activity screen) {
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void reportSendsTheReasonAndShowsTheReply() throws Exception {
        // Started as the profile would start it, with the reported player's id, name and picture.
        Intent intent = new Intent(AppHost.lobby(), Report.class).putExtra("id", "u42").putExtra("name", "Rival").putExtra("pp", "");
        Report report = (Report) AppHost.launch(intent);
        report.reasonRadio2.performClick();
        report.feedbackInput.setText("Rude in chat");
        AppHost.tap(report.submitButton);

        assertTrue(AppHost.runUntil(() -> report.getString(R.string.Feedback_sent_Successfully).equals(AppHost.dialogMessage())));
        JSONObject sent = GameServer.received("FM").get(0);
        assertEquals("Rude in chat", sent.getString("FeedBackText"));
        JSONObject reportTo = sent.getJSONObject("reportTo");
        assertEquals("u42", reportTo.getString("uid"));
        assertEquals("Rival", reportTo.getString("un"));
        assertEquals("Abusing", reportTo.getString("reason"));
    }

    @Test
    public void reportWithoutTextIsRefused() throws Exception {
        Report report = (Report) AppHost.launch(new Intent(AppHost.lobby(), Report.class).putExtra("id", "u42").putExtra("name", "Rival"));
        int before = GameServer.received("FM").size();
        report.feedbackInput.setText("  ");
        AppHost.tap(report.submitButton);

        assertEquals(report.getString(R.string.Please_enter_your_feedback), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        assertEquals(before, GameServer.received("FM").size());
    }

    @Test
    public void linkingFacebookIsCancelledAndTheOfferStays() throws Exception {
        Benefits_Conn_fb link = (Benefits_Conn_fb) AppHost.launch(new Intent(AppHost.lobby(), Benefits_Conn_fb.class));
        AppHost.tap(link.facebookBtn);
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1));
        AppHost.runUntil(() -> !link.showProgress.dialog.isShowing());

        // The Facebook login reported cancelled: the wait it showed is over, the offer is still shown.
        assertFalse(link.showProgress.dialog.isShowing());
        assertFalse(link.isFinishing());
        assertTrue(AppHost.texts(link.getWindow().getDecorView()).contains(link.getString(R.string.Benifit_fb)));
        assertNull(started(link));
    }

    @Test
    public void eachShareTargetCarriesTheInvite() throws Exception {
        ShareWithFriends share = (ShareWithFriends) AppHost.launch(new Intent(AppHost.lobby(), ShareWithFriends.class));
        String invite = share.shareMessage;
        int before = GameServer.received("IT").size();
        AppHost.tap(share.facebookButton);
        assertTrue(started(share).getDataString().endsWith("description=" + invite));
        AppHost.tap(share.twitterButton);
        assertTrue(started(share).getDataString().endsWith("tweet?text=" + invite));
        AppHost.tap(share.shareButton);
        Intent send = started(share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(invite, send.getStringExtra(Intent.EXTRA_TEXT));
        for (View target : new View[] {share.whatsappButton, share.messengerButton}) {
            AppHost.tap(target);
            assertNull(started(share));
        }
        assertEquals("Facebook Messenger have not been installed", AppHost.dialogMessage());

        assertTrue(AppHost.runUntil(() -> GameServer.received("IT").size() == before + 5));
    }

    @Test
    public void anInstalledAppGetsTheInviteItself() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        Shadows.shadowOf(AppHost.lobby().getPackageManager()).installPackage(whatsapp);
        ShareWithFriends share = (ShareWithFriends) AppHost.launch(new Intent(AppHost.lobby(), ShareWithFriends.class));
        AppHost.tap(share.whatsappButton);

        Intent send = started(share);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(share.shareMessage, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void askingForChipsWithNoFriendPickedIsRefused() throws Exception {
        AppHost.tap(((Dashboard) AppHost.lobby()).views.iconImage);
        Ask_for_chips ask = (Ask_for_chips) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains(ask.getString(R.string.chips_request)));
        AppHost.tap(ask.inviteSelectAllText);

        // A guest has no Facebook friends: none is listed, so none can be picked.
        assertTrue(ask.friends.isEmpty());
        assertEquals(ask.getString(R.string.Please_select_a_friend_to_ask_for_chips), AppHost.dialogMessage());
        Thread.sleep(1000);
        assertTrue(GameServer.received("RFCTFU").isEmpty());
    }
}
