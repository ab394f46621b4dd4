// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing library, an AAR).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** The billing library's activity for its alternative-billing and external-offer dialogs; it only holds their result receivers. */
public class ProxyBillingActivityV2 extends Activity {
    /** Receiver of the alternative-billing-only dialog's result. */
    public ResultReceiver OooOO0;
    /** Receiver of the external-offer dialog's result. */
    public ResultReceiver OooOO0O;
}
