/*
 * Holds direct references to ninety views of the dashboard layout as public final fields, so
 * calling code reaches each view without looking it up by id. A subclass hands every view to the
 * single constructor. The constructor passes the binding component and root view up to
 * ViewDataBinding and copies each other argument into the field of the same name. Because each
 * field is final and set only there, the references never change for the life of the binding
 * object. The class adds no observable variables, listeners or binding logic of its own.
 */
package com.dorlalio;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import utils.CountAnimationTextView;

/**
 * The lobby's view binding, read as Dashboard.binding: the dashboard layout's views under the names
 * the lobby code uses. DashboardBindingImpl maps them from the inflated layout.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * Fields are listed in alphabetical order of name, the same order as the constructor's
     * parameters and assignments. Keeping that order when a view is added lets a reader match
     * field, parameter and assignment line by line.
     */
    public final TextView addChipsText;
    /**
     * Ten fields, this one included, are typed as plain View. Code that needs a subclass's members
     * from one of them must cast, and the cast only succeeds if the subclass really passed a view
     * of that kind.
     */
    public final View anchorView;
    public final ImageView animatedBadge;
    public final ImageView bannerImage;
    public final View blockerView;
    public final TextView bonusChipsText;
    public final View bounceView;
    public final TextView callModeText;
    public final FrameLayout chipsLayout;
    /**
     * This is the only field typed with the utils CountAnimationTextView class instead of a
     * platform widget. Callers can therefore use that class's own members on it without a cast,
     * while every other text field offers only TextView members.
     */
    public final CountAnimationTextView chipsText;
    public final TextView coinsText;
    public final TextView countdownText;
    public final TextView counterText;
    public final View dashButtonView;
    public final TextView dayCountText;
    public final TextView daysText;
    public final TextView dealTimerText;
    public final FrameLayout downloadLayout;
    public final TextView downloadPercentText;
    public final ProgressBar downloadProgressBar;
    public final ImageView eventActiveButton;
    public final ImageView eventButton;
    public final ImageView extraButton;
    public final ImageView extraButtonBadge;
    public final ImageView fidIcon;
    public final TextView gemsText;
    public final View imageLoadingView;
    public final ImageView knockoutButton;
    public final FrameLayout knockoutLayout;
    public final ImageView leaderboardButton;
    /**
     * This is one of exactly three ProgressBar fields, along with downloadProgressBar and
     * loadingProgressBar. Each is set from its own constructor argument, so the three can be
     * shown, hidden or advanced independently.
     */
    public final ProgressBar levelProgressBar;
    public final TextView levelText;
    public final ImageView loaderImageBottom;
    public final ImageView loaderImageTop;
    public final FrameLayout loaderLayout;
    public final View loadingOverlay;
    public final ProgressBar loadingProgressBar;
    public final View loadingView;
    public final ImageView magicBonusButton;
    public final ImageView magicBonusIcon;
    public final ImageView mainButton;
    public final TextView messageText;
    public final ImageView musicIcon;
    public final FrameLayout noticeLayout;
    public final TextView notificationBadge;
    public final TextView notificationCountText;
    public final ImageView notificationIcon;
    public final ImageView offerButton;
    public final FrameLayout offerContainer;
    public final ImageView offerIcon;
    public final ImageView optionalBanner;
    public final ImageView optionalButton;
    public final FrameLayout overlayLayout;
    public final ImageView playButton;
    public final ImageView playButtonIcon;
    public final ImageView playButtonShade;
    public final ImageView playWithFriendButton;
    public final ImageView playWithFriendModeIcon;
    public final ImageView playWithFriendTag;
    public final View popupView;
    public final ImageView primaryButton;
    public final FrameLayout primaryPanel;
    public final ImageView profileImage;
    public final ImageView promoCloseButton;
    public final ImageView promoImageView;
    public final ImageView remoteImageView;
    public final TextView requestCountText;
    public final ImageView rewardBadge;
    public final TextView rewardChipsText;
    public final FrameLayout rewardLayout;
    public final TextView rewardTimerText;
    /**
     * This is the only field declared as a ConstraintLayout. It is separate from the root argument
     * handed to ViewDataBinding, and nothing in this class requires the two to be the same view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * rootView is an ordinary field filled from its own parameter. getRoot(), inherited from
     * ViewDataBinding, returns the view passed as root instead. If the two ever differ, code that
     * uses one in place of the other works on a different view.
     */
    public final View rootView;
    public final ImageView saleOfferImage;
    public final ImageView secondaryButton;
    public final FrameLayout secondaryPanel;
    public final FrameLayout sideFrame;
    public final ImageView slotButton;
    public final ImageView slotImage;
    public final ImageView slotPlaceholder;
    /**
     * This is the only LinearLayout field, so any code that adds or reorders child views in a row
     * or column has it as the one typed target here.
     */
    public final LinearLayout timerDigitsLayout;
    public final FrameLayout timerLayout;
    public final View timerView;
    public final TextView userNameText;
    public final FrameLayout userPopup;
    public final ImageView vipLoaderView;
    public final TextView walletText;
    /**
     * This is the only WebView field. The binding just keeps the reference; loading content and
     * any WebView settings are left to code that reads this field.
     */
    public final WebView webView;
    public final ImageView weeklyBadge;
    public final TextView xpText;

    /**
     * Arguments are matched by position, not by name. Many neighbouring parameters share a type,
     * such as the long runs of ImageView. Swapping two of them still compiles but makes a field
     * point at the wrong view, so a subclass must pass views in exactly this alphabetical order.
     */
    public DashboardBinding(Object bindingComponent, View root, TextView addChipsText, View anchorView,
            ImageView animatedBadge, ImageView bannerImage, View blockerView, TextView bonusChipsText,
            View bounceView, TextView callModeText, FrameLayout chipsLayout, CountAnimationTextView chipsText,
            TextView coinsText, TextView countdownText, TextView counterText, View dashButtonView,
            TextView dayCountText, TextView daysText, TextView dealTimerText, FrameLayout downloadLayout,
            TextView downloadPercentText, ProgressBar downloadProgressBar, ImageView eventActiveButton,
            ImageView eventButton, ImageView extraButton, ImageView extraButtonBadge, ImageView fidIcon,
            TextView gemsText, View imageLoadingView, ImageView knockoutButton, FrameLayout knockoutLayout,
            ImageView leaderboardButton, ProgressBar levelProgressBar, TextView levelText,
            ImageView loaderImageBottom, ImageView loaderImageTop, FrameLayout loaderLayout, View loadingOverlay,
            ProgressBar loadingProgressBar, View loadingView, ImageView magicBonusButton, ImageView magicBonusIcon,
            ImageView mainButton, TextView messageText, ImageView musicIcon, FrameLayout noticeLayout,
            TextView notificationBadge, TextView notificationCountText, ImageView notificationIcon,
            ImageView offerButton, FrameLayout offerContainer, ImageView offerIcon, ImageView optionalBanner,
            ImageView optionalButton, FrameLayout overlayLayout, ImageView playButton, ImageView playButtonIcon,
            ImageView playButtonShade, ImageView playWithFriendButton, ImageView playWithFriendModeIcon,
            ImageView playWithFriendTag, View popupView, ImageView primaryButton, FrameLayout primaryPanel,
            ImageView profileImage, ImageView promoCloseButton, ImageView promoImageView, ImageView remoteImageView,
            TextView requestCountText, ImageView rewardBadge, TextView rewardChipsText, FrameLayout rewardLayout,
            TextView rewardTimerText, ConstraintLayout rootLayout, View rootView, ImageView saleOfferImage,
            ImageView secondaryButton, FrameLayout secondaryPanel, FrameLayout sideFrame, ImageView slotButton,
            ImageView slotImage, ImageView slotPlaceholder, LinearLayout timerDigitsLayout, FrameLayout timerLayout,
            View timerView, TextView userNameText, FrameLayout userPopup, ImageView vipLoaderView,
            TextView walletText, WebView webView, ImageView weeklyBadge, TextView xpText) {
        // The third argument to ViewDataBinding is the number of observable local fields the
        // binding tracks. With zero, the base class sets up no observers, so changes to bound data
        // never cause this class to update views on its own.
        super(bindingComponent, root, 0);
        // Each assignment stores its argument as given, with no null check. A null passed for a
        // view the layout lacks stays null in the field, and the failure only shows when a caller
        // dereferences it.
        this.addChipsText = addChipsText;
        this.anchorView = anchorView;
        this.animatedBadge = animatedBadge;
        this.bannerImage = bannerImage;
        this.blockerView = blockerView;
        this.bonusChipsText = bonusChipsText;
        this.bounceView = bounceView;
        this.callModeText = callModeText;
        this.chipsLayout = chipsLayout;
        this.chipsText = chipsText;
        this.coinsText = coinsText;
        this.countdownText = countdownText;
        this.counterText = counterText;
        this.dashButtonView = dashButtonView;
        this.dayCountText = dayCountText;
        this.daysText = daysText;
        this.dealTimerText = dealTimerText;
        this.downloadLayout = downloadLayout;
        this.downloadPercentText = downloadPercentText;
        this.downloadProgressBar = downloadProgressBar;
        this.eventActiveButton = eventActiveButton;
        this.eventButton = eventButton;
        this.extraButton = extraButton;
        this.extraButtonBadge = extraButtonBadge;
        this.fidIcon = fidIcon;
        this.gemsText = gemsText;
        this.imageLoadingView = imageLoadingView;
        this.knockoutButton = knockoutButton;
        this.knockoutLayout = knockoutLayout;
        this.leaderboardButton = leaderboardButton;
        this.levelProgressBar = levelProgressBar;
        this.levelText = levelText;
        this.loaderImageBottom = loaderImageBottom;
        this.loaderImageTop = loaderImageTop;
        this.loaderLayout = loaderLayout;
        this.loadingOverlay = loadingOverlay;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingView = loadingView;
        this.magicBonusButton = magicBonusButton;
        this.magicBonusIcon = magicBonusIcon;
        this.mainButton = mainButton;
        this.messageText = messageText;
        this.musicIcon = musicIcon;
        this.noticeLayout = noticeLayout;
        this.notificationBadge = notificationBadge;
        this.notificationCountText = notificationCountText;
        this.notificationIcon = notificationIcon;
        this.offerButton = offerButton;
        this.offerContainer = offerContainer;
        this.offerIcon = offerIcon;
        this.optionalBanner = optionalBanner;
        this.optionalButton = optionalButton;
        this.overlayLayout = overlayLayout;
        this.playButton = playButton;
        this.playButtonIcon = playButtonIcon;
        this.playButtonShade = playButtonShade;
        this.playWithFriendButton = playWithFriendButton;
        this.playWithFriendModeIcon = playWithFriendModeIcon;
        this.playWithFriendTag = playWithFriendTag;
        this.popupView = popupView;
        this.primaryButton = primaryButton;
        this.primaryPanel = primaryPanel;
        this.profileImage = profileImage;
        this.promoCloseButton = promoCloseButton;
        this.promoImageView = promoImageView;
        this.remoteImageView = remoteImageView;
        this.requestCountText = requestCountText;
        this.rewardBadge = rewardBadge;
        this.rewardChipsText = rewardChipsText;
        this.rewardLayout = rewardLayout;
        this.rewardTimerText = rewardTimerText;
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.saleOfferImage = saleOfferImage;
        this.secondaryButton = secondaryButton;
        this.secondaryPanel = secondaryPanel;
        this.sideFrame = sideFrame;
        this.slotButton = slotButton;
        this.slotImage = slotImage;
        this.slotPlaceholder = slotPlaceholder;
        this.timerDigitsLayout = timerDigitsLayout;
        this.timerLayout = timerLayout;
        this.timerView = timerView;
        this.userNameText = userNameText;
        this.userPopup = userPopup;
        this.vipLoaderView = vipLoaderView;
        this.walletText = walletText;
        this.webView = webView;
        this.weeklyBadge = weeklyBadge;
        // This is the last of exactly ninety assignments, one for each field. Java rejects a
        // constructor that leaves a blank final field unassigned. So adding a view requires a new
        // field, a matching parameter in its alphabetical slot, an assignment here and a new
        // argument in every subclass call.
        this.xpText = xpText;
    }
}
