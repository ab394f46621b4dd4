/*
 * Callback that receives a BillingResult together with an untyped List in one call.
 */
package com.dorlalio;

import java.util.List;

public interface ListCallback {
    void onResult(BillingResult result, List list);
}
