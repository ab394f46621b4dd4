/*
 * Wraps a single list in a final field, stored without copying.
 */
package com.dorlalio;

import java.util.List;

public final
class ItemList {
    public final List items;
    
    
    public
    ItemList(final List items) {
    	super();
        this.items = items;
    }
}
