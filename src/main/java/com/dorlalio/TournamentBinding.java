package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the activity_tournament binding that Tournament casts to: the one-text, constraint-root
 * binding under the field name MoreTournamentBinding reads for its title.
 */
public abstract class TournamentBinding extends ConstraintTextBinding {
    public final TextView titleText;

    public TournamentBinding(View root, TextView titleText, ConstraintLayout rootLayout, DataBindingComponent bindingComponent) {
        super(root, titleText, rootLayout, bindingComponent);
        this.titleText = titleText;
    }
}
