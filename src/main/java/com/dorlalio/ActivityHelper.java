package com.dorlalio;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A screen's loading dialog: a small undecorated dialog with a spinner and a message, shown while a
 * request is out and hidden when its reply arrives. Screens hold it as ActivityHelper,
 * LoadingDialog, ProgressLoader or DialogHelper and call the same two actions under several
 * names: show (with a message) and hide.
 */
public class ActivityHelper {

    public final Activity activity;
    public Dialog dialog;
    public TextView messageView;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper from(Activity activity) {
        return new ActivityHelper(activity);
    }

    /** Looks a component up by type or ComponentQualifier, as component factories ask: none is held here. */
    public Object get(Object key) {
        return null;
    }

    /** Shows the dialog with the message; a finishing screen shows nothing. */
    public void show(String message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(activity));
            messageView = new TextView(activity);
            messageView.setTextColor(Color.WHITE);
            messageView.setGravity(Gravity.CENTER);
            layout.addView(messageView);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        messageView.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Shows the dialog again with its last message. */
    public void show() {
        show(messageView == null ? "" : messageView.getText().toString());
    }

    public void showProgress(String message) {
        show(message);
    }

    public void showMessage(String message) {
        show(message);
    }

    public void showProgressMessage(String message) {
        show(message);
    }

    public void sendMessage(String message) {
        show(message);
    }

    public void setLoaderMessage(String message) {
        show(message);
    }

    public void startCountdown(String message) {
        show(message);
    }

    /** Changes the message without showing or hiding the dialog. */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideLoader() {
        hide();
    }

    public void hideProgress() {
        hide();
    }

    public void hideDialog() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    public void dismissLoading() {
        hide();
    }

    public void dismissProgress() {
        hide();
    }

    public void cancel() {
        hide();
    }

    public void cleanup() {
        hide();
    }

    public void refresh() {
        hide();
    }

    public void refreshView() {
        hide();
    }

    public void showEmptyState() {
        hide();
    }

    /** Hides the dialog and drops it; the screen is going away. */
    public void release() {
        hide();
        dialog = null;
    }

    public void dispose() {
        release();
    }
}
