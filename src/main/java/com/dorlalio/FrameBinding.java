/*
 * Base data binding that passes 0 as the local field count to ViewDataBinding and keeps the frame
 * layout supplied by subclasses.
 */
package com.dorlalio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding  {

    public final FrameLayout frame;

    public FrameBinding(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.frame = frame;
    }
}
