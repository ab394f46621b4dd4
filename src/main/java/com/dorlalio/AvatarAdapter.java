/*
 * Binds a list of VipStoreModel.AvatarModel entries to rows inflated from vip_store_avatar_items,
 * and shows each row as either purchased or priced. A row counts as purchased when its image name
 * equals the avatar stored under "VipStoreAvatar" in encrypted preferences, or equals the
 * activity's appConfig.selectedAvatar. A purchased row also shows activity.avatarHours. Each bind
 * starts a Glide load of imageBaseUrl plus the image name. It also attaches one
 * DialogButtonListener of kind 0 to both the status text and the image. AvatarPurchaseHandler sets
 * selectedAvatar and then calls notifyDataSetChanged, so the next bind reads the new state.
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
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import utils.PreferenceManager;

public final class AvatarAdapter extends RecyclerView.Adapter {
    public final Activity_VIPStore activity;
    /**
     * This is a raw list, and each element is cast to VipStoreModel.AvatarModel on bind, so any
     * other element type throws ClassCastException there.
     */
    public final List items;

    public AvatarAdapter(Activity_VIPStore activity, List items) {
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
        AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
        VipStoreModel.AvatarModel avatar = (VipStoreModel.AvatarModel) this.items.get(i);
        // Both branches set every view they touch because RecyclerView reuses holders. Without the
        // GONE below, a recycled row could keep a previous row's hours. An empty stored value
        // matches only an avatar whose image name is empty.
        if (avatar.getImg().equals(PreferenceManager.encryptedPrefs.getString("VipStoreAvatar", "")) || avatar.getImg().equals(this.activity.appConfig.selectedAvatar)) {
            holder.binding.hoursText.setVisibility(View.VISIBLE);
            holder.binding.hoursText.setText("" + this.activity.avatarHours);
            holder.binding.statusIcon.setBackgroundResource(R.drawable.check);
            holder.binding.statusText.setText("Purchased");
        } else {
            holder.binding.hoursText.setVisibility(View.GONE);
            holder.binding.statusIcon.setBackgroundResource(R.drawable.ic_chips_dark);
            holder.binding.statusText.setText(this.activity.appConfig.formatDuration(avatar.getPrice()));
        }
        // The placeholder is made visible before every load, so a reused row does not carry over
        // the previous row's placeholder state.
        holder.binding.placeholder.setVisibility(View.VISIBLE);
        // The loaded image gets a rounded-corner transform of 15. CardAdapter's loads have no such
        // transform.
        AppConfig options = (AppConfig) new AppConfig().transform(new RoundedCornersTransform(15), true);
        RequestBuilder request =
                Glide.with(activity)
                        .load(activity.appConfig.imageBaseUrl + avatar.getImg())
                        .apply(options.diskCacheStrategy(PolicyKind.KIND_ZERO))
                        .listener(new DrawableLoadCallback(holder, 0));
        request.into(holder.binding.image);
        // One listener instance is shared by both clickable views of the row.
        DialogButtonListener buttonListener = new DialogButtonListener(0, this, holder);
        holder.binding.statusText.setOnClickListener(buttonListener);
        holder.binding.image.setOnClickListener(buttonListener);
        avatar.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.vip_store_avatar_items, viewGroup, false, null);
        AvatarViewHolder holder = new AvatarViewHolder(bind.getRoot());
        holder.binding = (AvatarItemBinding)bind;
        return holder;
    }
}
