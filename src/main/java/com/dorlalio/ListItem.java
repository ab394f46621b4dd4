/*
 * Mutable entry with a name, path, uri, label, size and hidden/selected flags; position defaults
 * to -1.
 */
package com.dorlalio;

public final class ListItem implements Comparable {
    public String name;
    public String path;
    public String uri;
    public String label;
    public long size;
    public boolean hidden;
    public boolean selected;
    public int position = -1;

    public final void setSelected(boolean n) {
        selected = n;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by name, ignoring case. Both names must be non-null and o must be a ListItem; for
        // example, "beta" sorts after "Alpha".
        return name.toLowerCase().compareTo(((ListItem) o).name.toLowerCase());
    }
}
