/*
 * AsyncTask whose mode picks the job and also fixes target's type. Mode 0 cancels the DailyBonus
 * hide callback. Mode 1 decodes a token in the background, then stores and forwards it on the UI
 * thread. Mode 2 posts a ScratchGameTask. Any other mode, paired with case 3 of onPostExecute,
 * measures a ScratchTextView overlay and reports the fraction as progress.
 */
package com.dorlalio;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.KeyEvent;

import com.cooltechworks.views.ScratchTextView;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public final class MultiTask extends AsyncTask {

    public final int mode;
    public Object target;
    public MultiTask() {
        super();
        mode = 1;
    }

    public MultiTask(KeyEvent.Callback callback, int mode) {
        super();
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        float fraction;
        switch (mode) {
            case 0:
                // The static handler may be null; hideRunnable is cleared either way.
                Handler handler = DailyBonus.bonusHandler;
                DailyBonus bonus = (DailyBonus) target;
                if (handler != null) {
                    Runnable runnable = bonus.hideRunnable;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                bonus.hideRunnable = null;
                return null;
            case 1:
                GameState mSingleton = GameState.getInstance();
                // Mode 1 expects params to be a String[] whose first element is the encoded token.
                String argument = ((String[])params)[0];
                return mSingleton.decodeToken(argument);
            case 2:
                ((ScratchGame)target).runOnUiThread(new ScratchGameTask((ScratchGame)target, 0));
                return null;

        }
        // Share of fully transparent bytes in the scratch overlay.
        try {
            if (((ScratchTextView) target).OooO == null) {
                fraction = 0.0F;
            } else {
                Bitmap bitmap = ((ScratchTextView) target).OooO;
                // Sized rowBytes times height so it holds every row, including any row padding.
                ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
                bitmap.copyPixelsToBuffer(buffer);
                byte[] array = buffer.array();
                int hitPixels = 0;
                byte[] pixels = array;
                int length = array.length;

                for(int i = 0; i < length; ++i) {
                    byte anArray = pixels[i];
                    // Counts zero bytes, not pixels: a buffer of 100 bytes with 30 zero bytes
                    // gives a fraction of 0.3.
                    if (anArray == 0) {
                        ++hitPixels;
                    }
                }

                fraction = (float)hitPixels / (float)array.length;
            }

            return fraction;
        } finally {
            // The finally block decrements the view's OooOOoo counter even when reading the bitmap
            // throws.
            --((ScratchTextView) target).OooOOoo;
        }

    }

    @Override
    public void onPostExecute(Object o) {
        switch (mode) {
            case 1:
                try {
                    JSONObject tokenResponse = new JSONObject((String) o);
                    String token = tokenResponse.getString("token");
                    // The token is stored on the GameState singleton before the PlayingActivity
                    // callback runs.
                    GameState.getInstance().token = token;
                    com.facebook.login.OooOOOO request = (com.facebook.login.OooOOOO) target;
                    ((PlayingActivity) request.OooO0oo).onTokenReceived(token, (String) request.OooO);
                } catch (Exception e) {
                    // Malformed JSON or a missing token field is printed and dropped, so the
                    // callback is not called.
                    e.printStackTrace();
                }
                break;
            case 2:
                super.onPostExecute((Void)o);
                break;
            case 3:
                Float progress = (Float)o;
                float previous = ((ScratchTextView) target).OooOOo;
                // Once the stored value reaches 0.9, later results are ignored. Otherwise the new
                // value is stored, OooO0O0 runs only if it changed, and OooO00o runs once it
                // reaches 0.9. For example, a previous value of 0.85 and a new one of 0.92 trigger
                // both calls.
                if(!(previous >= 0.9F)) {
                    ((ScratchTextView) target).OooOOo = progress.floatValue();
                    if (previous != progress.floatValue()) {
                        ((ScratchTextView) target).OooOOo0.OooO0O0(progress);
                    }

                    if (((ScratchTextView) target).OooOOo >= 0.9F) {
                        ((ScratchTextView) target).OooOOo0.OooO00o();
                    }
                }
                break;
            default:
                super.onPostExecute(o);
        }

    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 2:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
        }

    }
}
