package com.dorlalio;

import com.facebook.OooO0O0;
import com.facebook.OooOOOO;
import com.facebook.OooOOo0;
import com.facebook.Oooo00o;

/**
 * The weekly contest's Facebook login callback: once logged in, the user's profile is fetched and
 * its callback (MultiCallback) shares the win of position chips. flag tells whether a Facebook
 * user id was stored before the login.
 */
public final class AnimationGroup implements OooOOOO {
    public final int flag;
    public final int position;
    public final int kind;
    public final WeeklyContest_New host;

    public AnimationGroup(int flag, int position, int kind, WeeklyContest_New host) {
        this.flag = flag;
        this.position = position;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        Oooo00o request = OooO0O0.OooOo(com.facebook.appevents.OooO0oo.OooO0o0(), new MultiCallback(this, kind));
        request.OooO0Oo.putString("fields", "id,name,email");
        request.OooO0Oo();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void OooOO0o(OooOOo0 error) {
    }
}
