/*
 * Base for the share-table dialog binding that holds typed, final references to its twelve views.
 * A subclass locates the views and hands them to the constructor. The base reports no observable
 * fields to ViewDataBinding.
 */
package com.dorlalio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareTableDialogBindingBase extends ViewDataBinding {
    /**
     * Zero local fields for ViewDataBinding to observe.
     */
    public static final int NO_FLAGS = 0;

    @NonNull
    public final Button instagramButton;
    @NonNull
    public final Button leaveButton;
    @NonNull
    public final Button messengerButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final Button whatsappButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView shareViaText;
    @NonNull
    public final TextView tableCodeText;
    @NonNull
    public final TextView waitingText;
    @NonNull
    public final TextView videoCallStartText;
    @NonNull
    public final ConstraintLayout videoInfoLayout;

    /**
     * Five Buttons and five TextViews share types, so a reordered call compiles but wires the
     * wrong views; the order must match the subclass's casts.
     */
    public ShareTableDialogBindingBase(
            Object dataBindingComponent,
            View root,
            @NonNull Button instagramButton,
            @NonNull Button leaveButton,
            @NonNull Button messengerButton,
            @NonNull Button shareButton,
            @NonNull Button whatsappButton,
            @NonNull ImageView closeButton,
            @NonNull TextView codeText,
            @NonNull TextView shareViaText,
            @NonNull TextView tableCodeText,
            @NonNull TextView waitingText,
            @NonNull TextView videoCallStartText,
            @NonNull ConstraintLayout videoInfoLayout

    ) {
        // NO_FLAGS, which is 0, is passed as the third argument.
        super(dataBindingComponent, root, NO_FLAGS);
        // Each field keeps the exact view passed in.
        this.instagramButton = instagramButton;
        this.leaveButton = leaveButton;
        this.messengerButton = messengerButton;
        this.shareButton = shareButton;
        this.whatsappButton = whatsappButton;
        this.closeButton = closeButton;
        this.codeText = codeText;
        this.shareViaText = shareViaText;
        this.tableCodeText = tableCodeText;
        this.waitingText = waitingText;
        this.videoCallStartText = videoCallStartText;
        this.videoInfoLayout = videoInfoLayout;
    }

}
