/*
 * Mutable holder pairing a date with an integer count, with no behaviour.
 */
package com.dorlalio;

import java.util.Date;

public final class DatedCount {
    public Date date;
    public int count;
}
