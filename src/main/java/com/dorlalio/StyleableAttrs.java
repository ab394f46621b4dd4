package com.dorlalio;

/**
 * The attribute arrays the custom views read their XML attributes with (obtainStyledAttributes).
 * They are the declare-styleable arrays of res/values/attrs.xml, declared in the order of the
 * indices the views read.
 */
public final class StyleableAttrs {

    /** utils.MagicTextView. */
    public static final int[] ATTRS = R.styleable.MagicTextView;
    public static final int[] countAnimationTextView = R.styleable.CountAnimationTextView;
    public static final int[] circularImageView = R.styleable.CircularImageView;
    public static final int[] circularProgress = R.styleable.CircularProgress;
    /** Material calendar item styles (insets, fill, shape, stroke, text colour). */
    public static final int[] CALENDAR_ITEM = R.styleable.CalendarItem;

    private StyleableAttrs() {
    }
}
