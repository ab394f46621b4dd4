// Stand-in for androidx.core.view.KeyEventDispatcher (AAR core); only its Component type is used.
package androidx.core.view;

import android.view.KeyEvent;

/** Key event dispatch helpers. */
public class KeyEventDispatcher {
    /** Something that can dispatch a key event past its own handling. */
    public interface Component {
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
