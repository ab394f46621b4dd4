/*
 * Applies view properties (alpha, pivot, rotation, scale and translation) through a zero-duration,
 * fill-after Animation attached to the view. getOrCreate returns one instance per view, and
 * transformMatrix turns the fields into a matrix used both for drawing and for bounds.
 * saveCurrentBounds records the view's area before a change, and invalidateParent redraws the
 * union of that area and the new one. Calling them around each property change redraws both the
 * area the view left and the area it now covers.
 */
package com.dorlalio;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Helper class to manipulate view properties (like ViewPropertyAnimator), as a
 * view animation.
 */
public final class ViewTransformAnimation extends Animation {

    /**
     * Build.VERSION.SDK is a string, so it is parsed before being compared with HONEYCOMB.
     */
    public static final boolean isPreHoneycomb = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;
    /**
     * Weak keys let a view and its entry be collected together. Each value reaches its view only
     * through a WeakReference, so the map never keeps a view alive.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> animators = new WeakHashMap<View, ViewTransformAnimation>();

    /**
     * When false, the pivot is the view's center, computed again on every transform.
     */
    public boolean hasPivot;
    public float pivotX;
    public float pivotY;
    public float rotationY;
    public float rotationX;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public final Camera camera = new Camera();
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * previousBounds holds the area from saveCurrentBounds. currentBounds is scratch space reused
     * by each invalidateParent.
     */
    public final RectF previousBounds = new RectF();
    public final RectF currentBounds = new RectF();
    public final Matrix tempMatrix = new Matrix();
    public final WeakReference<View> viewRef;

    public ViewTransformAnimation(View view) {
        // Zero duration with fill-after makes the transform apply at once and stay applied after
        // the animation ends.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<View>(view);
    }

    public static ViewTransformAnimation getOrCreate(View view) {
        ViewTransformAnimation animator = animators.get(view);
        // A new instance replaces the cached one when the view's current animation is something
        // else, because only the attached animation's transform is drawn.
        if (animator == null || animator != view.getAnimation()) {
            animator = new ViewTransformAnimation(view);
            animators.put(view, animator);
        }
        return animator;
    }

    /**
     * Computes the transformed bounds of the view in its parent's coordinates.
     */
    public final void computeRect(RectF rect, View view) {
        rect.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
        Matrix matrix = tempMatrix;
        matrix.reset();
        transformMatrix(view, matrix);
        matrix.mapRect(rect);
        // mapRect works in the view's own coordinates, so offsetting by left and top moves the box
        // into the parent's coordinates.
        rect.offset(view.getLeft(), view.getTop());
        // The transform may have flipped the rectangle, so normalize it
        float right = rect.right;
        float left = rect.left;
        if (right < left) {
            rect.right = left;
            rect.left = right;
        }
        float bottom = rect.bottom;
        float top = rect.top;
        if (bottom < top) {
            rect.top = bottom;
            rect.bottom = top;
        }
    }

    /**
     * Invalidates the parent over the union of the old and the new bounds.
     */
    public final void invalidateParent() {
        View view = viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF rect = currentBounds;
            computeRect(rect, view);
            // The floor and ceil calls widen the float box to whole pixels. For example, left 10.4
            // and right 20.6 invalidate from 10 to 21.
            rect.union(previousBounds);
            ((View) view.getParent())
                    .invalidate((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right),
                    (int) Math.ceil(rect.bottom));
        }
    }

    /**
     * Remembers the current bounds before a property changes.
     */
    public final void saveCurrentBounds() {
        View view = viewRef.get();
        if (view != null) {
            computeRect(previousBounds, view);
        }
    }

    public final void transformMatrix(View view, Matrix matrix) {
        float width = view.getWidth();
        float height = view.getHeight();
        boolean usePivot = hasPivot;
        float centerX;
        // With no pivot set, a 100 by 40 view pivots at (50, 20).
        if (usePivot) {
            centerX = pivotX;
        } else {
            centerX = width / 2.0F;
        }
        float centerY;
        if (usePivot) {
            centerY = pivotY;
        } else {
            centerY = height / 2.0F;
        }
        float rotateX = rotationX;
        float rotateY = rotationY;
        float rotateZ = rotationZ;
        if (rotateX != 0.0F || rotateY != 0.0F || rotateZ != 0.0F) {
            Camera camera = this.camera;
            // save and restore stop rotations from piling up on the shared camera across calls.
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            camera.rotateZ(-rotateZ);
            camera.getMatrix(matrix);
            camera.restore();
            // The translation pair moves the pivot to the origin and back, so the rotation turns
            // about the pivot.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
        float sx = scaleX;
        float sy = scaleY;
        if (sx != 1.0F || sy != 1.0F) {
            matrix.postScale(sx, sy);
            // This shift keeps the pivot fixed. With width 100, sx 2 and centerX 50, the shift is
            // (200 - 100) * -0.5 = -50, so x = 50 maps to 2 * 50 - 50 = 50.
            matrix.postTranslate((sx * width - width) * -(centerX / width), (sy * height - height) * -(centerY / height));
        }
        // Translation is applied last, so scale and rotation do not change it.
        matrix.postTranslate(translationX, translationY);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = viewRef.get();
        // interpolatedTime is ignored: the stored property values are applied as they stand.
        if (view != null) {
            transformation.setAlpha(alpha);
            transformMatrix(view, transformation.getMatrix());
        }
    }
}
