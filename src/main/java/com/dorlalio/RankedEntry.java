package com.dorlalio;

/** A list entry sorted by its rank (SortComparator kind 1). */
public final class RankedEntry {
    public int rank;
}
