// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (AAR core).
package androidx.core.view;

import android.view.View;

/** Told the window insets applied to a view. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
