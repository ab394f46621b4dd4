package com.dorlalio;

import android.content.DialogInterface;

/** OK on the rooted-device alert: the app can't be used, so the login screen closes. */
public final class RootDialogListener implements DialogInterface.OnClickListener {

    public final Login login;
    public final int kind;

    public RootDialogListener(Login login, int kind) {
        this.login = login;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        login.finish();
    }
}
