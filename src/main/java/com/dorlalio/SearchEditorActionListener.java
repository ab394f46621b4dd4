/*
 * Handles the search key on the new_invite_playing screen: it hides the keyboard, then rebuilds
 * the grid from the shown tab. An empty query restores the full adapter for the online tab
 * (selectedTab 0) or the buddy tab (1). A non-empty query keeps the names on that tab that contain
 * the query, ignoring case. The matches are copied into the activity's adapter arrays and passed
 * to refreshList. The handler writes these arrays and pendingInvites straight into the activity,
 * so the adapter arrays always hold the most recent filter result.
 */
package com.dorlalio;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.ArrayList;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    public final new_invite_playing invitePlaying;
    public final InputMethodManager inputMethodManager;
    
    public SearchEditorActionListener(final new_invite_playing invitePlaying, final InputMethodManager inputMethodManager) {
        this.invitePlaying = invitePlaying;
        this.inputMethodManager = inputMethodManager;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // 3 is the search IME action
        if (actionId == 3) {
            final new_invite_playing activity = this.invitePlaying;
            activity.getWindow().setSoftInputMode(2);
            final InputMethodManager imm = this.inputMethodManager;
            if (imm != null) {
                // Uses the search field's window token, so the keyboard closes even when the field
                // does not have focus.
                imm.hideSoftInputFromWindow(activity.edt_search.getWindowToken(), 0);
            }
            // Trimming means a query of only spaces counts as empty and restores the full list.
            if (activity.edt_search.getText().toString().trim().isEmpty()) {
                activity.inviteAllButton.setVisibility(View.VISIBLE);
                activity.edt_search.setVisibility(View.VISIBLE);
                final int listMode = activity.selectedTab;
                // Any selectedTab other than 0 or 1 keeps the previous inviteAdapter, but it is
                // still set on the grid.
                if (listMode == 0) {
                    activity.inviteAdapter = new InviteAdapter(activity, activity.onlineAdapterNames, activity.onlineAdapterIds, activity.onlineAdapterPics, activity.onlineSelected);
                }
                else if (listMode == 1) {
                    activity.inviteAdapter = new InviteAdapter(activity, activity.buddyAdapterNames, activity.buddyAdapterIds, activity.buddyAdapterPics, activity.buddySelected);
                }
                activity.gridView.setAdapter(activity.inviteAdapter);
                activity.txt_text.setVisibility(View.GONE);
                activity.txt_Play_now.setVisibility(View.GONE);
            }
            else {
                // The untrimmed text length is used for the prefilter below, so spaces around the
                // query count toward it.
                final int length = activity.edt_search.getText().length();
                final String[] onlineNames = activity.onlineNames;
                // The online filter runs only on tab 0 with a non-empty name list; otherwise
                // control falls to the buddy check.
                if (onlineNames != null && onlineNames.length > 0 && activity.selectedTab == 0) {
                    // pendingInvites holds indexes into onlineNames, not names, so the parallel
                    // id, checked and picture arrays can be read at the same positions.
                    activity.pendingInvites = new ArrayList<Integer>();
                    int index = 0;
                    try {
                        while (index < activity.onlineNames.length) {
                            final String name = activity.onlineNames[index];
                            final String query = activity.edt_search.getText().toString();
                            // A name shorter than the query cannot contain it, so the length test
                            // skips it before the case-insensitive contains. Query "an" keeps
                            // "Dan" and "ANNA" but skips "A".
                            if (length <= activity.onlineNames[index].length() && name.toLowerCase().contains(query.toLowerCase())) {
                                activity.pendingInvites.add(index);
                            }
                            ++index;
                        }
                        activity.pendingInvites.size();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // With no matches, both the invite-all button and the search field become
                    // invisible.
                    if (activity.edt_search.getText().length() > 0 && activity.pendingInvites.size() == 0) {
                        activity.inviteAllButton.setVisibility(View.INVISIBLE);
                        activity.edt_search.setVisibility(View.INVISIBLE);
                    }
                    if (activity.edt_search.getText().length() > 0) {
                        // Arrays are sized to the match count; position i maps back to original
                        // index pendingInvites.get(i). Names [Ann, Bob, Dana] with query "an" give
                        // pendingInvites [0, 2] and adapter names [Ann, Dana].
                        activity.onlineAdapterNames = new String[activity.pendingInvites.size()];
                        activity.onlineAdapterIds = new String[activity.pendingInvites.size()];
                        activity.onlineAdapterChecked = new boolean[activity.pendingInvites.size()];
                        activity.onlineAdapterPics = new String[activity.pendingInvites.size()];
                        for (int i = 0; i < activity.pendingInvites.size(); ++i) {
                            activity.onlineAdapterNames[i] = activity.onlineNames[(Integer) activity.pendingInvites.get(i)];
                            activity.onlineAdapterIds[i] = activity.onlineIds[(Integer) activity.pendingInvites.get(i)];
                            // Checked states are copied at filter time, so the filtered arrays
                            // start with each friend's current selection.
                            activity.onlineAdapterChecked[i] = activity.onlineChecked[(Integer) activity.pendingInvites.get(i)];
                            activity.onlineAdapterPics[i] = activity.onlinePics[(Integer) activity.pendingInvites.get(i)];
                        }
                        activity.refreshList(activity.onlineAdapterNames, activity.onlineAdapterIds, activity.onlineAdapterChecked, activity.onlineAdapterPics);
                    }
                    else {
                        // Here the adapter arrays share the full arrays rather than copies.
                        activity.onlineAdapterNames = activity.onlineNames;
                        activity.onlineAdapterIds = activity.onlineIds;
                        activity.onlineAdapterChecked = activity.onlineChecked;
                        activity.onlineAdapterPics = activity.onlinePics;
                        activity.refreshList(activity.onlineAdapterNames, activity.onlineAdapterIds, activity.onlineAdapterChecked, activity.onlineAdapterPics);
                    }
                }
                else {
                    final String[] buddyNames = activity.buddyNames;
                    // The buddy filter runs only on tab 1 with a non-empty buddy list; any other
                    // state leaves the grid unchanged.
                    if (buddyNames != null && buddyNames.length > 0 && activity.selectedTab == 1) {
                        activity.pendingInvites = new ArrayList<Integer>();
                        int index = 0;
                        try {
                            while (index < activity.buddyNames.length) {
                                final String name = activity.buddyNames[index];
                                final String query = activity.edt_search.getText().toString();
                                // Same length prefilter and case-insensitive match as the online
                                // tab.
                                if (length <= activity.buddyNames[index].length() && name.toLowerCase().contains(query.toLowerCase())) {
                                    activity.pendingInvites.add(index);
                                }
                                ++index;
                            }
                            activity.pendingInvites.size();
                        }
                        catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                        if (activity.edt_search.getText().length() > 0 && activity.pendingInvites.size() == 0) {
                            activity.inviteAllButton.setVisibility(View.INVISIBLE);
                            activity.edt_search.setVisibility(View.INVISIBLE);
                        }
                        if (activity.edt_search.getText().length() > 0) {
                            // Filtered buddy arrays are indexed like the online ones: position j
                            // maps back to buddy index pendingInvites.get(j).
                            activity.buddyAdapterNames = new String[activity.pendingInvites.size()];
                            activity.buddyAdapterIds = new String[activity.pendingInvites.size()];
                            activity.buddyAdapterChecked = new boolean[activity.pendingInvites.size()];
                            activity.buddyAdapterPics = new String[activity.pendingInvites.size()];
                            for (int j = 0; j < activity.pendingInvites.size(); ++j) {
                                activity.buddyAdapterNames[j] = activity.buddyNames[(Integer) activity.pendingInvites.get(j)];
                                activity.buddyAdapterIds[j] = activity.buddyIds[(Integer) activity.pendingInvites.get(j)];
                                activity.buddyAdapterChecked[j] = activity.buddyChecked[(Integer) activity.pendingInvites.get(j)];
                                activity.buddyAdapterPics[j] = activity.buddyPics[(Integer) activity.pendingInvites.get(j)];
                            }
                            activity.refreshList(activity.buddyAdapterNames, activity.buddyAdapterIds, activity.buddyAdapterChecked, activity.buddyAdapterPics);
                        }
                        else {
                            activity.buddyAdapterNames = activity.buddyNames;
                            activity.buddyAdapterIds = activity.buddyIds;
                            activity.buddyAdapterChecked = activity.buddyChecked;
                            activity.buddyAdapterPics = activity.buddyPics;
                            activity.refreshList(activity.buddyAdapterNames, activity.buddyAdapterIds, activity.buddyAdapterChecked, activity.buddyAdapterPics);
                        }
                    }
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default handling of the search key
        // still runs.
        return false;
    }
}
