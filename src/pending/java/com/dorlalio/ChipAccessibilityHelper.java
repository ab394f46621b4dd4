/*
 * Presents a chip to accessibility services as virtual views: id 0 for the chip body and id 1 for
 * its close icon. The list of ids, hit testing, node filling, focus changes and click actions all
 * depend on these two ids. Id 1 is listed only when chip.OooO0Oo() is true, the ChipDrawable has
 * closeIconEnabled, and the chip's OooOOO click listener is set.
 */
package com.dorlalio;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chipRef) {
        super(chipRef);
        this.chip = chip;
    }

    @Override
    public final void OooOO0o(ArrayList arrayList) {
        // The chip body is always listed, ahead of the close icon.
        arrayList.add(0);

        Rect rect = Chip.OooOoo;
        Chip chip = this.chip;

        if (chip.OooO0Oo()) {
            ChipDrawable drawable = chip.OooOO0O;
            boolean z = (drawable != null && drawable.closeIconEnabled);

            if (z && chip.OooOOO != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean OooOOOO(int i, int i2) {
        boolean flag = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; every other action returns false.
        if (i2 == 16) {
            Chip chip = this.chip;
            if (i == 0) {
                // A click on the body returns whatever performClick returns.
                return chip.performClick();
            }
            if (i == 1) {
                // A close-icon click plays the click sound and returns true only when a listener
                // was there to run; the OooOo call happens whether or not it ran.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.OooOOO;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    flag = true;
                }
                if (chip.OooOoO0) {
                    chip.OooOo.OooOo00(1, 1);
                }
            }
        }
        return flag;
    }

    @Override
    public final void OooOOOo(AccessibilityNodeInfoCompat node) {
        Chip chip = this.chip;

        boolean isCheckable = chip.OooO0o0();
        AccessibilityNodeInfo info = node.OooO00o;
        info.setCheckable(isCheckable);
        info.setClickable(chip.isClickable());

        node.setClassName(this.chip.getAccessibilityClassName());

        CharSequence text = this.chip.getText();
        info.setText(text);
    }

    @Override
    public final void OooOOo(int i, boolean hasFocus) {
        if (i == 1) {
            // Stores close-icon focus on the chip and refreshes the drawable state so it can be
            // redrawn.
            this.chip.OooOOoo = hasFocus;
            this.chip.refreshDrawableState();
        }
    }

    @Override
    public final void OooOOo0(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        CharSequence str = "";
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            // An explicit close-icon description wins. Otherwise the string resource is formatted
            // with the chip text, or with an empty string when there is no text, and the result is
            // trimmed.
            if (closeIconContentDescription != null) {
                accessibilityNodeInfoCompat.OooO00o.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                int i2 = R.string.mtrl_chip_close_icon_content_description;
                Object[] objArr = new Object[1];
                if (!TextUtils.isEmpty(text)) {
                    str = text;
                }

                objArr[0] = str;

                accessibilityNodeInfoCompat.OooO00o.setContentDescription(context.getString(i2, objArr).trim());
            }
            // The close-icon node gets the chip's close-icon bounds, a click action and the chip's
            // enabled state.
            accessibilityNodeInfoCompat.OooO00o.setBoundsInParent(Chip.OooO0O0(this.chip));
            accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfoCompat.OooO00o.setEnabled(this.chip.isEnabled());
        } else {
            // Any other id gets an empty description and the Chip.OooOoo bounds.
            accessibilityNodeInfoCompat.OooO00o.setContentDescription("");
            accessibilityNodeInfoCompat.OooO00o.setBoundsInParent(Chip.OooOoo);
        }
    }

    // 1 for the close icon, 0 for the chip itself.
    public final int getVirtualViewAt(float f, float f2) {
        Rect rect = Chip.OooOoo;
        Chip chip = this.chip;
        return chip.OooO0Oo() && Chip.OooO00o(chip).contains(f, f2) ? 1 : 0;
    }
}
