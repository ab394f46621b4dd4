package com.dorlalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.GameServer;

/** Jobs: the table tiers and the private table. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    @Test
    public void tierJoinOpensTheTable() throws Exception {
        Dashboard lobby = (Dashboard) AppHost.lobby();
        AppHost.tap(lobby.views.handImage);
        Activity tables = AppHost.launch(AppHost.nextScreen());
        ListView list = tables.findViewById(R.id.activity_table_list);
        AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        System.out.println("TEXTS " + AppHost.texts(tables.getWindow().getDecorView()));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = AppHost.nextScreen();
        System.out.println("NEXT " + next + " " + GameServer.received());
        assertEquals(PlayingActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("DATA " + next.getStringExtra("DATA"));
    }

    @Test
    public void tooFewChipsLeadsToTheStore() throws Exception {
        AppHost.lobby();
        Activity tables = AppHost.launch(new Intent(AppHost.lobby(), Activity_Tables.class));
        ListView list = tables.findViewById(R.id.activity_table_list);
        AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        AppHost.runUntil(() -> AppState.getInstance().dialog != null && AppState.getInstance().dialog.isShowing());
        System.out.println("DLG " + AppHost.texts(AppState.getInstance().dialog.getWindow().getDecorView()));
        AppHost.tap(AppState.getInstance().btn_no);
        Intent next = AppHost.nextScreen();
        System.out.println("NEXT " + next + " " + GameServer.received());
        assertEquals(Store.class.getName(), next.getComponent().getClassName());
    }
}
