/*
 * Data-binding base for the playing screen: it holds a button and three text views, plus
 * PlayWithFriendTable and GameState variables.
 */
package com.dorlalio;

import Model.PlayWithFriendTable;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayingActivityBinding extends ViewDataBinding {

    /**
     * Always 0, set in the static block.
     */
    public static final int DEFAULT_ID;

    public final TextView footerText;

    public final Button actionButton;

    public final TextView statusText;

    public final TextView subtitleText;

    public PlayWithFriendTable playWithFriendTable;

    public GameState roomState;

    static {
        DEFAULT_ID = 0;
    }

    public PlayingActivityBinding(Object bindingComponent, View root, Button actionButton, TextView statusText, TextView subtitleText, TextView footerText) {
        // The 0 passed to ViewDataBinding is the count of locally observed fields.
        super(bindingComponent, root, 0);

        this.actionButton = actionButton;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;

    }

}
