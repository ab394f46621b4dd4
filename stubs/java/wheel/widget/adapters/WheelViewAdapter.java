// Stand-in for the android-wheel adapter interface (wheel.widget.adapters.WheelViewAdapter), with the obfuscated count name the project calls.
package wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a WheelView's items. */
public interface WheelViewAdapter {
    /** The number of items. */
    int OooO0O0();

    /** The view of one item; convertView may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);
}
