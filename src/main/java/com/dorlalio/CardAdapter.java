/*
 * Binds a list of VipStoreModel.CardItem entries to rows inflated from vip_store_cards_items. A
 * row is purchased only when its image name equals the "VIP_STORE_CARDS" preference; it then shows
 * activity.cardHours, and otherwise shows the formatted price. Each bind loads imageBaseUrl plus
 * the image name through Glide with no corner transform. It also attaches one DialogButtonListener
 * of kind 1 to the status text, the image and the card body. CardPurchaseHandler writes that
 * preference and then calls notifyDataSetChanged.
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

public final class CardAdapter extends RecyclerView.Adapter {
    public final Activity_VIPStore activity;
    /**
     * This is a raw list, and each element is cast to VipStoreModel.CardItem during bind.
     */
    public final List items;

    public CardAdapter(Activity_VIPStore activity, List items) {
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
        CardViewHolder holder = (CardViewHolder) viewHolder;
        VipStoreModel.CardItem card = (VipStoreModel.CardItem) this.items.get(i);
        // Unlike avatars, only the stored preference is checked here; there is no in-memory
        // selection. Both branches set hoursText visibility because holders are reused.
        if (card.getImg().equals(PreferenceManager.encryptedPrefs.getString("VIP_STORE_CARDS", ""))) {
            holder.binding.hoursText.setVisibility(View.VISIBLE);
            holder.binding.hoursText.setText(String.valueOf(this.activity.cardHours));
            holder.binding.statusIcon.setBackgroundResource(R.drawable.check);
            holder.binding.statusText.setText("Purchased");
        } else {
            holder.binding.hoursText.setVisibility(View.GONE);
            holder.binding.statusIcon.setBackgroundResource(R.drawable.ic_chips_dark);
            holder.binding.statusText.setText(this.activity.appConfig.formatDuration(card.getPrice()));
        }
        holder.binding.placeholder.setVisibility(View.VISIBLE);
        // The cast is needed because the chain returns a generic options type before .listener is
        // available.
        RequestBuilder request = ((RequestBuilder) Glide.with(activity)
                .load(activity.appConfig.imageBaseUrl + card.getImg())
                .diskCacheStrategy(PolicyKind.KIND_ZERO))
                .listener(new DrawableLoadCallback(holder, 1));
        request.into(holder.binding.image);
        // The card body is also clickable, so the whole row opens the same flow.
        DialogButtonListener buttonListener = new DialogButtonListener(1, this, holder);
        holder.binding.statusText.setOnClickListener(buttonListener);
        holder.binding.image.setOnClickListener(buttonListener);
        holder.binding.cardBody.setOnClickListener(buttonListener);
        card.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.vip_store_cards_items, viewGroup, false, null);
        CardViewHolder holder = new CardViewHolder(bind.getRoot());
        holder.binding = (CardItemBinding)bind;
        return holder;
    }
}
