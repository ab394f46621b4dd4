/*
 * Handles the back button on the dashboard by building and showing an exit confirmation dialog.
 * The callback is enabled from construction. Each press puts a new Dialog into exitDialog and
 * styles its texts with appState.typeface. Yes and No are wired to DashboardClickListener modes 17
 * and 18.
 */
package com.dorlalio;

import android.app.Dialog;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import java.util.Locale;

public final class ExitDialogBackCallback extends OnBackPressedCallback {
    public final Dashboard dashboard;

    public ExitDialogBackCallback(Dashboard dashboard) {
        super(true);
        this.dashboard = dashboard;
    }

    @Override
    public final void handleOnBackPressed() {
        Dashboard dashboard = this.dashboard;
        AppState appState = this.dashboard.appState;
        try {
            // A fresh dialog is made on every back press. Whatever exitDialog held before is
            // overwritten here, not dismissed.
            dashboard.exitDialog = new Dialog(dashboard, R.style.Theme_Transparent);
            dashboard.exitDialog.setContentView(R.layout.activity_dialog_exitlobby);
            if (dashboard.exitDialog.getWindow() != null) {
                dashboard.exitDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                dashboard.exitDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            }
            TextView textView1 = dashboard.exitDialog.findViewById(R.id.dialog_title);
            textView1.setTypeface(appState.typeface);
            TextView textView3 = dashboard.exitDialog.findViewById(R.id.dialog_message);
            textView3.setTypeface(appState.typeface);
            TextView textView4 = dashboard.exitDialog.findViewById(R.id.dialog_btn1);
            TextView textView5 = dashboard.exitDialog.findViewById(R.id.dialog_btn2);
            textView4.setTypeface(appState.typeface);
            textView5.setTypeface(appState.typeface);
            textView4.setBackgroundResource(R.drawable.btn_comman_grey);
            textView4.setText(dashboard.getResources().getString(R.string.Yes));
            textView5.setText(dashboard.getResources().getString(R.string.No));
            // Any locale whose language code does not contain "en" gets the generic Message title;
            // the others get the Exitgame11 string.
            if (!Locale.getDefault().getLanguage().contains("en")) {
                textView1.setText(R.string.Message);
            } else {
                textView1.setText(dashboard.getResources().getString(R.string.Exitgame11));
            }
            textView3.setText(dashboard.getResources().getString(R.string.Are_you_sure_you_want_to_quit));
            textView4.setOnClickListener(new DashboardClickListener(dashboard, 17));
            textView5.setOnClickListener(new DashboardClickListener(dashboard, 18));
            // For a destroyed or finishing activity the show is skipped and canOpenDialog is left
            // unchanged. onDialogShown is still called in either case.
            if (!dashboard.isDestroyed() && !dashboard.isFinishing()) {
                appState.canOpenDialog = false;
                // Shown without focus first so the immersive flags survive the show
                dashboard.exitDialog.getWindow().setFlags(8, 8);
                dashboard.exitDialog.show();
                // The system UI visibility is applied again after show, and only then is the
                // window flag that was set before show removed.
                dashboard.exitDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                dashboard.exitDialog.getWindow().clearFlags(8);
            }
            dashboard.onDialogShown();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
