// Stand-in for com.facebook.internal.WebDialog (Facebook SDK, an AAR).
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import com.facebook.FacebookException;

/** A Facebook web dialog; the app never opens one here, so it only holds what its web client reads. */
public class WebDialog extends Dialog {
    /** The redirect URL that carries the dialog's result. */
    public String OooO0oo_2 = "fbconnect://success";
    /** The listener told the result. */
    public OooooO0 OooO;
    public WebView OooOO0;
    public ImageView OooOO0o_2;
    public Dialog OooOO0O;
    public View OooOOO0;
    public boolean OooOOOO;
    public boolean OooOOOo;
    public boolean OooOOo0;

    public WebDialog(Context context) {
        super(context);
    }

    /** The query parameters of a result URL. */
    public Bundle OooO0OO(String url) {
        Uri uri = Uri.parse(url);
        Bundle bundle = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }

    /** Tells the listener of the error and dismisses the dialog. */
    public void OooO0o0(Throwable error) {
        if (OooO != null && !OooOOOO) {
            OooOOOO = true;
            OooO.OooO0O0(null, error instanceof FacebookException ? (FacebookException) error : new FacebookException(error));
            dismiss();
        }
    }
}
