/*
 * Holds five views of a rank card layout for data binding, with no observable variables.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import utils.CircularImageView;
import utils.MagicTextView;

public abstract class RankCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    // In the order data binding gives them: by id (imgCollect, profile_image, rank, txtChips1, txtDetailsRank).
    public final ImageView collectButton;

    public final CircularImageView profileImage;

    public final TextView rankText;
    public final MagicTextView chipsText;
    public final TextView detailsRankText;


    public RankCardBinding(Object _bindingComponent, View _root, ImageView _collectButton,
                              CircularImageView _profileImage, TextView _rankText, MagicTextView _chipsText, TextView _detailsRankText) {
        // The third argument is the ViewDataBinding local field count, 0 as in LOCAL_FIELD_COUNT,
        // so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        collectButton = _collectButton;
        profileImage = _profileImage;
        rankText = _rankText;
        chipsText = _chipsText;
        detailsRankText = _detailsRankText;
    }

}
