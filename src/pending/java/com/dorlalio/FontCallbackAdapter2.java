/*
 * Handles font retrieval in two ways chosen by kind. Kind 0 targets a Chip: when a font arrives,
 * it resets the chip text to the drawable's custom text when hasCustomText is set, then requests
 * layout and invalidates, and a failure is ignored. Other kinds target a CachedTextWidth: they set
 * dirty and, when ownerRef still yields an owner, update that ChipDrawable's text layout and
 * invalidate it.
 */
package com.dorlalio;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallbackAdapter2 extends FontRetrievalCallback {

    public final int kind;
    public final Object target;

    public FontCallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp(int i) {
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (kind) {
            case 0:
                break;
            default:
                CachedTextWidth textWidth = (CachedTextWidth) target;
                textWidth.dirty = true;
                // When ownerRef yields null, only the dirty flag is set.
                StateProvider stateProvider = (StateProvider) textWidth.ownerRef.get();
                if (stateProvider != null) {
                    ChipDrawable drawable = (ChipDrawable) stateProvider;
                    drawable.updateTextLayout();
                    drawable.invalidateSelf();
                    break;
                }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                // Expects the chip's OooOO0O drawable to be non-null here.
                ChipDrawable drawable = chip.OooOO0O;
                chip.setText(drawable.hasCustomText ? drawable.customText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // When z is true, the callback changes nothing.
                if (!z) {
                    CachedTextWidth textWidth = (CachedTextWidth) target;
                    textWidth.dirty = true;
                    StateProvider stateProvider = (StateProvider) textWidth.ownerRef.get();
                    if (stateProvider != null) {
                        ChipDrawable ownerDrawable = (ChipDrawable) stateProvider;
                        ownerDrawable.updateTextLayout();
                        ownerDrawable.invalidateSelf();
                        break;
                    }
                }
                break;
        }
    }
}
