package com.dorlalio;

import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The buddies screen's search box action, as EditorActionHandler is the chip request screen's:
 * the search key hides the keyboard, and every action puts the trimmed query back into the box
 * with the watcher detached.
 */
public final class BuddySearchActionListener implements TextView.OnEditorActionListener {
    public final Activity_Buddies activity;
    public final InputMethodManager inputMethodManager;
    public final TextWatcher watcher;

    public BuddySearchActionListener(Activity_Buddies activity, InputMethodManager inputMethodManager, TextWatcher watcher) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
        this.watcher = watcher;
    }

    @Override
    public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        if (action == 3) {
            activity.getWindow().setSoftInputMode(2);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
            }
        }
        activity.searchInput.removeTextChangedListener(watcher);
        activity.searchInput.setText(activity.secondaryUserId);
        activity.searchInput.addTextChangedListener(watcher);
        return false;
    }
}
