/*
 * Base for the video-call item binding that keeps its root layout and two text views as final
 * fields for the subclass to use.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCallItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    public VideoCallItemBindingBase(View view, TextView firstText, TextView secondText, ConstraintLayout rootLayout,
                                    Object bindingComponent) {
        // The component comes first here although the constructor takes it last; zero means no
        // observed fields.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
