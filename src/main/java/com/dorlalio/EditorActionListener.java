/*
 * Handles editor actions from the Activity_Buddies search input. On the search action it hides the
 * soft keyboard. On any action it writes the activity's secondaryUserId back into the field, with
 * the shared text watcher detached during that write so the reset does not reach it.
 */
package com.dorlalio;

import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public final Activity_Buddies buddiesActivity;
    public final InputMethodManager inputMethodManager;
    /**
     * Kept as a field because removeTextChangedListener matches the listener instance, so the same
     * object must be removed and added again.
     */
    public final TextWatcher textWatcher;

    public EditorActionListener(
            final Activity_Buddies buddiesActivity,
            final InputMethodManager inputMethodManager,
            final TextWatcherAdapter textWatcher)
    {
        this.buddiesActivity = buddiesActivity;
        this.inputMethodManager = inputMethodManager;
        this.textWatcher = (TextWatcher) textWatcher;
    }

    @Override
    public final boolean onEditorAction(final TextView searchInput, final int actionId, final KeyEvent keyEvent)
    {
        final Activity_Buddies buddiesActivity = this.buddiesActivity;
        // 3 is the search action; 2 hides the soft keyboard state
        if (actionId == 3)
        {
            final Handler uiHandler = Activity_Buddies.uiHandler;
            buddiesActivity.getWindow().setSoftInputMode(2);
            // The keyboard is hidden only when a manager was supplied; the soft input mode above
            // is set either way.
            if (this.inputMethodManager != null)
            {
                this.inputMethodManager.hideSoftInputFromWindow(buddiesActivity.searchInput.getWindowToken(), 0);
            }
        }
        // restore the text without notifying the watcher
        buddiesActivity.searchInput.removeTextChangedListener(this.textWatcher);
        // Runs for every action id, not only search, so any editor action puts secondaryUserId
        // back into the field.
        buddiesActivity.searchInput.setText((CharSequence) buddiesActivity.secondaryUserId);
        // Re-attached right after the write, so text the user types later still reaches the
        // watcher.
        buddiesActivity.searchInput.addTextChangedListener(this.textWatcher);
        // Returning false leaves the action unconsumed, so the TextView's default handling for it
        // still runs.
        return false;
    }
}
