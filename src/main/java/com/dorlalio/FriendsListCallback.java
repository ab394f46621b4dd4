/*
 * Handles a response object for an Ask_for_chips screen, parsing the JSON text in OooO0O0 in one
 * of two ways chosen by kind. Kind 0 scans a permission list and either loads friends or hides
 * loading and restarts login. Any other kind writes totalCount, selectedFlags and friends on the
 * activity and attaches a fresh ChipAdapter2 to its grid. With no entries it switches the views to
 * an empty state. In both branches a parse failure is printed and swallowed.
 */
package com.dorlalio;

import android.view.View;
import org.json.JSONArray;
import org.json.JSONObject;

public final class FriendsListCallback implements com.facebook.OooOoo0 {
    /**
     * 0 selects the permission check; every other value selects friend-list handling.
     */
    public final int kind;
    public final Ask_for_chips activity;

    public FriendsListCallback(Ask_for_chips activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void OooO00o(com.facebook.Oooo0OO oooo0OO) {
        Ask_for_chips ask_for_chips;
        Ask_for_chips ask_for_chips2;
        boolean[] zArr;
        switch (this.kind) {
            case 0:
                int i2 = 0;
                try {
                    // Expects a "data" array of objects that each carry "permission" and "status".
                    JSONArray permissions = new JSONObject(oooo0OO.OooO0O0).getJSONArray("data");
                    while (true) {
                        ask_for_chips = this.activity;
                        if (i2 >= permissions.length()) {
                            break;
                        } else if (permissions.getJSONObject(i2).getString("permission").equals("user_friends")) {
                            if (permissions.getJSONObject(i2).getString("status").equals("granted")) {
                                ask_for_chips.loadFriends();
                                return;
                            } else {
                                Ask_for_chips.hideLoading(ask_for_chips, 55);
                                Ask_for_chips.loginWithFacebook(ask_for_chips);
                                return;
                            }
                        } else {
                            i2++;
                        }
                    }
                    // No "user_friends" entry at all is handled the same as a refused permission.
                    Ask_for_chips.hideLoading(ask_for_chips, 55);
                    Ask_for_chips.loginWithFacebook(ask_for_chips);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ask_for_chips2 = this.activity;
                // Loading is hidden before parsing, so it is cleared even when parsing later
                // fails.
                Ask_for_chips.hideLoading(ask_for_chips2, 63);
                try {
                    JSONObject jSONObject = new JSONObject(oooo0OO.OooO0O0);
                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                    if (jSONArray.length() > 0) {
                        ask_for_chips2.totalCount = jSONArray.length();
                        // One flag per entry, all set true, so every friend starts selected before
                        // updateSelectAllState reads them.
                        ask_for_chips2.selectedFlags = new boolean[jSONArray.length()];
                        int i3 = 0;
                        while (true) {
                            zArr = ask_for_chips2.selectedFlags;
                            if (i3 >= zArr.length) {
                                break;
                            }
                            zArr[i3] = true;
                            i3++;
                        }
                        ask_for_chips2.updateSelectAllState();
                        // Each entry needs "id", "name" and "picture.data.url"; a missing key
                        // throws mid-loop, leaving earlier entries in friends and no adapter set.
                        // Entries are appended, and friends is never cleared here.
                        for (int i4 = 0; i4 < jSONArray.length(); i4++) {
                            ChipItem chipItem = new ChipItem();
                            chipItem.id = jSONArray.getJSONObject(i4).getString("id");
                            chipItem.name = jSONArray.getJSONObject(i4).getString("name");
                            chipItem.pictureUrl = jSONArray.getJSONObject(i4).getJSONObject("picture").getJSONObject("data").getString("url");
                            ask_for_chips2.friends.add(chipItem);
                        }
                        // The grid is detached from its old adapter before the new one, built over
                        // the updated friends list, is stored and attached.
                        ask_for_chips2.gridView.setAdapter(null);
                        ChipAdapter2 adapter = new ChipAdapter2(ask_for_chips2, ask_for_chips2, ask_for_chips2.friends);
                        ask_for_chips2.chipsAdapter = adapter;
                        ask_for_chips2.gridView.setAdapter(adapter);
                    } else {
                        // An empty array hides the grid, search and selection controls and shows
                        // the no-data text and play button instead.
                        ask_for_chips2.gridView.setVisibility(View.GONE);
                        ask_for_chips2.inviteLine.setVisibility(View.INVISIBLE);
                        ask_for_chips2.noDataText.setVisibility(View.VISIBLE);
                        ask_for_chips2.playNowButton.setVisibility(View.VISIBLE);
                        ask_for_chips2.searchEdit.setVisibility(View.INVISIBLE);
                        ask_for_chips2.inviteSelectAllText.setVisibility(View.INVISIBLE);
                        ask_for_chips2.selectAllCheckBox.setVisibility(View.INVISIBLE);
                        ask_for_chips2.selectAllText.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
