package com.dorlalio;

/**
 * OK of the purchase dialog that the free-chips screen shows after a deal is bought: closes the
 * screen, as the offer screens do after theirs. The callback's host is the Chips_free screen.
 */
public final class PurchaseDialogListener implements StatusListener2 {
    public final MessageCallback callback;

    /** kind is the caller's branch number (8); this listener has only the one branch. */
    public PurchaseDialogListener(MessageCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void onStatusChanged(int status) {
        Chips_free chipsFree = (Chips_free) callback.host;
        chipsFree.finish();
        chipsFree.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
    }
}
