/*
 * Holds typed references to the views of one data-binding layout, so callers reach them as fields
 * instead of looking them up by id. A concrete subclass passes the binding component, the root
 * view and the child views to the constructor. The constructor hands the first two to
 * ViewDataBinding and stores the rest in final public fields. Those fields are never reassigned,
 * so they point at the same view objects for the life of the binding, and callers act on the views
 * through them.
 */
package com.dorlalio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import utils.CountAnimationTextView;
import utils.MagicTextView;

/**
 * Abstract because ViewDataBinding leaves the binding work, such as executeBindings, to a
 * subclass; this class only declares and stores the view references.
 */
public abstract class DashboardViews extends ViewDataBinding {
    /**
     * Each field carries the concrete widget type of its layout element, so callers get TextView,
     * ImageView, layout or SeekBar methods without casting. Changing a view's type in the layout
     * needs a matching change to both this field and its constructor parameter.
     */
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    public final ConstraintLayout topPanel;
    public final ImageView closeImage;
    public final FrameLayout overlayFrame;
    /**
     * Typed as the custom CountAnimationTextView rather than TextView, so that class's own methods
     * are reachable without a cast.
     */
    public final CountAnimationTextView countText;
    public final TextView subtitleText;
    public final ImageView leftArrowImage;
    public final ImageView rightArrowImage;
    public final TextView hintText;
    public final ImageView coverImage;
    public final ImageView playImage;
    public final TextView scoreText;
    public final TextView rankText;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView timeText;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    /**
     * The Group fields are ConstraintLayout helpers. A Group draws nothing itself, and changing
     * its visibility applies that visibility to every view it references, so toggling one shows or
     * hides a set of views at once.
     */
    public final Group groupA;
    public final Group groupB;
    public final Group groupC;
    public final Group groupD;
    /**
     * Typed as AppCompatImageView rather than plain ImageView, which exposes the AppCompat support
     * tinting methods on this one view.
     */
    public final AppCompatImageView starImage;
    public final ImageView bannerImage;
    public final ImageView shareImage;
    public final TextView captionText;
    public final ImageView lockImage;
    public final ImageView statusImage;
    public final FrameLayout bottomFrame;
    public final ImageView dotImage;
    public final TextView valueText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView tagText;
    public final TextView detailText;
    public final FrameLayout innerFrame;
    public final ImageView closeButtonImage;
    public final ImageView avatarImage;
    public final TextView headerText;
    public final TextView infoText;
    public final ConstraintLayout bodyPanel;
    public final TextView coinText;
    public final ImageView coinImage;
    public final ImageView gemImage;
    public final ImageView giftImage;
    public final ImageView rewardImage;
    public final TextView bonusText;
    public final TextView progressText;
    public final TextView totalText;
    public final ImageView progressImage;
    public final TextView percentText;
    public final ConstraintLayout progressPanel;
    public final ProgressBar loadingBar;
    public final ImageView pauseImage;
    public final ImageView playerImage;
    public final ImageView opponentImage;
    public final ImageView handImage;
    public final ImageView boardImage;
    public final TextView turnText;
    public final ImageView cardImage;
    public final ImageView cardBackImage;
    public final FrameLayout cardFrame;
    public final FrameLayout cardHolderFrame;
    public final TextView cardCountText;
    /**
     * The SeekBar fields can be dragged by the user. This class registers no listener on them, so
     * a caller that needs to react must attach an OnSeekBarChangeListener through the field.
     */
    public final SeekBar volumeSeekBar;
    public final ImageView soundIcon;
    public final ImageView musicIcon;
    public final FrameLayout sideFrame;
    public final FrameLayout sideHolderFrame;
    public final TextView sideTitleText;
    public final TextView sideSubtitleText;
    public final TextView sideValueText;
    public final TextView centerText;
    /**
     * A LinearLayout stacks its children in a single row or column, depending on its orientation,
     * so views added here line up in that order.
     */
    public final LinearLayout listLayout;
    public final ProgressBar spinner;
    public final ImageView refreshIcon;
    public final ImageView settingsIcon;
    /**
     * Like CountAnimationTextView, MagicTextView is a custom type from the utils package, and this
     * field gives access to its extra methods without a cast.
     */
    public final MagicTextView shadowText;
    public final TextView scoreboardText;
    public final ImageView helpIcon;
    public final SeekBar brightnessSeekBar;
    public final SeekBar progressSeekBar;
    public final ImageView backIcon;
    public final TextView menuText;
    public final TextView hostText;
    public final TextView guestText;
    public final ImageView chatIcon;
    public final ImageView emojiIcon;
    public final TextView messageText;
    public final TextView replyText;
    public final ImageView micIcon;
    public final FrameLayout chatFrame;
    public final ImageView inviteIcon;
    public final TextView inviteText;
    public final TextView notifyText;
    public final TextView statusText;
    public final TextView titleLabel;
    public final ImageView dismissIcon;
    public final MagicTextView footnoteText;
    public final ImageView arrowIcon;
    public final TextView extraText;
    public final ImageView extraIcon;
    public final TextView extraLabelText;

    /**
     * Takes the binding component and root first, then the views in the same order as the field
     * declarations. A subclass must pass its arguments in exactly this order. Many adjacent
     * parameters share a type, so a swap would still compile but would wire the wrong view to a
     * field.
     */
    public DashboardViews(Object _bindingComponent, View _root,
            TextView titleText, ImageView iconImage, ImageView badgeImage,
            ConstraintLayout topPanel, ImageView closeImage, FrameLayout overlayFrame,
            CountAnimationTextView countText, TextView subtitleText, ImageView leftArrowImage,
            ImageView rightArrowImage, TextView hintText, ImageView coverImage, ImageView playImage,
            TextView scoreText, TextView rankText, TextView nameText, TextView levelText,
            TextView timeText, FrameLayout leftFrame, FrameLayout rightFrame, Group groupA,
            Group groupB, Group groupC, Group groupD, AppCompatImageView starImage,
            ImageView bannerImage, ImageView shareImage, TextView captionText, ImageView lockImage,
            ImageView statusImage, FrameLayout bottomFrame, ImageView dotImage, TextView valueText,
            TextView priceText, TextView descriptionText, TextView footerText, TextView tagText,
            TextView detailText, FrameLayout innerFrame, ImageView closeButtonImage,
            ImageView avatarImage, TextView headerText, TextView infoText,
            ConstraintLayout bodyPanel, TextView coinText, ImageView coinImage, ImageView gemImage,
            ImageView giftImage, ImageView rewardImage, TextView bonusText, TextView progressText,
            TextView totalText, ImageView progressImage, TextView percentText,
            ConstraintLayout progressPanel, ProgressBar loadingBar, ImageView pauseImage,
            ImageView playerImage, ImageView opponentImage, ImageView handImage,
            ImageView boardImage, TextView turnText, ImageView cardImage, ImageView cardBackImage,
            FrameLayout cardFrame, FrameLayout cardHolderFrame, TextView cardCountText,
            SeekBar volumeSeekBar, ImageView soundIcon, ImageView musicIcon, FrameLayout sideFrame,
            FrameLayout sideHolderFrame, TextView sideTitleText, TextView sideSubtitleText,
            TextView sideValueText, TextView centerText, LinearLayout listLayout,
            ProgressBar spinner, ImageView refreshIcon, ImageView settingsIcon,
            MagicTextView shadowText, TextView scoreboardText, ImageView helpIcon,
            SeekBar brightnessSeekBar, SeekBar progressSeekBar, ImageView backIcon,
            TextView menuText, TextView hostText, TextView guestText, ImageView chatIcon,
            ImageView emojiIcon, TextView messageText, TextView replyText, ImageView micIcon,
            FrameLayout chatFrame, ImageView inviteIcon, TextView inviteText, TextView notifyText,
            TextView statusText, TextView titleLabel, ImageView dismissIcon,
            MagicTextView footnoteText, ImageView arrowIcon, TextView extraText, ImageView extraIcon,
            TextView extraLabelText) {
        // The last argument tells ViewDataBinding how many observable local fields to track.
        // Passing 0 means this binding sets up no observable fields for change listening.
        super(_bindingComponent, _root, 0);
        // These assignments run after super returns, so any code reached from ViewDataBinding's
        // constructor would still see these fields as null.
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.topPanel = topPanel;
        this.closeImage = closeImage;
        this.overlayFrame = overlayFrame;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.leftArrowImage = leftArrowImage;
        this.rightArrowImage = rightArrowImage;
        this.hintText = hintText;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.timeText = timeText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.groupD = groupD;
        this.starImage = starImage;
        this.bannerImage = bannerImage;
        this.shareImage = shareImage;
        this.captionText = captionText;
        this.lockImage = lockImage;
        this.statusImage = statusImage;
        this.bottomFrame = bottomFrame;
        this.dotImage = dotImage;
        this.valueText = valueText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.tagText = tagText;
        this.detailText = detailText;
        this.innerFrame = innerFrame;
        this.closeButtonImage = closeButtonImage;
        this.avatarImage = avatarImage;
        this.headerText = headerText;
        this.infoText = infoText;
        this.bodyPanel = bodyPanel;
        this.coinText = coinText;
        this.coinImage = coinImage;
        this.gemImage = gemImage;
        this.giftImage = giftImage;
        this.rewardImage = rewardImage;
        this.bonusText = bonusText;
        this.progressText = progressText;
        this.totalText = totalText;
        this.progressImage = progressImage;
        this.percentText = percentText;
        this.progressPanel = progressPanel;
        this.loadingBar = loadingBar;
        this.pauseImage = pauseImage;
        this.playerImage = playerImage;
        this.opponentImage = opponentImage;
        this.handImage = handImage;
        this.boardImage = boardImage;
        this.turnText = turnText;
        this.cardImage = cardImage;
        this.cardBackImage = cardBackImage;
        this.cardFrame = cardFrame;
        this.cardHolderFrame = cardHolderFrame;
        this.cardCountText = cardCountText;
        this.volumeSeekBar = volumeSeekBar;
        this.soundIcon = soundIcon;
        this.musicIcon = musicIcon;
        this.sideFrame = sideFrame;
        this.sideHolderFrame = sideHolderFrame;
        this.sideTitleText = sideTitleText;
        this.sideSubtitleText = sideSubtitleText;
        this.sideValueText = sideValueText;
        this.centerText = centerText;
        this.listLayout = listLayout;
        this.spinner = spinner;
        this.refreshIcon = refreshIcon;
        this.settingsIcon = settingsIcon;
        this.shadowText = shadowText;
        this.scoreboardText = scoreboardText;
        this.helpIcon = helpIcon;
        this.brightnessSeekBar = brightnessSeekBar;
        this.progressSeekBar = progressSeekBar;
        this.backIcon = backIcon;
        this.menuText = menuText;
        this.hostText = hostText;
        this.guestText = guestText;
        this.chatIcon = chatIcon;
        this.emojiIcon = emojiIcon;
        this.messageText = messageText;
        this.replyText = replyText;
        this.micIcon = micIcon;
        this.chatFrame = chatFrame;
        this.inviteIcon = inviteIcon;
        this.inviteText = inviteText;
        this.notifyText = notifyText;
        this.statusText = statusText;
        this.titleLabel = titleLabel;
        this.dismissIcon = dismissIcon;
        this.footnoteText = footnoteText;
        this.arrowIcon = arrowIcon;
        this.extraText = extraText;
        this.extraIcon = extraIcon;
        this.extraLabelText = extraLabelText;
    }
}
