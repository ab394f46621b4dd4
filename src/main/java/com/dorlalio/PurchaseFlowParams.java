package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

/**
 * What a purchase flow is launched with: the products (with their offer tokens), account ids and
 * the subscription-replacement settings.
 */
public final class PurchaseFlowParams {
    public boolean hasToken;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList extraParams;
    public boolean personalized;
    public List productParams;

    /** Which subscription purchase this one replaces, and how; empty for a new purchase. */
    public static final class UpdateParams {
        public String purchaseToken;
        public int replacementMode;
        public String transactionId;
    }
}
