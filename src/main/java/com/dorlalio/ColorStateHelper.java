/*
 * Normalizes and inspects Android color state data: fixColorStateList turns null into a
 * transparent single-color list and returns any other list as given, and hasInteractiveState
 * checks a state array for one required value plus one of three others.
 */
package com.dorlalio;

import android.content.res.ColorStateList;
import android.graphics.Color;

public abstract class ColorStateHelper {
    public static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};

    public static ColorStateList fixColorStateList(ColorStateList list) {
        if (list != null) {
            int buildSdk = android.os.Build.VERSION.SDK_INT;
            if ((buildSdk <= 27) && (Color.alpha(list.getDefaultColor()) == 0)) {
                // The alpha value is computed but not used.
                Color.alpha(list.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
            return list;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Order does not matter and repeats are harmless, so {16842919, 16842910} gives true,
     * {16842910} alone gives false, and an empty array gives false.
     */
    public static boolean hasInteractiveState(int[] states) {
        boolean hasEnabledState = false;
        boolean stateInteractive = false;
        for (int state : states) {
            if (state == 16842910) {
                hasEnabledState = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623)
                stateInteractive = true;
        }
        return hasEnabledState && stateInteractive;
    }
}
