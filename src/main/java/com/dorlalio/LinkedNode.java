package com.dorlalio;

import java.util.ArrayList;

/** An entry of a grouped LRU list: its key, its values and its neighbours in a ring. */
public final class LinkedNode {
    public final Callback2 key;
    public ArrayList<Object> values;
    public LinkedNode next = this;
    public LinkedNode prev = this;

    public LinkedNode(Callback2 key) {
        this.key = key;
    }
}
