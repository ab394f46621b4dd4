/*
 * Runs one of several small actions, chosen by type, on a target object, passing it the int value.
 * The constructor takes the value first and the type second, so new LoginRunnable(1, 0, login) is
 * type 0 with value 1. Type 0 opens the Maintenance activity with the value as an extra, type 1
 * fills that screen, type 5 plays a sound and records its stream id, and every other type passes
 * the value to a method of its target.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.webrtc.SurfaceTextureHelper;

public final class LoginRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    public LoginRunnable(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    /**
     * Returns without starting anything for a null intent; otherwise the intent goes to
     * BrandSafetyUtils.detectAdClick and is then started from the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "okhttp3");
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        int i = this.value;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                Handler handler = Login.messageHandler;
                Login login = (Login) obj;
                login.stopHelper(0);
                Intent intent = new Intent(login, Maintenance.class);
                // Maintenance receives the value under the key "value".
                intent.putExtra("value", i);
                intent.setFlags(268435456);
                startActivitySafely(login, intent);
                login.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                return;
            case 1:
                Maintenance maintenance = (Maintenance) obj;
                AppState appState = maintenance.gameState;
                // Value 0 shows the maintenance message; any other value shows the
                // internet-problem text with a try-again button.
                if (i == 0) {
                    appState.maintenanceShown = true;
                    maintenance.imageView.setImageResource(R.drawable.maintenance_mode);
                    maintenance.imageView.setVisibility(View.VISIBLE);
                    maintenance.noInternetText.setVisibility(View.GONE);
                    maintenance.firstLine.setText(maintenance.getResources().getString(R.string.maintenance_msg));
                    maintenance.secondLine.setText(maintenance.getResources().getString(R.string.Pleasetryagainlater));
                    maintenance.secondLine.setVisibility(View.VISIBLE);
                    // INVISIBLE hides okButton but keeps its space in the layout.
                    maintenance.okButton.setVisibility(View.INVISIBLE);
                    // A countdown starts only in maintenance mode with a positive elapsedOffset,
                    // which is multiplied by 1000 for CountdownAction, so 30 becomes 30000.
                    if (appState.maintenanceMode && maintenance.elapsedOffset > 0) {
                        CountDownTimer countDownTimer = maintenance.stateHelper;
                        if (countDownTimer != null) {
                            // An earlier timer is cancelled first, so two countdowns never run at
                            // once.
                            countDownTimer.cancel();
                        }
                        maintenance.timerText.setVisibility(View.VISIBLE);
                        maintenance.timerText.setVisibility(View.VISIBLE);
                        maintenance.stateHelper = new CountdownAction(maintenance, maintenance.elapsedOffset * 1000, 2).start();
                    }
                    GameSocketClient connection = appState.connection;
                    // The socket is disconnected in both branches whenever it is connected.
                    if (connection.isSocketConnected()) {
                        connection.disconnectSocket();
                        return;
                    }
                    return;
                }
                maintenance.imageView.setVisibility(View.INVISIBLE);
                maintenance.noInternetText.setVisibility(View.VISIBLE);
                if (appState.connection.isSocketConnected()) {
                    appState.connection.disconnectSocket();
                }
                maintenance.firstLine.setText(maintenance.getResources().getString(R.string.InternetProblem1));
                maintenance.secondLine.setText(maintenance.getResources().getString(R.string.InternetProblem2));
                maintenance.secondLine.setVisibility(View.INVISIBLE);
                maintenance.okButton.setText(maintenance.getResources().getString(R.string.Tryagain));
                maintenance.timerText.setVisibility(View.GONE);
                return;
            // Types 2, 3, 4, 6, 7 and 8, and the default, only pass the value on to their target.
            case 2:
                MaxAdPlacer.OooO00o((MaxAdPlacer) obj, i);
                return;
            case 3:
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) obj;
                fontCallback.onFontRetrievalFailed(i);
                return;
            case 4:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.OooOOOo.get();
                // The side-sheet call runs only when OooOOOo yields a non-null view.
                if (view != null) {
                    sideSheetBehavior.OooOo00(view, false, i);
                    return;
                }
                return;
            case 5:
                SoundPlayer soundPlayer = (SoundPlayer) obj;
                soundPlayer.getClass();
                Thread.currentThread().getName();
                // soundIds maps the value to a loaded sound id; a value with no entry plays
                // nothing.
                Integer num = (Integer) ((HashMap) soundPlayer.soundIds).get(i);
                if (num != null) {
                    // Plays at full volume on both channels, with priority 1, no loop and normal
                    // rate; play returns the stream id that is stored below.
                    int play = ((SoundPool) soundPlayer.soundPool).play(num.intValue(), 1.0f, 1.0f, 1, 0, 1.0f);
                    HashMap streamMap = (HashMap) soundPlayer.streamIds;
                    boolean containsKey = streamMap.containsKey(i);
                    // The stream id is appended to the list stored for this value; when there is
                    // none, a new one-element list is stored.
                    if (containsKey) {
                        List list = (List) streamMap.get(i);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        Integer valueOf = Integer.valueOf(play);
                        list.add(valueOf);
                        return;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Integer valueOf2 = Integer.valueOf(play);
                    arrayList2.add(valueOf2);
                    streamMap.put(i, arrayList2);
                    return;
                }
                return;
            case 6:
                SurfaceTextureHelper surfaceTextureHelper = (SurfaceTextureHelper) obj;
                surfaceTextureHelper.OooOOO0 = i;
                return;
            case 7:
                com.applovin.impl.adview.a.OooOO0((com.applovin.impl.adview.a) obj, i);
                return;
            case 8:
                com.applovin.impl.sdk.h.OooO00o((com.applovin.impl.sdk.h.a) obj, i);
                return;
            // Any type not matched above, such as 9 or -1, lands here.
            default:
                com.applovin.impl.sb.OooO0o((com.applovin.impl.sb) obj, i);
                return;
        }
    }
}
