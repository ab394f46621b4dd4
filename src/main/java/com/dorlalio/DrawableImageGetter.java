/*
 * Turns image names from Html markup into drawables for one of several host screens, acting as the
 * Html.ImageGetter that receives each img tag's source string. The constructor fixes a host object
 * and an integer type. getDrawable switches on type to cast the host, looks the name up as a
 * drawable in the app's own package and then in the framework package, and gives any drawable it
 * finds square bounds. The seven branches share one lookup pattern: six size the drawable from a
 * dimension resource, and the PlayingActivity branch scales it from the screen width.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Every field is final, so one instance can serve every image in a piece of markup, and the host
 * and type pair cannot drift apart after construction.
 */
public final class DrawableImageGetter implements Html.ImageGetter {
    /**
     * Stored as Object so one class can serve unrelated hosts. getDrawable casts it according to
     * type, so a mismatched pair fails with ClassCastException on the first image.
     */
    public final Object host;
    public final int type;

    /**
     * host must match type: 0 Activity_Buddies, 1 Activity_GiftShop, 2 BuddiesAdapter (its
     * activity is used), 3 PlayingActivity, 4 ShareWithFriends, 5 VideoPokerHelp, and any other
     * value Weekly_winner_ownuser.
     */
    public DrawableImageGetter(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    /**
     * Called with the src value of each img tag. It returns a drawable with bounds set, or null
     * when neither package has a drawable of that name.
     */
    @Override
    public final Drawable getDrawable(String str) {
        Drawable drawable;
        int resourceID;
        switch (type) {
            case 0:
                Activity_Buddies activityBuddies = (Activity_Buddies) host;
                // getIdentifier returns 0 when the given package has no resource of that name and
                // type, and the next checks test for that 0.
                resourceID = activityBuddies.getResources().getIdentifier(str, "drawable", activityBuddies.getPackageName());
                // The fallback lets markup name framework drawables as well as the app's own. An
                // app drawable with the same name wins because it is tried first.
                if (resourceID == 0) {
                    resourceID = activityBuddies.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    // An unknown name yields null rather than an exception, so the caller simply
                    // gets no drawable for that tag.
                    drawable = null;
                } else {
                    drawable = activityBuddies.getResources().getDrawable(resourceID);
                    // Bounds are set here because a drawable fresh from resources has empty bounds
                    // and would take no space in the text. Width and height use the same
                    // dimension, so the icon is square.
                    drawable.setBounds(0, 0, (int) activityBuddies.getResources().getDimension(R.dimen._11sdp), (int) activityBuddies.getResources().getDimension(R.dimen._11sdp));
                }
                return drawable;
            case 1:
                Activity_GiftShop activityGiftShop = (Activity_GiftShop) host;
                resourceID = activityGiftShop.getResources().getIdentifier(str, "drawable", activityGiftShop.getPackageName());
                if (resourceID == 0) {
                    resourceID = activityGiftShop.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    drawable = null;
                } else {
                    drawable = activityGiftShop.getResources().getDrawable(resourceID);
                    drawable.setBounds(0, 0, (int) activityGiftShop.getResources().getDimension(R.dimen._10sdp), (int) activityGiftShop.getResources().getDimension(R.dimen._10sdp));
                }
                return drawable;
            case 2:
                BuddiesAdapter friendGridAdapter = (BuddiesAdapter) host;
                resourceID = friendGridAdapter.activity.getResources().getIdentifier(str, "drawable", friendGridAdapter.activity.getPackageName());
                if (resourceID == 0) {
                    resourceID = friendGridAdapter.activity.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    drawable = null;
                } else {
                    drawable = friendGridAdapter.activity.getResources().getDrawable(resourceID);
                    drawable.setBounds(0, 0, (int) friendGridAdapter.activity.getResources().getDimension(R.dimen._11sdp), (int) friendGridAdapter.activity.getResources().getDimension(R.dimen._11sdp));
                }
                return drawable;
            case 3:
                PlayingActivity playingActivity = (PlayingActivity) host;
                resourceID = playingActivity.getResources().getIdentifier(str, "drawable", playingActivity.getPackageName());
                if (resourceID == 0) {
                    resourceID = playingActivity.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    drawable = null;
                } else {
                    drawable = playingActivity.getResources().getDrawable(resourceID);
                    // Size scaled against a 1280 reference width
                    int screenWidth = playingActivity.settings.screenWidth;
                    // Integer arithmetic truncates: on a 1920-pixel-wide screen the edge is 1920 *
                    // 20 / 1280 = 30 pixels, and on 1000 pixels it is 20000 / 1280 = 15.
                    // Multiplying before dividing keeps precision that dividing first would lose.
                    drawable.setBounds(0, 0, screenWidth * 20 / 1280, screenWidth * 20 / 1280);
                }
                return drawable;
            case 4:
                ShareWithFriends shareWithFriends = (ShareWithFriends) host;
                resourceID = shareWithFriends.getResources().getIdentifier(str, "drawable", shareWithFriends.getPackageName());
                if (resourceID == 0) {
                    resourceID = shareWithFriends.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    drawable = null;
                } else {
                    drawable = shareWithFriends.getResources().getDrawable(resourceID);
                    drawable.setBounds(0, 0, (int) shareWithFriends.getResources().getDimension(R.dimen._14sdp), (int) shareWithFriends.getResources().getDimension(R.dimen._14sdp));
                }
                return drawable;
            case 5:
                VideoPokerHelp videoPokerHelp = (VideoPokerHelp) host;
                resourceID = videoPokerHelp.getResources().getIdentifier(str, "drawable", videoPokerHelp.getPackageName());
                if (resourceID == 0) {
                    resourceID = videoPokerHelp.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    drawable = null;
                } else {
                    drawable = videoPokerHelp.getResources().getDrawable(resourceID);
                    drawable.setBounds(0, 0, (int) videoPokerHelp.getResources().getDimension(R.dimen._10sdp), (int) videoPokerHelp.getResources().getDimension(R.dimen._10sdp));
                }
                return drawable;
            default:
                Weekly_winner_ownuser weekly_winner_ownuser = (Weekly_winner_ownuser) host;
                resourceID = weekly_winner_ownuser.getResources().getIdentifier(str, "drawable", weekly_winner_ownuser.getPackageName());
                if (resourceID == 0) {
                    resourceID = weekly_winner_ownuser.getResources().getIdentifier(str, "drawable", "android");
                }
                if (resourceID == 0) {
                    drawable = null;
                } else {
                    drawable = weekly_winner_ownuser.getResources().getDrawable(resourceID);
                    drawable.setBounds(0, 0, (int) weekly_winner_ownuser.getResources().getDimension(R.dimen._15sdp), (int) weekly_winner_ownuser.getResources().getDimension(R.dimen._15sdp));
                }
                return drawable;
        }
    }
}
