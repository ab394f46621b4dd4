/*
 * Backs a list with one row per user, built from parallel arrays that the constructor copies and
 * that getView reads by row position. getView inflates a row or reuses a recycled one through its
 * tagged ViewHolder2, then binds the rank, name, level, chip total, avatar and a platform icon.
 * The chat and info buttons are shown only on another user's row when the adapter is compact, not
 * read-only and that row's gift flag isn't "0". Each button click goes to a ViewClickListener that
 * carries the row position and a per-button code.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.PreferenceManager;

public final class LeaderboardAdapter extends BaseAdapter implements View.OnTouchListener {
    public final LayoutInflater inflater;
    public final Activity activity;
    public final AppState formatter = AppState.getInstance();
    public final SoundPlayer activityHelper;
    public final boolean compactMode;
    public final boolean readOnly;
    /**
     * Holder of the row that getView bound most recently; every call reassigns it, so it never
     * tracks one particular row.
     */
    public ViewHolder2 currentHolder;

    public String[] totalChips;
    public String[] userNames;
    public String[] userIds;
    public String[] pictureUrls;
    public String[] giftFlags;
    public String[] levels;
    public boolean[] giftSent;
    public String[] platforms;

    /**
     * All arrays are parallel and indexed by row position, and each one is cloned so that later
     * changes to the caller's arrays leave the list unchanged. The context must be an Activity, or
     * the cast below throws ClassCastException.
     */
    public LeaderboardAdapter(String[] chips, String[] names, String[] ids, String[] pictures,
                             String[] giftStatus, String[] userLevels, boolean[] giftStates,
                             boolean compact, Context context, boolean readOnlyMode,
                             String[] devicePlatforms) {
        super();
        this.totalChips = new String[chips.length];
        this.userNames = new String[names.length];
        this.userIds = new String[ids.length];
        this.pictureUrls = new String[pictures.length];
        this.giftFlags = new String[giftStatus.length];
        this.levels = new String[userLevels.length];
        this.giftSent = new boolean[giftStates.length];
        this.platforms = new String[devicePlatforms.length];
        this.compactMode = compact;
        this.readOnly = readOnlyMode;
        this.totalChips = chips.clone();
        this.userNames = names.clone();
        this.userIds = ids.clone();
        this.pictureUrls = pictures.clone();
        this.giftFlags = giftStatus.clone();
        this.levels = userLevels.clone();
        this.giftSent = giftStates.clone();
        this.platforms = devicePlatforms.clone();
        this.activity = (Activity) context;
        this.activityHelper = SoundPlayer.getInstance(activity);
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count comes from userIds alone, so every other array must be at least this long,
        // or getView indexes past its end.
        return this.userIds.length;
    }

    @Override
    public Object getItem(int position) {
        return this.userIds[position];
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        this.currentHolder = new ViewHolder2();
        // A fresh row has its views looked up and styled once; a recycled row instead takes the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.adapter_leaderboard, null);
            ImageView mainView = (ImageView) convertView.findViewById(R.id.main);
            this.currentHolder.bodyView = (TextView) convertView.findViewById(R.id.username);
            this.currentHolder.thumbnailView = (ImageView) convertView.findViewById(R.id.pic);
            this.currentHolder.imageView = (ImageView) convertView.findViewById(R.id.you_tag);
            this.currentHolder.imageView.setVisibility(View.GONE);
            this.currentHolder.iconView = (ImageView) convertView.findViewById(R.id.online_dot);
            this.currentHolder.titleView = (TextView) convertView.findViewById(R.id.rank);
            this.currentHolder.subtitleView = (TextView) convertView.findViewById(R.id.level);
            this.currentHolder.captionView = (TextView) convertView.findViewById(R.id.totle_chips);
            this.currentHolder.leftButton = (Button) convertView.findViewById(R.id.chat_btn);
            this.currentHolder.rightButton = (Button) convertView.findViewById(R.id.info_btn);
            this.currentHolder.actionButton = (Button) convertView.findViewById(R.id.gift_btn);
            this.currentHolder.subtitleView.setTypeface(this.formatter.typeface);
            this.currentHolder.bodyView.setTypeface(this.formatter.typeface);
            this.currentHolder.titleView.setTypeface(this.formatter.typeface);
            this.currentHolder.captionView.setTypeface(this.formatter.typeface);
            // Unit 0 is pixels, which matches getDimension, since it returns a pixel value;
            // compact mode uses the smaller dimension.
            this.currentHolder.captionView.setTextSize(0, this.activity.getResources().getDimension(this.compactMode ? R.dimen._9sdp : R.dimen._11sdp));
            convertView.setTag(this.currentHolder);
        } else {
            this.currentHolder = (ViewHolder2) convertView.getTag();
        }
        // The "you" tag is shown only when the row's id equals the stored user id; it is set on
        // every bind because a recycled row keeps its old visibility.
        this.currentHolder.imageView.setVisibility(this.userIds[position].equals(PreferenceManager.getUid()) ? View.VISIBLE : View.GONE);
        // Gift flag "0" selects the second icon set (drawables ending in 2) and hides all three
        // buttons. Any platform other than "android" or "flash" falls to the apple icon.
        if (this.giftFlags[position].equals("0")) {
            switch (this.platforms[position]) {
                case "android":
                    this.currentHolder.iconView.setImageResource(R.drawable.le_android2);
                    break;
                case "flash":
                    this.currentHolder.iconView.setImageResource(R.drawable.le_flash2);
                    break;
                default:
                    this.currentHolder.iconView.setImageResource(R.drawable.le_apple2);
                    break;
            }
            this.currentHolder.leftButton.setVisibility(View.GONE);
            this.currentHolder.rightButton.setVisibility(View.GONE);
            this.currentHolder.actionButton.setVisibility(View.GONE);
        } else {
            switch (this.platforms[position]) {
                case "android":
                    this.currentHolder.iconView.setImageResource(R.drawable.le_android);
                    break;
                case "flash":
                    this.currentHolder.iconView.setImageResource(R.drawable.le_flash);
                    break;
                default:
                    this.currentHolder.iconView.setImageResource(R.drawable.le_apple);
                    break;
            }
            // Buttons can appear only when the adapter isn't read-only, is compact and the row
            // belongs to someone other than the current user.
            if (!this.readOnly) {
                if (this.compactMode) {
                    if (this.userIds[position].equals(PreferenceManager.getUid())) {
                        this.currentHolder.leftButton.setVisibility(View.GONE);
                        this.currentHolder.rightButton.setVisibility(View.GONE);
                        this.currentHolder.actionButton.setVisibility(View.GONE);
                    } else {
                        this.currentHolder.leftButton.setVisibility(View.VISIBLE);
                        this.currentHolder.rightButton.setVisibility(View.VISIBLE);
                        // The gift button shows only for flag exactly "1"; any other value that
                        // isn't "0" hides it.
                        if (this.giftFlags[position].equals("1")) {
                            this.currentHolder.actionButton.setVisibility(View.VISIBLE);
                            // A gift already sent leaves the button disabled and at half alpha.
                            // Both states are set explicitly because the button may come from a
                            // recycled row.
                            if (this.giftSent[position]) {
                                this.currentHolder.actionButton.setClickable(false);
                                this.currentHolder.actionButton.setEnabled(false);
                                ViewUtils.setViewAlpha(currentHolder.actionButton, 0.5f);
                            } else {
                                this.currentHolder.actionButton.setClickable(true);
                                this.currentHolder.actionButton.setEnabled(true);
                                ViewUtils.setViewAlpha(currentHolder.actionButton, 1);
                            }
                        } else {
                            this.currentHolder.actionButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    this.currentHolder.leftButton.setVisibility(View.GONE);
                    this.currentHolder.rightButton.setVisibility(View.GONE);
                    this.currentHolder.actionButton.setVisibility(View.GONE);
                }
            } else {
                this.currentHolder.leftButton.setVisibility(View.GONE);
                this.currentHolder.rightButton.setVisibility(View.GONE);
                this.currentHolder.actionButton.setVisibility(View.GONE);
            }
        }
        // Image-load exceptions are caught and printed, so one bad picture doesn't stop the rest
        // of the row from binding.
        try {
            com.bumptech.glide.Glide.with(this.activity)
                    .load(this.formatter.resolveImageUrl(this.pictureUrls[position]))
                    .apply(AppConfig.getDefaultInstance()).into(this.currentHolder.thumbnailView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The rank is 1-based: position 0 shows "#1".
        this.currentHolder.titleView.setText("#" + (position + 1));
        this.currentHolder.bodyView.setText(AppState.formatName(this.userNames[position]));
        this.currentHolder.subtitleView.setText(String.valueOf(this.activity.getResources().getString(R.string.Level) + " : " + this.levels[position]));
        // Drops any fractional part, e.g. "1500.75" becomes "1500". The result is written back to
        // the array, so binding the same row again gives the same value. The part before the dot
        // must parse as a long.
        this.totalChips[position] = this.totalChips[position].split("\\.", 2)[0];
        this.currentHolder.captionView.setText(this.formatter.formatChips(Long.parseLong(this.totalChips[position])));
        // With an empty stored Fid, the gift button is made invisible, keeping its space in the
        // layout; this overrides whatever visibility was set above.
        if (PreferenceManager.getFid().length() <= 0) {
            if (PreferenceManager.getUserEmail().length() > 0) {
                this.currentHolder.actionButton.setVisibility(View.INVISIBLE);
            } else {
                this.currentHolder.actionButton.setVisibility(View.INVISIBLE);
            }
        }
        // Fresh listeners are attached on every bind so that they carry the current position; code
        // 0 goes to the info button, 1 to gift and 2 to chat.
        this.currentHolder.rightButton.setOnClickListener(new ViewClickListener(this, position, 0));
        this.currentHolder.actionButton.setOnClickListener(new ViewClickListener(this, position, 1));
        this.currentHolder.leftButton.setOnClickListener(new ViewClickListener(this, position, 2));
        return convertView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
