/*
 * Handles an editor action on the Ask_for_chips search field: a search action also hides the
 * keyboard, and every action restores the field to the activity's lastQuery.
 */
package com.dorlalio;

import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Ask_for_chips activity;
    public final InputMethodManager inputMethodManager;
    public final TextWatcher watcher;

    public EditorActionHandler(Ask_for_chips ask_for_chips, InputMethodManager inputMethodManager, TextWatcherAdapter textWatcherAdapter) {
        this.activity = ask_for_chips;
        this.inputMethodManager = inputMethodManager;
        this.watcher = textWatcherAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH and mode 2 is SOFT_INPUT_STATE_HIDDEN; when
        // the manager is null only the mode is set.
        if (i == 3) {
            this.activity.getWindow().setSoftInputMode(2);
            InputMethodManager inputMethodManager = this.inputMethodManager;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.activity.searchEdit.getWindowToken(), 0);
            }
        }
        // The watcher is detached while the text is replaced so the restore does not trigger it,
        // then attached again.
        this.activity.searchEdit.removeTextChangedListener(this.watcher);
        this.activity.searchEdit.setText(this.activity.lastQuery);
        this.activity.searchEdit.addTextChangedListener(this.watcher);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
