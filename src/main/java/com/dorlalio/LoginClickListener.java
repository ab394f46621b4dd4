/*
 * Handles clicks on buttons of Login dialogs, chosen by the type given at construction: 0 closes
 * the guest dialog, 1 accepts the notice and continues, and any other value declines it and
 * finishes the activity and its affinity. Every path reports event 6 to the tracker, and the
 * notice paths share the Login fields noticeDialog, appState and alive.
 */
package com.dorlalio;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import java.io.PrintStream;
import java.util.Objects;

import utils.PreferenceManager;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final Login login;

    public LoginClickListener(Login login, int i) {
        this.type = i;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        Login login = this.login;
        switch (this.type) {
            case 0:
                login.tracker.onEvent(6);
                Dialog dialog = login.guestDialog;
                // A null guestDialog means it is already closed, so the click only reports the
                // event.
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the field makes a later click do nothing beyond reporting the
                    // event.
                    login.guestDialog = null;
                    return;
                }
                return;
            case 1:
                Handler handler = Login.messageHandler;
                Objects.requireNonNull(login);
                PrintStream printStream = System.out;
                Objects.toString(view);
                printStream.getClass();
                login.tracker.onEvent(6);
                login.noticeDialog.dismiss();
                // Disclosure state becomes 2 and the acceptance is stored before continueAfterAccept
                // runs, which connects only once it is stored.
                login.appState.disclosureState = 2;
                PreferenceManager.setAccepted(true);
                login.continueAfterAccept();
                return;
            default:
                login.noticeDialog.dismiss();
                login.tracker.onEvent(6);
                PreferenceManager.setAccepted(false);
                // Resetting alive matters because LoginConfigHandler skips building the notice
                // while alive is true.
                login.alive = false;
                login.finish();
                login.finishAffinity();
                return;
        }
    }
}
