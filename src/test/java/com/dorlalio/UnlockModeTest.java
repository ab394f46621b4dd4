package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job: the mode unlock screen, as AppState.checkUnlockMode opens it with the mode. */
@RunWith(RobolectricTestRunner.class)
public class UnlockModeTest {
    @Test
    public void anUnlockedSlotMachineIsPlayedFromItsScreen() throws Exception {
        Unlock_mode unlock = unlock("slot");
        assertEquals("Congratulation! You have Unlocked\nSlot Machine", unlock.unlockLabel.getText().toString());
        assertEquals("Spin Now!", unlock.playicon.getText().toString());

        AppHost.tap(unlock.playicon);
        Intent slots = AppHost.nextScreen();
        assertEquals(SlotMachine.class.getName(), slots.getComponent().getClassName());
        assertEquals(1, GameServer.received("SSG").size());
        assertTrue(unlock.isFinishing());
        AppHost.launch(slots);
    }

    @Test
    public void videoPokerAndTheKnockDownChallengeOpenTheirScreens() throws Exception {
        Unlock_mode poker = unlock("videopoker");
        AppHost.tap(poker.playicon);
        assertEquals(VideoPoker.class.getName(), AppHost.nextScreen().getComponent().getClassName());

        Unlock_mode knockOut = unlock("knockout");
        assertEquals(View.VISIBLE, knockOut.playicon.getVisibility());
        AppHost.tap(knockOut.playicon);
        Intent challenge = AppHost.nextScreen();
        assertEquals(KnockOutMode.class.getName(), challenge.getComponent().getClassName());
        assertEquals(1, GameServer.received("GPM").size());
        AppHost.launch(challenge);
    }

    @Test
    public void theTournamentAndPrivateTableOfferNoPlay() throws Exception {
        for (String mode : new String[] {"tournament", "private"}) {
            Unlock_mode unlock = unlock(mode);
            assertEquals(View.GONE, unlock.playicon.getVisibility());
            AppHost.tap(unlock.closeicon);
            assertTrue(unlock.isFinishing());
        }
    }

    static Unlock_mode unlock(String mode) throws Exception {
        Activity lobby = AppHost.lobby();
        return (Unlock_mode) AppHost.launch(new Intent(lobby, Unlock_mode.class).putExtra("mode", mode));
    }
}
