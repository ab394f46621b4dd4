/*
 * Drives the start of login through two callbacks on one Login. onComplete runs when the
 * remote-config task finishes: it stores disclosure_show and, when that is 1 with no stored
 * acceptance and no notice shown yet, opens a non-cancelable notice whose buttons go to
 * LoginClickListener; otherwise it checks the login state. onResult parses the server
 * configuration string into the shared AppState, sets the server address and key fields, and then
 * starts login, an update task or the maintenance path, catching any exception.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class LoginConfigHandler implements OnCompleteListener, StringCallback {
    public final Login login;

    public LoginConfigHandler(Login login) {
        this.login = login;
    }

    @Override
    public void onComplete(Task task) {
        Login login = this.login;
        // The long is cast to int and kept in appState, where accepting the notice later
        // overwrites it with 2.
        int i = (int) login.remoteConfig.getLong("disclosure_show");
        login.appState.disclosureState = i;
        if (i == 1) {
            // A stored acceptance, or alive set by an earlier showing, skips the notice, so it is
            // built at most once while alive stays true.
            if (PreferenceManager.encryptedPrefs.getBoolean("setAccepted", false) || login.alive) {
                login.checkLoginState();
                return;
            }
            Dialog dialog = login.noticeDialog;
            // An old dialog still on screen is dismissed before the field is replaced, so it does
            // not stay up unreferenced.
            if (dialog != null && dialog.isShowing()) {
                login.noticeDialog.dismiss();
                login.noticeDialog = null;
            }
            Dialog dialog2 = new Dialog(login, R.style.Theme_TransparentBuddies);
            login.noticeDialog = dialog2;
            dialog2.setContentView(R.layout.disclosup);
            // Not cancelable, so the back key and outside touches cannot close it; only accept or
            // decline can.
            login.noticeDialog.setCancelable(false);
            TextView textView = (TextView) login.noticeDialog.findViewById(R.id.accsept);
            TextView textView2 = (TextView) login.noticeDialog.findViewById(R.id.declain);
            textView.setOnClickListener(new LoginClickListener(login, 1));
            textView2.setOnClickListener(new LoginClickListener(login, 2));
            // A newly built dialog is not yet showing, so this branch runs; alive is set before
            // show so a repeated completion skips building another.
            if (!login.noticeDialog.isShowing()) {
                login.alive = true;
                login.noticeDialog.show();
                UiUtils.setDecorVisibility(login.noticeDialog, 5894);
                return;
            }
            return;
        }
        // For any other value no notice is shown, and the login state is checked as after an
        // accepted notice.
        login.checkLoginState();
    }

    /**
     * getString, getBoolean and getJSONObject throw when a key is absent, so any missing required
     * key sends control to the catch block.
     */
    @Override
    public void onResult(String str) {
        Login login = this.login;
        AppState appState = login.appState;
        WeakReference weakReference = new WeakReference(login);
        try {
            // Version fields are filled before any early return, so they are set even when the
            // result is otherwise ignored.
            appState.clientVersion = appState.appVersion;
            appState.osVersion = Build.VERSION.RELEASE;
            // A non-empty serverUrl means a result was already applied, so later results change
            // nothing beyond the version fields.
            if (!appState.serverUrl.isEmpty()) {
                return;
            }
            // The string passes through MiscUtils.decodeChunked before parsing; text that is not a
            // JSON object throws and lands in the catch block.
            JSONObject jSONObject = new JSONObject(MiscUtils.decodeChunked(str));
            if (!jSONObject.has("config")) {
                // Without a config object only maintenance mode is set: no server URL is built and
                // no screen is started here.
                appState.maintenanceMode = true;
                return;
            }
            ((Login) weakReference.get()).parseConfig(jSONObject);
            // VAOU, when present, is saved in encrypted preferences under SetisPopup; commit
            // writes synchronously, so the value is stored before the next step.
            if (jSONObject.getJSONObject("config").has("VAOU")) {
                ((Login) weakReference.get()).getClass();
                jSONObject.getJSONObject("config").getBoolean("VAOU");
                boolean z = jSONObject.getJSONObject("config").getBoolean("VAOU");
                SharedPreferences.Editor edit = PreferenceManager.encryptedPrefs.edit();
                edit.putBoolean("SetisPopup", z);
                edit.commit();
            }
            ((Login) weakReference.get()).getClass();
            if (jSONObject.getJSONObject("config").has("AGE_MESSAGE")) {
                jSONObject.getJSONObject("config").getString("AGE_MESSAGE");
            }
            ((Login) weakReference.get()).getClass();
            if (jSONObject.getJSONObject("config").has("AGE_ERR_MSG")) {
                jSONObject.getJSONObject("config").getString("AGE_ERR_MSG");
            }
            String string = jSONObject.getString("proto");
            // Built as proto, "://", host, ":" and port; all three keys are required, since
            // getString throws on a missing one.
            appState.serverUrl = string + "://" + jSONObject.getString("host") + ":" + jSONObject.getString("port");
            // Without encKey the key fields keep whatever values they already held.
            if (jSONObject.has("encKey")) {
                appState.encryptionKey = jSONObject.getString("encKey");
                // The one key material: the AES key for both directions, its bytes the IV.
                appState.aesKey = GameState.getInstance().secretKey = appState.encryptionKey;
                appState.aesIv = GameState.getInstance().iv = appState.encryptionKey.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            // The || short-circuits, so AMM is read only when MM is false; MM must be present, or
            // getBoolean throws.
            boolean z2 = jSONObject.getJSONObject("config").getBoolean("MM") || jSONObject.getJSONObject("config").getBoolean("AMM");
            appState.maintenanceMode = z2;
            if (!z2) {
                ((Login) weakReference.get()).getClass();
                // Versions are compared part by part, so "1.10" is above "1.9". The update task runs
                // only when latestVersion is strictly greater.
                String latestVersion = appState.latestVersion;
                ((Login) weakReference.get()).getClass();
                if (AppUtils.compareVersions(latestVersion, appState.appVersion) <= 0) {
                    ((Login) weakReference.get()).startLoginFlow();
                    return;
                } else {
                    ((Login) weakReference.get()).runOnUiThread(new SwitchRunnable3(19, login, weakReference));
                    return;
                }
            }
            // Reached only in maintenance mode: RemoveAfter goes to the connection, or 0 when
            // absent, and startTime is reset before runUiTask(0).
            if (jSONObject.getJSONObject("config").has("RemoveAfter")) {
                appState.connection.removeAfter = jSONObject.getJSONObject("config").getLong("RemoveAfter");
            } else {
                appState.connection.removeAfter = 0L;
            }
            appState.connection.startTime = 0L;
            ((Login) weakReference.get()).runUiTask(0);
        } catch (Exception e) {
            // Every failure above, including a missing JSON key, ends here; the Login is told
            // nothing unless the guarded post below runs.
            e.getMessage();
            try {
                appState.connection.getClass();
                // After any failure, LoginRunnable 0 (Maintenance, value 1) is posted only while a
                // GameSocketClient instance exists and the Login is still referenced.
                if (GameSocketClient.activeInstance != null && weakReference.get() != null) {
                    ((Login) weakReference.get()).runOnUiThread(new LoginRunnable(1, 0, weakReference.get()));
                }
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
    }
}
