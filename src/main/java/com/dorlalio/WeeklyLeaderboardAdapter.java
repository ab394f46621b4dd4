/*
 * Lists weekly winners in a RecyclerView, diffed by the shared WeeklyWinnerDiffCallback.
 * onCreateViewHolder inflates item_new_leder_board through data binding, and onBindViewHolder
 * fills one row: rank badge, own-row background, name, position, win count, reward and avatar. The
 * compact flag fixed at construction chooses the margins and whether the highlight shows. The
 * context field must be set before rows bind, since every dimension, string and image load goes
 * through it.
 */
package com.dorlalio;

import Model.WeeklyWinnerUser;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Objects;

public final class WeeklyLeaderboardAdapter extends ListAdapter<WeeklyWinnerUser, LeaderboardItemHolder> {
    /**
     * Stateless, so one instance serves every adapter.
     */
    public static final WeeklyWinnerDiffCallback DIFF_CALLBACK = new WeeklyWinnerDiffCallback();
    public boolean compact;
    public Context context;

    public WeeklyLeaderboardAdapter(boolean flag) {
        super(DIFF_CALLBACK);
        compact = flag;
    }

    @Override
    @NonNull
    public LeaderboardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself; the null
        // means no binding component.
        ProfileCardBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_new_leder_board, parent, false, null);
        return new LeaderboardItemHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardItemHolder holder, int position) {
        WeeklyWinnerUser user = getCurrentList().get(position);
        WeeklyLeaderboardAdapter adapter = holder.adapter;
        DisplayMetrics displayMetrics = adapter.context.getResources().getDisplayMetrics();
        Context context = adapter.context;
        // getDimension already yields pixels and COMPLEX_UNIT_PX returns its input unchanged, so
        // this only truncates to int, e.g. 47.8 becomes 47.
        int rankWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen._19sdp), displayMetrics);
        int rankHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen._20sdp), displayMetrics);
        long rank = user.getRank();
        ProfileCardBinding binding = holder.binding;
        // The badge drawable follows the stored rank, with their own drawables for 1, 2 and 3 and
        // nlb_rank_other for anything else, while the badge text comes from the list position.
        if (rank == 1L) {
            binding.rankView.setBackgroundResource(R.drawable.nlb_rank_1);
        } else if (user.getRank().longValue() == 2L) {
            binding.rankView.setBackgroundResource(R.drawable.nlb_rank_2);
        } else if (user.getRank().longValue() == 3L) {
            binding.rankView.setBackgroundResource(R.drawable.nlb_rank_3);
        } else {
            binding.rankView.setBackgroundResource(R.drawable.nlb_rank_other);
        }
        String currentUserId = GameState.getInstance().userId;
        // The signed-in user's own row gets a distinct background
        if (Objects.equals(user.getUniqueId(), GameState.getInstance().userId)) {
            binding.backgroundView.setBackgroundResource(R.drawable.nlb_own_user_bg);
        } else {
            binding.backgroundView.setBackgroundResource(R.drawable.nlb_user_bg);
        }
        ViewGroup.LayoutParams layoutParams = binding.rankView.getLayoutParams();
        layoutParams.width = rankWidth;
        layoutParams.height = rankHeight;
        boolean showHighlight = adapter.compact;
        View highlightView = binding.highlightView;
        View infoView = binding.infoLayout;
        ImageView badgeImage = binding.badgeImage;
        // Non-compact rows use _26sdp and _4sdp margins and hide the highlight; compact rows use
        // _2sdp and _28sdp and show it.
        if (!showHighlight) {
            ((ViewGroup.MarginLayoutParams) badgeImage.getLayoutParams())
                    .setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen._26sdp), displayMetrics));
            ((ViewGroup.MarginLayoutParams) infoView.getLayoutParams())
                    .setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen._4sdp), displayMetrics));
            // INVISIBLE, not GONE, so the highlight keeps its space and only the margins differ
            // between modes.
            highlightView.setVisibility(View.INVISIBLE);
        } else {
            ((ViewGroup.MarginLayoutParams) badgeImage.getLayoutParams())
                    .setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen._2sdp), displayMetrics));
            ((ViewGroup.MarginLayoutParams) infoView.getLayoutParams())
                    .setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen._28sdp), displayMetrics));
            highlightView.setVisibility(View.VISIBLE);
        }
        binding.nameView.setText(user.getUserName());
        Object[] args = new Object[1];
        // The shown rank is the 1-based position, not user.getRank(): position 0 shows 1.
        int displayRank = position + 1;
        args[0] = displayRank;
        String rankText = context.getString(R.string.sinagleValueInt, args);
        binding.rankView.setText(rankText);
        String scoreText = context.getString(R.string.sinagleValueInt, user.getWeeklyGameWin());
        binding.scoreView.setText(scoreText);
        String amountText = GameState.getInstance().formatAmount(user.getReward());
        binding.amountView.setText(amountText);
        // Only the first 25 rows show the badge: position 24 shows it, and position 25 (rank 26)
        // hides it.
        if (displayRank > 25) {
            badgeImage.setVisibility(View.INVISIBLE);
        } else {
            badgeImage.setVisibility(View.VISIBLE);
        }
        String imagePath = user.getUserPic();
        // A null picture becomes an empty path. Any path without "http" anywhere in it, the empty
        // one included, goes through GameState.getImageUrl, and any path containing it is used as
        // is.
        if (imagePath == null) {
            imagePath = "";
        }
        // Relative image paths are turned into full URLs
        String imageUrl = !imagePath.contains("http") ? GameState.getInstance().getImageUrl(imagePath) : imagePath;
        // Loads the avatar as RGB_565 with animation disabled
        RequestBuilder request = Glide.getRetriever(context).get(context).load(imageUrl).apply(AppConfig.getDefaultInstance())
                .apply(AppConfig.fromOptions(PolicyKind.KIND_ZERO));
        // The same preference goes to both the Downsampler and GIF decoding, so either kind of
        // source requests two bytes per pixel.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
        // skipMemoryCache(true) keeps avatars out of Glide's memory cache, so a rebound row loads
        // again rather than reusing a decoded bitmap; centerInside fits the image without
        // cropping.
        RequestBuilder options = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.set(Downsampler.DECODE_FORMAT, decodeFormat)
                .set(GifOptions.DECODE_FORMAT, decodeFormat)).dontAnimate()).centerInside()).skipMemoryCache(true);
        ((RequestBuilder) options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).transition(new ImageTransition(4)).into(binding.avatarView);
    }
}
