/*
 * Combines a task success listener with a cursor function. onSuccess does nothing, and apply
 * copies dropped-event counts from the cursor's rows into the map passed as second.
 */
package com.dorlalio;

import android.database.Cursor;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.Map;

/** Several small callbacks selected by kind: config rollouts (12) and dropped-event counts (16). */
public final class CompositeCallback implements OnSuccessListener, CursorFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CompositeCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    /** Reads the dropped-event rows into a snapshot. */
    @Override
    public Object apply(Object cursor) {
        Cursor rows = (Cursor) cursor;
        Map<String, Integer> dropped = (Map<String, Integer>) second;
        while (rows.moveToNext()) {
            // The string in column 0 becomes the map key and the int in column 2 its value; a
            // repeated key keeps the count of its last row.
            dropped.put(rows.getString(0), rows.getInt(2));
        }
        return new MetricsSnapshot();
    }
}
