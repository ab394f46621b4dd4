/*
 * The constructor reads all attributes into fields once; the methods then resolve a Typeface in
 * stages and write the result into a TextPaint. Resolution tries the font resource first, then the
 * family name, then the generic family type. typefaceResolved caches the outcome, and requestFont
 * reports through a FontRetrievalCallback when the resource is not ready. applyAppearance is the
 * full entry point: it runs applyFont, which applies the typeface, size, style emulation and
 * letter spacing, and then sets the colour and shadow.
 */
package com.dorlalio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Reads the typeface, size, colours, shadow and letter-spacing attributes from a
 * text appearance style and applies them to a {@link TextPaint} or a
 * {@link Typeface} request.
 */
public final class TextLayout {

  public float textSize;

  public final ColorStateList textColor;

  public final int textStyle;

  public final int fontFamilyType;

  public final int fontResId;

  public final String fontFamilyName;

  public Typeface typeface;

  /**
   * Set once loading has settled, whether or not it succeeded. After that, loadTypeface returns
   * the cached value and requestFont calls back at once.
   */
  public boolean typefaceResolved = false;

  public final ColorStateList shadowColor;

  public final float shadowDx;

  public final float shadowDy;

  public final float shadowRadius;

  public final boolean hasLetterSpacing;

  public final float letterSpacing;

  public TextLayout(Context context, int id) {
    // Missing attributes fall back to size 0, style NORMAL, family type 1 and a zero shadow offset
    // and radius.
    TypedArray a = context.obtainStyledAttributes(id, CountAnimationListener2.ATTR_IDS_24);
    textSize = a.getDimension(0, 0.0f);
    textColor = ColorStateListLoader.load(context, a, 3);
    ColorStateListLoader.load(context, a, 4);
    ColorStateListLoader.load(context, a, 5);
    textStyle = a.getInt(2, Typeface.NORMAL);
    fontFamilyType = a.getInt(1, 1);
    // Index 12 takes precedence over 10, and the chosen index feeds both fontResId and
    // fontFamilyName.
    int ix = a.hasValue(12) ? 12 : 10;
    fontResId = a.getResourceId(ix, 0);
    fontFamilyName = a.getString(ix);
    a.getBoolean(14, false);
    shadowColor = ColorStateListLoader.load(context, a, 6);
    shadowDx = a.getFloat(7, 0.0f);
    shadowDy = a.getFloat(8, 0.0f);
    shadowRadius = a.getFloat(9, 0.0f);
    a.recycle();

    TypedArray a2 = context.obtainStyledAttributes(id, CountAnimationListener2.ATTR_IDS_16);
    // hasLetterSpacing keeps an explicit 0 apart from an absent attribute, so the paint's spacing
    // is overridden only when the style sets one.
    hasLetterSpacing = a2.hasValue(0);
    letterSpacing = a2.getFloat(0, 0.0f);
    a2.recycle();
  }

  /** Resolves {@link #typeface} from the family name / type / style attributes. */
  public final void resolveTypeface() {
    // Only fills typeface while it is still null, so a typeface loaded from the font resource is
    // kept.
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, textStyle);
    }
    if (typeface == null) {
      switch (fontFamilyType) {
        case 1: // sans
          typeface = Typeface.SANS_SERIF;
          break;
        case 2: // serif
          typeface = Typeface.SERIF;
          break;
        case 3: // monospace
          typeface = Typeface.MONOSPACE;
          break;
        case 0:
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      // The style is applied to the generic family. For example, type 2 with style 1 requests a
      // bold serif.
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  /** The resolved typeface, loading the font resource if present. */
  public final Typeface loadTypeface(Context context) {
    if (typefaceResolved) {
      return typeface;
    }
    // In a restricted context the font resource is skipped. Any loading exception is swallowed,
    // and resolveTypeface supplies the fallback.
    if (!context.isRestricted()) {
      try {
        int result = fontResId;
        Typeface typeface =
            ResourcesCompat.OooO0Oo(context, result, new TypedValue(), 0, null, false, false);
        // A null result clears any earlier typeface, which resolveTypeface then rebuilds from the
        // family attributes.
        this.typeface = typeface;
        if (typeface != null) {
          this.typeface = Typeface.create(typeface, textStyle);
        }
      } catch (Exception e) {
      }
    }
    resolveTypeface();
    // Marked resolved even when every step failed, so later calls return the same fallback without
    // retrying.
    typefaceResolved = true;
    return typeface;
  }

  public final void requestFont(Context context, FontRetrievalCallback callback) {
    if (hasFontResource(context)) {
      loadTypeface(context);
    } else {
      resolveTypeface();
    }

    int fontId = fontResId;
    // With no font resource there is nothing to wait for, so the callback fires synchronously with
    // the current typeface.
    if (fontId == 0) {
      typefaceResolved = true;
    }
    if (typefaceResolved) {
      callback.onFontRetrieved(typeface, true);
      return;
    }

    try {
      ResourcesCompat.FontCallback adapter =
          new FontCallbackAdapter(this, callback);
      // A restricted context reports code -4 through the adapter instead of loading.
      if (context.isRestricted()) {
        adapter.OooO00o(-4);
      } else {
        ResourcesCompat.OooO0Oo(context, fontId, new TypedValue(), 0, adapter, false, false);
      }
    } catch (Resources.NotFoundException e) {
      typefaceResolved = true;
      callback.onFontRetrievalFailed(1);
    } catch (Exception e) {
      typefaceResolved = true;
      callback.onFontRetrievalFailed(-3);
    }
  }

  public final boolean hasFontResource(Context context) {
    Typeface typeface = null;
    int fontId = fontResId;
    // fontResId 0 or a restricted context gives false without a lookup. Otherwise only a non-null
    // result counts, using true as the last argument, where loadTypeface passes false.
    if (fontId != 0 && !context.isRestricted()) {
      typeface =
          ResourcesCompat.OooO0Oo(context, fontId, new TypedValue(), 0, null, false, true);
    }
    return typeface != null;
  }

  /** Applies the font and paint attributes to {@code textPaint} and notifies the callback. */
  public final void applyFont(Context context, TextPaint textPaint, FontRetrievalCallback callback) {
    if (hasFontResource(context)) {
      // If the resource is available it is applied directly and the callback is not used.
      // Otherwise the fallback typeface is applied at once, and requestFont reports its outcome to
      // a PaintFontCallback that wraps the paint and the caller's callback.
      applyTypefaceToPaint(context, textPaint, loadTypeface(context));
    } else {
      resolveTypeface();
      applyTypefaceToPaint(context, textPaint, typeface);
      requestFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }
  }

  /**
   * Applies the full text-appearance attribute set (font, color, shadow, letter spacing) to
   * {@code textPaint}.
   */
  public final void applyAppearance(Context context, TextPaint textPaint, FontRetrievalCallback callback) {
    applyFont(context, textPaint, callback);

    ColorStateList textColor = this.textColor;
    // Colour and shadow are taken for the paint's current drawableState, falling back to each
    // list's default colour. With no shadow colour attribute, the shadow colour is 0.
    textPaint.setColor(
        textColor != null
            ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
            : -16777216);

    int shadowColorInt = 0;
    if (shadowColor != null) {
      int[] drawableState = textPaint.drawableState;
      shadowColorInt =
          shadowColor.getColorForState(drawableState, shadowColor.getDefaultColor());
    }

    textPaint.setShadowLayer(
        shadowRadius, shadowDx, shadowDy, shadowColorInt);
  }

  public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
    // A non-null adjusted typeface for the current configuration replaces the given one, and null
    // keeps the input.
    Typeface tfWithin =
        FontWeightAdjuster.adjust(
            context.getResources().getConfiguration(), typeface);
    if (tfWithin != null) {
      typeface = tfWithin;
    }
    textPaint.setTypeface(typeface);
    // Only style bits the typeface lacks are emulated. With textStyle 3 and a bold typeface (style
    // 1), ~1 & 3 = 2, so fake bold stays off and the text is skewed by -0.25.
    int style = (~typeface.getStyle()) & textStyle;
    textPaint.setFakeBoldText((style & 1) != 0);
    textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
    textPaint.setTextSize(textSize);
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
