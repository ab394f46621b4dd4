package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import utils.CircularImageView;
import utils.MagicTextView;

/**
 * Holds the rank card views, each set once by the constructor.
 */
public abstract class RankCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ImageView titleImage;

    public final CircularImageView profileImage;

    public final TextView detailsRankText;
    public final MagicTextView rankText;
    public final TextView chipsText;


    public RankCardBinding(Object _bindingComponent, View _root, ImageView _titleImage,
                              CircularImageView _profileImage, TextView _detailsRankText, MagicTextView _rankText, TextView _chipsText) {
        // The 0 matches LOCAL_FIELD_COUNT: this binding observes no fields.
        super(_root, 0, _bindingComponent);
        titleImage = _titleImage;
        profileImage = _profileImage;
        detailsRankText = _detailsRankText;
        rankText = _rankText;
        chipsText = _chipsText;
    }

}
