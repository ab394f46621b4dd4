/*
 * Abstract data-binding holder for one layout. It keeps final references to nine MagicTextView
 * widgets, five ImageViews and two plain Views, so callers can reach each child directly instead
 * of searching the view tree. All references are fixed once the constructor runs.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public abstract class LayoutBinding2 extends ViewDataBinding {
  public final MagicTextView magicText1;
  public final MagicTextView magicText2;
  public final MagicTextView magicText3;
  public final MagicTextView magicText4;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final ImageView imageView5;
  public final View view2;
  public final MagicTextView magicText5;
  public final MagicTextView magicText6;
  public final MagicTextView magicText7;
  public final MagicTextView magicText8;
  public final View view3;
  public final MagicTextView magicText9;

  /**
   * Each view argument is stored unchanged in the field of the same name, with no null checks, so
   * a view passed as null leaves that field null.
   */
  public LayoutBinding2(Object _bindingComponent, View _root,
      MagicTextView magicText1, MagicTextView magicText2, MagicTextView magicText3,
      MagicTextView magicText4, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, View view2, MagicTextView magicText5,
      MagicTextView magicText6, MagicTextView magicText7, MagicTextView magicText8, View view3,
      MagicTextView magicText9) {
    // The third ViewDataBinding argument is the count of locally observed fields; passing 0 means
    // this binding tracks no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.magicText1 = magicText1;
    this.magicText2 = magicText2;
    this.magicText3 = magicText3;
    this.magicText4 = magicText4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.view2 = view2;
    this.magicText5 = magicText5;
    this.magicText6 = magicText6;
    this.magicText7 = magicText7;
    this.magicText8 = magicText8;
    this.view3 = view3;
    this.magicText9 = magicText9;
  }
}
