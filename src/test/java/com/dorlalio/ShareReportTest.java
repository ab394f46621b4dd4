package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.GameServer;

/** Jobs: link Facebook, ask friends for chips. */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {
    static Intent started(Activity screen) {
        return Shadows.shadowOf(screen).getNextStartedActivity();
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
    public void askingForChipsWithNoFriendPickedIsRefused() throws Exception {
        AppHost.tap(((Dashboard) AppHost.lobby()).views.iconImage);
        Ask_for_chips ask = (Ask_for_chips) AppHost.launch(AppHost.nextScreen());
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains(ask.getString(R.string.chips_request)));
        // With no Facebook sign-in there is no friend list to wait for: the wait is not left showing.
        assertFalse(ask.progressdlg.dialog.isShowing());
        AppHost.tap(ask.inviteSelectAllText);

        // A guest has no Facebook friends: none is listed, so none can be picked.
        assertTrue(ask.friends.isEmpty());
        assertEquals(ask.getString(R.string.Please_select_a_friend_to_ask_for_chips), AppHost.dialogMessage());
        Thread.sleep(1000);
        assertTrue(GameServer.received("RFCTFU").isEmpty());
    }
}
