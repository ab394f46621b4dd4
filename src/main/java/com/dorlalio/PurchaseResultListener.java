/*
 * Receives the result string and the selected flag once a VIP purchase completes.
 */
package com.dorlalio;

public interface PurchaseResultListener {

    void onItemChosen(String itemId, boolean selected);

}
