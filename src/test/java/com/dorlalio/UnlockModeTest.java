package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/**
 * Job: the mode unlock screen, as the lobby's slot and video-poker buttons open it the first time
 * (AppState.checkUnlockMode); its play button opens the mode, and the next tap goes straight there.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockModeTest {
    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void anUnlockedSlotMachineIsPlayedFromItsScreen() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        Unlock_mode unlock = unlock(lobby, R.id.click_slot);
        assertEquals("slot", unlock.mode);
        assertEquals("Congratulation! You have Unlocked\nSlot Machine", unlock.unlockLabel.getText().toString());
        assertEquals("Spin Now!", unlock.playicon.getText().toString());

        AppHost.tap(unlock.playicon);
        Intent slots = AppHost.nextScreen();
        assertEquals(SlotMachine.class.getName(), slots.getComponent().getClassName());
        assertEquals(1, GameServer.received("SSG").size());
        assertTrue(unlock.isFinishing());
        AppHost.launch(slots);

        AppHost.backToLobby();
        AppHost.tap(lobby.findViewById(R.id.click_slot));
        assertEquals(SlotMachine.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }

    @Test
    public void videoPokerOpensFromItsUnlockScreen() throws Exception {
        Unlock_mode poker = unlock((Dashboard) AppHost.lobby(), R.id.click_videopoker);
        assertEquals("videopoker", poker.mode);
        AppHost.tap(poker.playicon);
        assertEquals(VideoPoker.class.getName(), AppHost.nextScreen().getComponent().getClassName());
    }

    /** Taps the lobby's mode button and opens the unlock screen it starts. */
    static Unlock_mode unlock(Dashboard lobby, int button) throws Exception {
        AppHost.tap(lobby.findViewById(button));
        return (Unlock_mode) AppHost.launch(AppHost.nextScreen());
    }
}
