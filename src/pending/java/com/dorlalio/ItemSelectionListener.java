/*
 * Callback that receives a selected Segment together with its position.
 */
package com.dorlalio;

public interface ItemSelectionListener {
    void onItemSelected(Segment selectedItem,int position);
}
