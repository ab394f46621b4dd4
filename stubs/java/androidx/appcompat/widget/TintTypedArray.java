// Stand-in for androidx.appcompat.widget.TintTypedArray (AAR appcompat), under the obfuscated names called.
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** A TypedArray reader. */
public class TintTypedArray {
    /** The wrapped attributes (mWrapped). */
    public final TypedArray OooO0O0;

    public TintTypedArray(TypedArray wrapped) {
        this.OooO0O0 = wrapped;
    }

    /** Obfuscated getColorStateList. */
    public ColorStateList OooO00o(int index) {
        return OooO0O0.getColorStateList(index);
    }

    /** Obfuscated getDrawable. */
    public Drawable OooO0O0(int index) {
        return OooO0O0.getDrawable(index);
    }
}
