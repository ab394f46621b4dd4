/*
 * Covers the table tiers reached through the lobby's handImage and the private table. Joining a
 * tier must send FTAJ and open PlayingActivity; a tier costing more than the user's chips leads to
 * the Store. A private table must send CPT with the chosen boot and knock mode, and the rule that
 * twice the boot must fit in the chips is checked. Three helpers support the tests: privateTable()
 * reaches PrivateTable, tiers() waits for a filled list, and boot() finds the create button for a
 * boot value.
 */
package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import server.GameServer;

/** Jobs: the table tiers and the private table. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    @Test
    public void aTierJoinedFromTheLobbyOpensItsTable() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.handImage);
        Activity tables = AppHost.launch(AppHost.nextScreen());
        ListView list = tiers(tables);
        assertTrue(AppHost.texts(list).containsAll(List.of("Tier 1", "Tier 2", "Tier 3")));

        AppHost.tap(tables.findViewById(R.id.radio_noknock));
        // The no-knock radio is set before row 0 is clicked. The newest FTAJ must then carry catid
        // "1" and no_knock 1.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent table = AppHost.nextScreen();

        List<JSONObject> joins = GameServer.received("FTAJ");
        JSONObject join = joins.get(joins.size() - 1);
        assertEquals("1", join.getString("catid"));
        assertEquals(1, join.getInt("no_knock"));
        assertEquals(PlayingActivity.class.getName(), table.getComponent().getClassName());
        // DATA holds a JSON string whose "data" object must repeat the newest GTI's tbid and the
        // no_knock choice.
        JSONObject data = new JSONObject(table.getStringExtra("DATA")).getJSONObject("data");
        List<JSONObject> infos = GameServer.received("GTI");
        assertEquals(infos.get(infos.size() - 1).getString("tbid"), data.getString("tbid"));
        assertEquals(1, data.getInt("no_knock"));
    }

    @Test
    public void aTierBeyondTheChipsLeadsToTheStore() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.handImage);
        ListView list = tiers(AppHost.launch(AppHost.nextScreen()));
        // Clicks row 2, the third tier. The test expects an out-of-chips dialog rather than a
        // table.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        AppState state = AppState.getInstance();
        AppHost.runUntil(() -> state.dialog != null && state.dialog.isShowing());

        assertTrue(AppHost.texts(state.dialog.getWindow().getDecorView()).contains("OUT OF CHIPS"));
        // Tapping btn_no on that dialog must open the Store, and exactly one CSNEW must have been
        // received.
        AppHost.tap(state.btn_no);
        assertEquals(Store.class.getName(), AppHost.nextScreen().getComponent().getClassName());
        assertEquals(1, GameServer.received("CSNEW").size());
    }

    @Test
    public void aPrivateTableOpensWithTheBootAndKnockModeChosen() throws Exception {
        PrivateTable privateTable = privateTable();
        // Reads the balance before the table so the boot of 1000 can be subtracted from it later.
        long chips = AppState.getInstance().chips;
        AppHost.tap(privateTable.findViewById(R.id.radio_noknock));
        AppHost.tap(boot(privateTable, 1000));
        Intent table = AppHost.nextScreen();

        JSONObject asked = GameServer.received("CPT").get(0).getJSONObject("TableData");
        assertEquals(1000, asked.getLong("bv"));
        assertEquals(1, asked.getInt("no_knock"));
        assertEquals(PlayingActivity.class.getName(), table.getComponent().getClassName());
        assertEquals(1000, new JSONObject(table.getStringExtra("DATA")).getJSONObject("data").getLong("bv"));

        // At the deal the own seat shows the chips less the boot; left mid-hand (back, Yes), the lobby does too.
        PlayingActivity playing = (PlayingActivity) AppHost.launch(table);
        assertTrue(AppHost.runUntil(() -> playing.isMyTurn));
        String own = playing.ownNameText.getText().toString();
        // For example, with 5000 chips the own seat text must end with two spaces followed by 4000
        // in formatChips form.
        assertTrue(own, own.endsWith("  " + AppState.getInstance().formatChips(chips - 1000)));
        PlayingTableTest.leave(playing);
        assertEquals(AppState.getInstance().formatChips(chips - 1000), ((Dashboard) AppHost.backToLobby()).binding.chipsText.getText().toString());
    }

    @Test
    public void aPrivateBootNeedsTwiceItInChips() throws Exception {
        PrivateTable privateTable = privateTable();
        AppState state = AppState.getInstance();
        long chips = state.chips;
        // A value of 0 means none found yet. Each variable keeps the first boot in Chips that
        // meets its condition.
        long tooHigh = 0, overHalf = 0;
        for (long boot : privateTable.Chips) {
            tooHigh = tooHigh == 0 && boot > chips ? boot : tooHigh;
            // For example, with 3000 chips and boots 500, 2000 and 5000: 500 fails, because 1000
            // is not above 3000. 2000 becomes overHalf, because it fits in 3000 and 4000 exceeds
            // 3000. 5000 becomes tooHigh.
            overHalf = overHalf == 0 && boot <= chips && boot * 2 > chips ? boot : overHalf;
        }

        AppHost.tap(boot(privateTable, overHalf));
        assertTrue(AppHost.texts(state.dialog.getWindow().getDecorView())
                .contains(privateTable.getString(R.string.Twice_of_initial_boot_value_must_be_less_then_your_chips)));
        // The first dialog is dismissed before the second tap, so state.dialog then holds the
        // out-of-chips dialog that this second tap opens.
        state.dialog.dismiss();
        AppHost.tap(boot(privateTable, tooHigh));
        assertTrue(AppHost.texts(state.dialog.getWindow().getDecorView()).contains("OUT OF CHIPS"));
        // Neither refused boot may reach the server as a CPT request.
        assertTrue(GameServer.received("CPT").isEmpty());
    }

    /** The private table, opened as the program does: Unlock VIP bought once, then the lobby's button. */
    static PrivateTable privateTable() throws Exception {
        // When no HP has been received yet, Unlock VIP has not been bought, so the test buys it
        // first. VipTest.unlock() returns the intent for the private table.
        if (GameServer.received("HP").isEmpty()) {
            return (PrivateTable) AppHost.launch(VipTest.unlock());
        }
        AppHost.tap(((Dashboard) AppHost.lobby()).views.playImage);
        return (PrivateTable) AppHost.launch(AppHost.nextScreen());
    }

    static ListView tiers(Activity tables) throws InterruptedException {
        ListView list = tables.findViewById(R.id.activity_table_list);
        AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // a moment's look at the list before a row is tapped
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return list;
    }

    /** The create button of the boot value's cell. */
    static android.view.View boot(Activity privateTable, long boot) {
        GridView grid = privateTable.findViewById(R.id.gridView1);
        long[] chips = ((PrivateTable) privateTable).Chips;
        // The grid's positions follow the Chips array, so the matching index picks the right cell.
        for (int i = 0; i < chips.length; i++) {
            if (chips[i] == boot) {
                return grid.getAdapter().getView(i, null, grid).findViewById(R.id.create1);
            }
        }
        // Fails for a boot value that is not in Chips, including a 0 left by the scan above.
        throw new AssertionError("no boot " + boot);
    }
}
