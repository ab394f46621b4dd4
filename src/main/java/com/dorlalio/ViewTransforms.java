/*
 * Builds the matrix that maps a view's local coordinates into the coordinate space of a given
 * ancestor.
 */
package com.dorlalio;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewTransforms {
  public static final ThreadLocal matrixCache = new ThreadLocal<>();
  public static final ThreadLocal rectCache = new ThreadLocal<>();

  public static void accumulateMatrix(ViewParent viewParent, View view, Matrix matrix) {

    ViewParent parent = view.getParent();
    // Recursion stops at the ancestor or at a non-View parent. Each ancestor's transform is
    // applied first, then its scroll offset, then this view's position and its own matrix.
    if (parent instanceof View && parent != viewParent) {
      View vp = (View) parent;
      accumulateMatrix(viewParent, vp, matrix);
      matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }

    matrix.preTranslate(view.getLeft(), view.getTop());
    if (!view.getMatrix().isIdentity()) {
      matrix.preConcat(view.getMatrix());
    }
  }
}
