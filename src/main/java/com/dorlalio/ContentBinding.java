/*
 * Holds the seven views of one data-bound layout in public final fields, so subclasses such as
 * TournamentViewBinding can style them in executeBindings.
 */
package com.dorlalio;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding
{
    public final Button actionButton;
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView statusText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    
    
    /**
     * Callers must pass the views in parameter order: root, title, subtitle, button, score, rank,
     * status.
     */
    public
    ContentBinding(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final TextView titleText, final TextView subtitleText, final Button actionButton, final TextView scoreText, final TextView rankText, final TextView statusText) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.statusText = statusText;
    }
}
