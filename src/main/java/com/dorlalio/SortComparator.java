/*
 * Comparator with four orderings chosen by the constructor's kind. Kind 0 orders maps by a numeric
 * "Chips" string, kind 1 orders RankedEntry objects by rank, and kind 2 orders Android Messages by
 * their when time. Any other kind orders Views by their top coordinate.
 */
package com.dorlalio;

import android.os.Message;
import android.view.View;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                HashMap hashMap = (HashMap) obj;
                HashMap hashMap2 = (HashMap) obj2;
                // A null map or a missing "Chips" entry counts as 0, e.g. "12" against no entry
                // compares 12 with 0 and returns a positive result.
                long j = 0;
                long parseLong = 0L;
                // Compares by the numeric "Chips" entry; after a parse failure the values not yet read count as 0
                try {
                    if (hashMap != null && hashMap.get("Chips") != null) {
                        String chips = (String) hashMap.get("Chips");
                        Objects.requireNonNull(chips);
                        parseLong = Long.parseLong(chips);
                    }
                    if (hashMap2 != null && hashMap2.get("Chips") != null) {
                        String chips2 = (String) hashMap2.get("Chips");
                        Objects.requireNonNull(chips2);
                        j = Long.parseLong(chips2);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return Long.compare(parseLong, j);
            }
            case 1: {
                RankedEntry rankedEntry = (RankedEntry) obj;
                RankedEntry rankedEntry2 = (RankedEntry) obj2;
                // Ascending rank, e.g. rank 3 against rank 5 gives -2.
                return rankedEntry.rank - rankedEntry2.rank;
            }
            case 2:
                // Earlier delivery times sort first.
                return ArrayUtilsBase.compareLongs(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            default: {
                // Each kind other than 0, 1 and 2 lands here and casts both arguments to View.
                View view = (View) obj;
                View view2 = (View) obj2;
                // Smaller top values, meaning views higher on screen, sort first.
                return view.getTop() - view2.getTop();
            }
        }
    }

    public SortComparator(int i) {
        this.kind = i;
    }
}
