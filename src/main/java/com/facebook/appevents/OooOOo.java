package com.facebook.appevents;

import com.dorlalio.Activity_AvtarSelection;
import com.dorlalio.ApiClient;
import com.dorlalio.AvatarItem;
import com.dorlalio.DashboardRunnableTask;
import com.dorlalio.StatusListener2;
import com.dorlalio.FutureHolder;
import com.dorlalio.TaggedCallbackHandler;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.OooO0O0;
import com.facebook.OooOOOO;
import com.facebook.OooOOo0;
import com.facebook.Oooo00o;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's callbacks and small holders, picked by kind. Callers show the roles: Facebook login
 * callbacks that go on to share (4 Activity_LevelUp, 7 Activity_Winner, 15 Unlock_mode), dialog
 * callbacks (2 avatar buy or choose, 6 notification, 17 video poker, and the one-argument
 * Activity_Buddies form), the call's WebRTC options and a JSON text buffer (the (char, kind) form:
 * OooO a char buffer, OooO0oo_2 its length or an option value), and a rollout assignment list. OooO
 * holds the screen for the screen roles.
 */
public final class OooOOo implements OooOOOO, FacebookCallback, StatusListener2 {
    public final int kind;
    public final int value;
    /** The screen, or the text buffer. */
    public Object OooO;
    /** The text length, or an option value. */
    public int OooO0oo_2;
    private List assignments = new ArrayList();

    public OooOOo(int value, int kind, Object screen) {
        this.value = value;
        this.kind = kind;
        this.OooO = screen;
    }

    public OooOOo(Object screen) {
        this(0, 0, screen);
    }

    public OooOOo(char unused, int kind) {
        this(0, kind, new char[128]);
    }

    /** Makes room for count more chars after position in the buffer. */
    public void OooO00o(int position, int count) {
        char[] buffer = (char[]) OooO;
        int needed = position + count;
        if (buffer.length < needed) {
            char[] grown = new char[Math.max(needed, buffer.length * 2)];
            System.arraycopy(buffer, 0, grown, 0, OooO0oo_2);
            OooO = grown;
        }
    }

    /** Appends text to the buffer. */
    public void OooOOO(String text) {
        OooO00o(OooO0oo_2, text.length());
        text.getChars(0, text.length(), (char[]) OooO, OooO0oo_2);
        OooO0oo_2 += text.length();
    }

    /** Replaces the rollout assignments; true when they changed. */
    public synchronized boolean OooOOO0(List updated) {
        if (assignments.equals(updated)) {
            return false;
        }
        assignments = new ArrayList(updated);
        return true;
    }

    /** The rollout assignments. */
    public synchronized List OooO0o0() {
        return new ArrayList(assignments);
    }

    /** Signals that a pending query finished; nothing waits on it here. */
    public void OooO0o() {
    }

    /** A login went through: the user's profile is fetched, and its callback shares. */
    @Override
    public void onSuccess(Object result) {
        Object callback;
        if (kind == 4) {
            callback = new FutureHolder(this, 3);
        } else if (kind == 7) {
            callback = new DashboardRunnableTask(this, 8);
        } else {
            callback = new TaggedCallbackHandler(this, 0);
        }
        AccessToken token = OooO0oo.OooO0o0();
        Oooo00o request = OooO0O0.OooOo(token, callback);
        request.OooO0Oo.putString("fields", "id,name,email");
        request.OooO0Oo();
    }

    /**
     * A button of the dialog was pressed. The avatar screen's Yes (kind 2, button 1) buys the store
     * avatar at value, or chooses the owned one (UA).
     */
    @Override
    public void onStatusChanged(int button) {
        if (kind != 2 || button != 1) {
            return;
        }
        Activity_AvtarSelection screen = (Activity_AvtarSelection) OooO;
        if (!screen.showMyAvatars) {
            screen.purchaseAvatar(((AvatarItem) screen.storeAvatars.get(value)).id);
            return;
        }
        try {
            screen.showMessage(screen.getString(com.dorlalio.R.string.PleaseWait));
            ApiClient.sendEvent("UA", new JSONObject().put("AvatarId", ((AvatarItem) screen.ownedAvatars.get(value)).id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }

    @Override
    public void OooOO0o(OooOOo0 error) {
    }
}
