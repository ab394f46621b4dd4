package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the share snapshot (insta_snap_share): the square container drawn into a bitmap, the
 * profile image and two text lines. The texts are tagged binding_1 and binding_2, the image
 * binding_3, so no view is found by id.
 */
public abstract class InstaSnapShareBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ImageView imageView;
    public final ConstraintLayout shareContainer;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public InstaSnapShareBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ConstraintLayout shareContainer, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.shareContainer = shareContainer;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
