/*
 * Base for the join-table dialog binding that holds typed, final references to its six views. A
 * subclass finds the views and passes them in through the constructor. The base tells
 * ViewDataBinding that it tracks no observable fields.
 */
package com.dorlalio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class JoinTableDialogBindingBase extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the local field count: zero observed fields.
     */
    public static final int NO_FLAGS = 0;

    @NonNull
    public final Button joinButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView videoCallStartText;

    /**
     * Three parameters are TextViews, so passing them out of order still compiles but binds the
     * wrong views; the order must match the subclass's casts.
     */
    public JoinTableDialogBindingBase(
            Object dataBindingComponent,
            View root,
            @NonNull Button joinButton,
            @NonNull ImageView closeButton,
            @NonNull TextView titleText,
            @NonNull TextView errorText,
            @NonNull EditText codeInput,
            @NonNull TextView videoCallStartText
    ) {
        super(dataBindingComponent, root, NO_FLAGS);
        this.joinButton = joinButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.errorText = errorText;
        this.codeInput = codeInput;
        this.videoCallStartText = videoCallStartText;
    }

}
