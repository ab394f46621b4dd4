package com.dorlalio;

import android.view.View;

import java.util.ArrayList;

/**
 * Switches between the two banner tabs. Mode 0 handles the first tab, and any other mode handles
 * the second.
 */
public final class TabClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final ArrayList items;
    public final ListController listController;
    public final int mode;
    public final BannerViews tabs;

    public TabClickListener(Dashboard dashboard, BannerViews tabs, ArrayList items, ListController listController, int i) {
        this.mode = i;
        this.dashboard = dashboard;
        this.tabs = tabs;
        this.items = items;
        this.listController = listController;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dashboard dashboard = this.dashboard;
        BannerViews tabs = this.tabs;
        switch (i) {
            case 0:
                dashboard.soundPlayer.play(6);
                tabs.infoLayout.root.setVisibility(View.GONE);
                // Clicking the tab that is already selected only plays the sound and changes
                // nothing else.
                if (!tabs.firstTab.isSelected()) {
                    tabs.tabBar.setBackgroundResource(R.drawable.nlb_back_tab_2);
                    tabs.firstTab.setSelected(true);
                    tabs.secondTab.setSelected(false);
                    tabs.tabContent.setVisibility(View.VISIBLE);
                    // A null or empty list falls through to the empty state below, which hides the
                    // list, footer, column, header and tab content.
                    if (this.items != null) {
                        if (!this.items.isEmpty()) {
                            this.listController.firstTabMode = true;
                            this.listController.setItems(this.items);
                            tabs.listView.setVisibility(View.VISIBLE);
                            tabs.emptyView.setVisibility(View.GONE);
                            tabs.listFooter.setVisibility(View.VISIBLE);
                            tabs.firstTabColumn.setVisibility(View.VISIBLE);
                            tabs.tabContent.setVisibility(View.VISIBLE);
                            tabs.headerRow.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    tabs.listView.setVisibility(View.GONE);
                    tabs.emptyView.setVisibility(View.VISIBLE);
                    tabs.listFooter.setVisibility(View.GONE);
                    tabs.firstTabColumn.setVisibility(View.GONE);
                    tabs.tabContent.setVisibility(View.GONE);
                    tabs.headerRow.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                dashboard.soundPlayer.play(6);
                if (!tabs.secondTab.isSelected()) {
                    tabs.tabBar.setBackgroundResource(R.drawable.nlb_back_tab_1);
                    tabs.firstTab.setSelected(false);
                    tabs.secondTab.setSelected(true);
                    // Content is hidden first and shown again only when there are items to list.
                    tabs.tabContent.setVisibility(View.INVISIBLE);
                    // In this mode items must not be null, because it is read here without a
                    // check.
                    if (!this.items.isEmpty()) {
                        this.listController.firstTabMode = false;
                        this.listController.setItems(this.items);
                        tabs.listView.setVisibility(View.VISIBLE);
                        tabs.emptyView.setVisibility(View.GONE);
                        tabs.listFooter.setVisibility(View.VISIBLE);
                        // The first-tab column stays hidden while the second tab is shown.
                        tabs.firstTabColumn.setVisibility(View.GONE);
                        tabs.tabContent.setVisibility(View.VISIBLE);
                        tabs.headerRow.setVisibility(View.VISIBLE);
                        dashboard.onSecondTabShown(tabs);
                        return;
                    }
                    // When the second tab is empty, only the list and the empty view are swapped.
                    // Footer, column and header keep their previous visibility, and tab content
                    // stays invisible.
                    tabs.listView.setVisibility(View.GONE);
                    tabs.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
