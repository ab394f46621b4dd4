/*
 * Binds a list of VipStoreModel.ThemeItem entries to rows inflated from vip_store_theme_items. A
 * row is purchased when its image name equals the "VIP_STORE_THEME" preference, in which case it
 * shows activity.themeHours and imageRight. The first and last rows get a MarginUpdater posted
 * once the view is laid out. The preview image loads through Glide with rounded corners. Clicks on
 * the title or the preview go to MultiActionClickListener kind 0, which opens ThemePurchaseHandler
 * through the purchase dialog.
 */
package com.dorlalio;

import Model.VipStoreModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import utils.PreferenceManager;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public final Activity_VIPStore activity;
    public final List items;

    public ThemeAdapter(Activity_VIPStore activity, List items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        List list = this.items;
        VipStoreModel.ThemeItem theme = (VipStoreModel.ThemeItem) list.get(i);
        // First and last items get their own margin adjustment once laid out
        if (i == 0) {
            holder.binding.imageLeft.post(new MarginUpdater(holder, 0));
        } else if (i == list.size() - 1) {
            holder.binding.imageLeft.post(new MarginUpdater(holder, 1));
        }
        // The purchase match uses getImg, while the picture loaded below is getPreviewImg.
        if (theme.getImg().equals(PreferenceManager.encryptedPrefs.getString("VIP_STORE_THEME", ""))) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            holder.binding.subtitleText.setText(String.valueOf(this.activity.themeHours));
            holder.binding.icon.setBackgroundResource(R.drawable.check);
            holder.binding.titleText.setText("Purchased");
            holder.binding.imageRight.setVisibility(View.VISIBLE);
        } else {
            // imageRight is hidden here so a reused purchased row does not keep showing it.
            holder.binding.subtitleText.setVisibility(View.GONE);
            holder.binding.imageRight.setVisibility(View.GONE);
            holder.binding.icon.setBackgroundResource(R.drawable.ic_chips_dark);
            holder.binding.titleText.setText(this.activity.appConfig.formatDuration(theme.getPrice()));
        }
        holder.binding.imageBottom.setVisibility(View.VISIBLE);
        AppConfig options = (AppConfig) new AppConfig().transform(new RoundedCornersTransform(15), true);
        Glide.with(this.activity)
                .load(this.activity.appConfig.imageBaseUrl + theme.getPreviewImg())
                .apply(options.diskCacheStrategy(PolicyKind.KIND_ZERO))
                .listener(new DrawableLoadCallback(holder, 2))
                .into(holder.binding.imageTop);

        // The bound position i is passed on and later used only as the analytics suffix.
        MultiActionClickListener listener = new MultiActionClickListener(this, holder, i, 0);
        holder.binding.titleText.setOnClickListener(listener);
        holder.binding.imageTop.setOnClickListener(listener);
        theme.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.vip_store_theme_items, viewGroup, false, null);
        ViewDataBinding dataBinding = bind;
        ThemeViewHolder holder = new ThemeViewHolder(dataBinding.getRoot());
        holder.binding = (ItemBinding)dataBinding;
        return holder;
    }
}
