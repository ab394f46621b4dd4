// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (AAR databinding-adapters).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Binding adapter for android:text. */
public class TextViewBindingAdapter {
    /** Sets the text unless it is unchanged (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text, old) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }

    /** Obfuscated setText. */
    public static void OooO00o(TextView view, String text) {
        setText(view, text);
    }
}
