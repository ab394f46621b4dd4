/*
 * A TextWatcher shared by several screens, where mode picks which activity owner is cast to and
 * what each callback does. Mode 0 live-filters one of three Activity_Buddies lists by the search
 * text, depending on the current tab, and swaps in a new grid adapter. Mode 1 keeps the cursor of
 * Activity_New_Profile's input at the end. Mode 2 filters the Ask_for_chips friend list, marks
 * every match as selected and shows or hides the select-all controls. Owner must be the activity
 * that matches the mode, or the cast throws ClassCastException.
 */
package com.dorlalio;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextWatcherAdapter implements TextWatcher {

    public final int mode;
    public final BaseActivity owner;

    public TextWatcherAdapter(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void ignoreAfterTextChanged(Editable editable) {}

    private final void ignoreBeforeTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void ignoreOnTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void ignoreTextReplaced(int i, int i2, int i3, CharSequence charSequence) {}

    private final void ignoreTextRemoved(int i, int i2, int i3, CharSequence charSequence) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                // keep the cursor at the end of the text
                EditText text = ((Activity_New_Profile) owner).inputEdit;
                text.setSelection(text.getText().length());
                break;
            }
            case 2: {
                Ask_for_chips ask_for_chips = (Ask_for_chips) owner;
                // The select-all controls are only shown again here once the field is empty;
                // hiding them happens in onTextChanged when a search finds no friends.
                if (ask_for_chips.searchEdit.getText().toString().equals("")) {
                    ask_for_chips.inviteSelectAllText.setVisibility(View.VISIBLE);
                    ask_for_chips.selectAllCheckBox.setVisibility(View.VISIBLE);
                    ask_for_chips.selectAllText.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                ((new_invite_playing) owner).edt_search.getText().toString();
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                // keep the cursor at the end of the text
                EditText text = ((Activity_New_Profile) owner).inputEdit;
                text.setSelection(text.getText().length());
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0: {
                Activity_Buddies buddies = (Activity_Buddies) owner;
                // Only leading whitespace is stripped, e.g. "  ann" becomes "ann"; the field is
                // rewritten only when the lengths differ, that is when something was stripped.
                buddies.secondaryUserId = buddies.searchInput.getText().toString();
                String trimmed = buddies.secondaryUserId.replaceAll("^\\s+", "");
                if (buddies.secondaryUserId.length() != trimmed.length()) {
                    buddies.secondaryUserId = trimmed;
                    // setText would call this watcher again and run the filter a second time
                    // inside this call, so the watcher is detached around the rewrite.
                    buddies.searchInput.removeTextChangedListener(this);
                    buddies.searchInput.setText(buddies.secondaryUserId);
                    buddies.searchInput.addTextChangedListener(this);
                    // A field of only spaces stops here and leaves the grid as the last search
                    // showed it, while a field emptied by deleting runs the filter with "" which
                    // every name contains, so the full list comes back.
                    if (buddies.secondaryUserId.length() == 0) {
                        return;
                    }
                }
                // The tab picks source and result lists: 0 filters onlineBuddyList into
                // cachedList2, 1 filters buddyList into cachedList1, 2 filters topPlayers into
                // cachedList3; any other tab, or an empty source list, leaves the grid untouched.
                int tabIndex = buddies.tabIndex;
                if (tabIndex == 0) {
                    if (!buddies.onlineBuddyList.isEmpty()) {
                        buddies.cachedList2.clear();
                        for (int i4 = 0; i4 < buddies.onlineBuddyList.size(); i4++) {
                            // Tab 0 matches against secondaryUserId with trailing spaces trimmed,
                            // as tabs 1 and 2 trim the field text. So "ann " matches "Anna" in
                            // every tab.
                            if (((ListItem) buddies.onlineBuddyList.get(i4)).name.toLowerCase().contains(buddies.secondaryUserId.trim().toLowerCase())) {
                                buddies.cachedList2.add((ListItem) buddies.onlineBuddyList.get(i4));
                            }
                        }
                        // With no match both grids are hidden and only the no-friends message is
                        // shown.
                        if (buddies.cachedList2.isEmpty()) {
                            buddies.friendsGrid.setVisibility(View.GONE);
                            buddies.noDataText.setText(buddies.getResources().getString(R.string.invite_search_no_friends));
                            buddies.noDataText.setVisibility(View.VISIBLE);
                            buddies.searchGrid.setVisibility(View.GONE);
                        } else {
                            // The result list is cleared and refilled on every keystroke, and a
                            // fresh adapter over it is built and kept in buddyAdapter each time.
                            buddies.friendsGrid.setAdapter(null);
                            buddies.buddyAdapter = new BuddyGridAdapter(buddies, buddies.cachedList2, 0);
                            buddies.friendsGrid.setAdapter(buddies.buddyAdapter);
                            buddies.friendsGrid.setVisibility(View.VISIBLE);
                            // Tabs 0 and 1 hide noDataText and playNowButton with INVISIBLE, so
                            // they keep their layout space; tab 2 uses GONE instead.
                            buddies.noDataText.setVisibility(View.INVISIBLE);
                            buddies.playNowButton.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (tabIndex == 1) {
                    if (!buddies.buddyList.isEmpty()) {
                        buddies.cachedList1.clear();
                        for (int i5 = 0; i5 < buddies.buddyList.size(); i5++) {
                            String obj = ((ListItem) buddies.buddyList.get(i5)).name;
                            // This tab re-reads and trims the field text itself instead of using
                            // secondaryUserId; after the leading strip above both give the same
                            // query.
                            String trim = buddies.searchInput.getText().toString().trim();
                            if (obj.toLowerCase().contains(trim.toLowerCase())) {
                                buddies.cachedList1.add((ListItem) buddies.buddyList.get(i5));
                            }
                        }
                        if (buddies.cachedList1.isEmpty()) {
                            buddies.friendsGrid.setVisibility(View.GONE);
                            buddies.noDataText.setText(buddies.getResources().getString(R.string.invite_search_no_friends));
                            buddies.noDataText.setVisibility(View.VISIBLE);
                            buddies.searchGrid.setVisibility(View.GONE);
                        } else {
                            buddies.friendsGrid.setAdapter(null);
                            buddies.buddyAdapter = new BuddyGridAdapter(buddies, buddies.cachedList1, 0);
                            buddies.friendsGrid.setAdapter(buddies.buddyAdapter);
                            buddies.friendsGrid.setVisibility(View.VISIBLE);
                            buddies.noDataText.setVisibility(View.INVISIBLE);
                            buddies.playNowButton.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (tabIndex == 2 && !buddies.topPlayers.isEmpty()) {
                    buddies.cachedList3.clear();
                    for (int i6 = 0; i6 < buddies.topPlayers.size(); i6++) {
                        String obj2 = ((ListItem) buddies.topPlayers.get(i6)).name;
                        String trim2 = buddies.searchInput.getText().toString().trim();
                        if (obj2.toLowerCase().contains(trim2.toLowerCase())) {
                            buddies.cachedList3.add((ListItem) buddies.topPlayers.get(i6));
                        }
                    }
                    if (buddies.cachedList3.isEmpty()) {
                        buddies.friendsGrid.setVisibility(View.GONE);
                        buddies.noDataText.setText("You haven't blocked any user");
                        buddies.noDataText.setVisibility(View.VISIBLE);
                        buddies.searchGrid.setVisibility(View.GONE);
                    } else {
                        buddies.friendsGrid.setAdapter(null);
                        BuddiesAdapter blockedAdapter = new BuddiesAdapter(buddies, buddies.cachedList3);
                        buddies.friendsGrid.setAdapter(blockedAdapter);
                        buddies.friendsGrid.setVisibility(View.VISIBLE);
                        buddies.noDataText.setVisibility(View.GONE);
                        buddies.playNowButton.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 1: {
                break;
            }
            case 2: {
                Ask_for_chips ask_for_chips = (Ask_for_chips) owner;
                // No filtering happens while chipsAdapter is null, whatever is typed.
                if (ask_for_chips.chipsAdapter == null) {
                    break;
                }

                // The same leading-whitespace strip as mode 0: the field is rewritten with the
                // watcher detached, and a field of only spaces stops before filtering.
                ask_for_chips.lastQuery = ask_for_chips.searchEdit.getText().toString();
                String str = ask_for_chips.lastQuery.replaceAll("^\\s+", "");
                if (ask_for_chips.lastQuery.length() != str.length()) {
                    ask_for_chips.lastQuery = str;
                    ask_for_chips.searchEdit.removeTextChangedListener(this);
                    ask_for_chips.searchEdit.setText(ask_for_chips.lastQuery);
                    ask_for_chips.searchEdit.addTextChangedListener(this);
                    if (ask_for_chips.lastQuery.length() == 0) {
                        break;
                    }
                }

                // filteredFriends is cleared outside the try, so if the loop throws, the matches
                // added so far are still shown below.
                ask_for_chips.filteredFriends.clear();

                try {
                    // The length check skips names shorter than the query, e.g. query "anna" (4)
                    // skips "Ann" (3).
                    ask_for_chips.initialIndex = ask_for_chips.lastQuery.length();
                    for (int i7 = 0; i7 < ask_for_chips.friends.size(); i7++) {
                        String obj3 = ((ChipItem) ask_for_chips.friends.get(i7)).name;
                        if (ask_for_chips.initialIndex <= ((ChipItem) ask_for_chips.friends.get(i7)).name.length() && obj3.toLowerCase().contains(ask_for_chips.lastQuery.toLowerCase())) {
                            ask_for_chips.filteredFriends.add((ChipItem) ask_for_chips.friends.get(i7));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both branches rebuild totalCount and selectedFlags from the match count with
                // every flag true, e.g. 3 matches give totalCount 3 and [true, true, true], no
                // matches give 0 and an empty array, before updateSelectAllState runs.
                if (ask_for_chips.filteredFriends.size() > 0) {
                    ask_for_chips.totalCount = ask_for_chips.filteredFriends.size();
                    ask_for_chips.selectedFlags = new boolean[ask_for_chips.filteredFriends.size()];
                    for (int i8 = 0; i8 < ask_for_chips.selectedFlags.length; i8++) {
                        ask_for_chips.selectedFlags[i8] = true;
                    }
                    ask_for_chips.updateSelectAllState();
                    ask_for_chips.gridView.setAdapter(null);
                    ask_for_chips.gridView.setVisibility(View.VISIBLE);
                    ask_for_chips.chipsAdapter = new ChipAdapter2(ask_for_chips, ask_for_chips, ask_for_chips.filteredFriends);
                    ask_for_chips.gridView.setAdapter(ask_for_chips.chipsAdapter);
                    ask_for_chips.noDataText.setVisibility(View.GONE);
                    ask_for_chips.playNowButton.setVisibility(View.GONE);
                    ask_for_chips.inviteSelectAllText.setVisibility(View.VISIBLE);
                    ask_for_chips.selectAllCheckBox.setVisibility(View.VISIBLE);
                    ask_for_chips.selectAllText.setVisibility(View.VISIBLE);
                } else {
                    ask_for_chips.totalCount = ask_for_chips.filteredFriends.size();
                    ask_for_chips.selectedFlags = new boolean[ask_for_chips.filteredFriends.size()];
                    for (int i9 = 0; i9 < ask_for_chips.selectedFlags.length; i9++) {
                        ask_for_chips.selectedFlags[i9] = true;
                    }
                    ask_for_chips.updateSelectAllState();
                    ask_for_chips.gridView.setAdapter(null);
                    ask_for_chips.gridView.setVisibility(View.GONE);
                    ask_for_chips.gridView.setVisibility(View.INVISIBLE);
                    // With no match the grid ends up INVISIBLE, the no-data text and play button
                    // are shown, and the select-all controls are hidden until afterTextChanged
                    // sees an empty field.
                    ask_for_chips.noDataText.setVisibility(View.VISIBLE);
                    ask_for_chips.playNowButton.setVisibility(View.VISIBLE);
                    ask_for_chips.inviteSelectAllText.setVisibility(View.INVISIBLE);
                    ask_for_chips.selectAllCheckBox.setVisibility(View.INVISIBLE);
                    ask_for_chips.selectAllText.setVisibility(View.INVISIBLE);
                }

                // Focus returns to the search field and the cursor goes after the last character,
                // including after a setText rewrite above.
                ask_for_chips.searchEdit.requestFocus();
                ask_for_chips.searchEdit.setSelection(ask_for_chips.searchEdit.length());
                break;
            }
            default: {
                return;
            }
        }
    }
}
