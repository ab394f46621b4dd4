/*
 * Shared click listener whose action is chosen by an integer type code, with the target object
 * cast to the class that code expects. The cases clear a text field, toggle a dropdown, handle the
 * OK button of the Maintenance screen, toggle password masking, and forward clicks to com.applovin
 * handlers. A type and target that don't match fail with ClassCastException only when the view is
 * clicked, so constructor callers must pair them exactly as onClick casts them.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Process;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.safedk.android.utils.Logger;

import utils.PreferenceManager;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int type;
    /**
     * Cast in onClick by type code: ClearTextEndIconDelegate for 0, DropdownController for 1,
     * Maintenance for 2 and PasswordToggleDelegate for 5. Other codes take library objects.
     */
    public final Object target;

    public ActionClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Logs the call through the SafeDK logger, then starts the activity only when the intent is
     * non-null. A null intent is skipped without error.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextEndIconDelegate.editText;
                // With no attached edit text there is nothing to clear, so the click does nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Called after the text is emptied, so the icon can update for the now-empty
                    // field.
                    clearTextEndIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                ((DropdownController) obj).toggleDropdown();
                return;
            case 2:
                Maintenance maintenance = (Maintenance) obj;
                // The sound and button animation run before any branch, so the user gets feedback
                // even when the offline branch keeps them on this screen.
                maintenance.gameManager.playSound(6);
                maintenance.okButton.startAnimation(maintenance.buttonAnim);
                CountDownTimer countDownTimer = maintenance.stateHelper;
                // Cancelling the pending timer and nulling it stops it firing after the screen is
                // left. A later click finds null and skips this step.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    maintenance.stateHelper = null;
                }
                int i = maintenance.extraValue;
                AppState appState = maintenance.gameState;
                // An extraValue of 0 goes straight to Login with no connectivity check. Any other
                // value needs an active, connected network first.
                if (i == 0) {
                    // Clears the session and preference-ready flags before restarting at Login.
                    appState.sessionActive = false;
                    PreferenceManager.initialized = false;
                    Intent intent = new Intent(maintenance, (Class<?>) Login.class);
                    intent.addFlags(335577088);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(maintenance, intent);
                    maintenance.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                    maintenance.finish();
                    // The process is killed right after this activity finishes, so no in-memory
                    // state of this process, including the static flags just reset, carries over.
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                    return;
                }
                EncryptedSharedPreferences encryptedSharedPreferences = PreferenceManager.encryptedPrefs;
                CountdownTimer countdownState = CountdownHelper.countdownTimer;
                // getActiveNetworkInfo returns null when no network is active. Both null and a
                // network that isn't connected fall through to the toast.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) maintenance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    appState.sessionActive = false;
                    PreferenceManager.initialized = false;
                    Intent intent2 = new Intent(maintenance, (Class<?>) Login.class);
                    intent2.addFlags(335577088);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(maintenance, intent2);
                    maintenance.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                    maintenance.finish();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                    return;
                }
                Toast.makeText(maintenance.getApplicationContext(), maintenance.getResources().getString(R.string.No_Internet_Connection), 0).show();
                // Makes the button clickable again so the user can retry once connected.
                maintenance.okButton.setClickable(true);
                return;
            case 3:
                ((com.google.android.material.datepicker.OooO0oo) obj).OooO0O0();
                throw null;
            case 4:
                MaxNativeAdView.OooO00o((MaxNativeAd) obj, view);
                return;
            case 5:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // The selection end is read before the transformation method changes.
                    // getSelectionEnd gives -1 when there is no selection, which the check below
                    // filters out.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // Any transformation other than PasswordTransformationMethod, including none,
                    // counts as visible text, so the click masks it. A masked field is unmasked by
                    // clearing the method.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
            case 6:
                // Cases 6, 7 and the default pass the click and view to static com.applovin.impl
                // handlers. Any type code not listed above lands in the default and is cast to x4.
                com.applovin.impl.o9.OooO0O0((com.applovin.impl.o9) obj, view);
                return;
            case 7:
                com.applovin.impl.t6.OooO00o((com.applovin.impl.t6) obj, view);
                return;
            default:
                com.applovin.impl.x4.OooO00o((com.applovin.impl.x4) obj, view);
                return;
        }
    }
}
