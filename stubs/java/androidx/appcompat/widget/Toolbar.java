// Stand-in for androidx.appcompat.widget.Toolbar (AAR appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The AppCompat toolbar: a platform Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the overflow menu (the body of its show-overflow runnable). */
    public void OooOOOO() {
        showOverflowMenu();
    }
}
