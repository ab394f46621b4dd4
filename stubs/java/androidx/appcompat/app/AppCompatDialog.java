// Stand-in for androidx.appcompat.app.AppCompatDialog (AAR appcompat).
package androidx.appcompat.app;

import android.content.Context;
import android.view.KeyEvent;

/** The AppCompat dialog: a platform Dialog. */
public class AppCompatDialog extends android.app.Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Dispatches a key event through the dialog's default handling. */
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
