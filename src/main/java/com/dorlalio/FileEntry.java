/*
 * Holds a file's size, url, name and path in mutable fields, and orders entries by name ignoring
 * case.
 */
package com.dorlalio;

public final class FileEntry implements Comparable {
    public long size;
    public String url;
    public String name;
    public String path;

    /**
     * Compares lowercased names, so "b.txt" sorts after "A.txt"; a null name on either side or a
     * non-FileEntry argument throws.
     */
    @Override
    public final int compareTo(Object obj) {
        String lowerCase = name.toLowerCase();
        String lowerCase2 = ((FileEntry) obj).name.toLowerCase();
        return lowerCase.compareTo(lowerCase2);
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setUrl(String str) {
        url = str;
    }

    public final void setName(String str) {
        name = str;
    }

    public final void setPath(String str) {
        path = str;
    }
}
