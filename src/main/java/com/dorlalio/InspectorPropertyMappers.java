/*
 * Registers inspectable text and tint attributes with an inspector PropertyMapper. Each method
 * returns the integer id the mapper assigns, which an inspection companion keeps so it can report
 * that property's value later. mapInt covers numeric sizes and granularity, mapObject covers tint
 * and tint-mode values, and mapIntEnum covers the auto-size type. Each method registers exactly
 * one property name with its R.attr id, so a mapper is expected to get each name only once. The
 * exception factory supplies the error a companion throws when values are read before the
 * properties were mapped.
 */
package com.dorlalio;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class InspectorPropertyMappers {
    public static int mapAutoSizeMinTextSize(PropertyMapper autoSizeMinTextSize) {
        // Auto-size values are plain ints, so they are mapped with mapInt rather than as objects.
        return autoSizeMinTextSize.mapInt("autoSizeMinTextSize", R.attr.autoSizeMinTextSize);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper autoSizeMaxTextSize) {
        return autoSizeMaxTextSize.mapInt("autoSizeMaxTextSize", R.attr.autoSizeMaxTextSize);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper autoSizeStepGranularity) {
        return autoSizeStepGranularity.mapInt("autoSizeStepGranularity", R.attr.autoSizeStepGranularity);
    }

    public static int mapButtonTintMode(PropertyMapper buttonTintMode) {
        // Tint lists and blend modes are objects, so these mappers use mapObject.
        return buttonTintMode.mapObject("buttonTintMode", R.attr.buttonTintMode);
    }

    public static int mapButtonTint(PropertyMapper buttonTint) {
        return buttonTint.mapObject("buttonTint", R.attr.buttonTint);
    }

    public static int mapCheckMarkTint(PropertyMapper checkMarkTint) {
        return checkMarkTint.mapObject("checkMarkTint", R.attr.checkMarkTint);
    }

    public static int mapAutoSizeTextType(PropertyMapper autoSizeTextType, IntFunction autoSizeTextType2) {
        // The IntFunction turns each stored int value into the name the inspector shows for it.
        return autoSizeTextType.mapIntEnum("autoSizeTextType", R.attr.autoSizeTextType, autoSizeTextType2);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        // Built new on each call; the caller throws it.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapBackgroundTintMode(PropertyMapper backgroundTintMode) {
        return backgroundTintMode.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
    }

    public static int mapCheckMarkTintMode(PropertyMapper checkMarkTintMode) {
        return checkMarkTintMode.mapObject("checkMarkTintMode", R.attr.checkMarkTintMode);
    }

    public static int mapTint(PropertyMapper tint) {
        return tint.mapObject("tint", R.attr.tint);
    }
    public static int mapTintMode(PropertyMapper backgroundTintMode) {
        return backgroundTintMode.mapObject("tintMode", R.attr.tintMode);
    }
    public static int mapDrawableTint(PropertyMapper drawableTint) {
        return drawableTint.mapObject("drawableTint", R.attr.drawableTint);
    }

    public static int mapDrawableTintMode(PropertyMapper drawableTint) {
        return drawableTint.mapObject("drawableTintMode", R.attr.drawableTintMode);
    }
    public static int mapBackgroundTint(PropertyMapper backgroundTint) {
        return backgroundTint.mapObject("backgroundTint", R.attr.backgroundTint);
    }
}
