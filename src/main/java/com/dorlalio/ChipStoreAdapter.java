/*
 * Fills each row of a chip store list from the ChipStoreModel at the same position, using a
 * data-binding layout inflated for each row. A row whose price is the string "Claim" is shown as a
 * video reward: it shows a reward count read from encrypted preferences and hides the VIP and
 * multiplier banners. Any other row shows its tag, VIP points and price, and one SKU gets a
 * special background. A partial rebind with payload 100 only refreshes the reward count text, so
 * the count can be updated without redrawing the row.
 */
package com.dorlalio;

import Model.ChipStoreModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import utils.MagicTextView;
import utils.PreferenceManager;

/**
 * A position indexes both models and store.packImages, so packImages needs at least as many
 * entries as the list has items.
 */
public final class ChipStoreAdapter extends RecyclerView.Adapter {
    public final /* synthetic */ Store store;
    public final /* synthetic */ List models;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final com.dorlalio.BindingViewHolder viewHolder = (BindingViewHolder) holder;
        ChipStoreModel storeModel = (ChipStoreModel) models.get(i);
        LayoutBinding2 storeViewBinding = viewHolder.binding;
        View multiplierView = storeViewBinding.imageView5;
        // The multiplier image and magicText8 follow isAdRemove here, but the video-reward branch
        // below hides both of them again.
        int visibility = storeModel.isAdRemove() ? View.VISIBLE : View.INVISIBLE;
        multiplierView.setVisibility(visibility);
        MagicTextView bannerText8 = storeViewBinding.magicText8;
        visibility = storeModel.isAdRemove() ? View.VISIBLE : View.INVISIBLE;
        bannerText8.setVisibility(visibility);
        // The price must match "Claim" exactly, including case, for the row to be treated as a
        // video reward.
        boolean isVideoReward = storeModel.getPrice().equals("Claim");
        View view = storeViewBinding.imageView1;
        ImageView imageView = storeViewBinding.imageView4;
        ImageView bannerImageView3 = storeViewBinding.imageView3;
        View bannerText7 = storeViewBinding.magicText7;
        View bannerText6 = storeViewBinding.magicText6;
        MagicTextView bannerText5 = storeViewBinding.magicText5;
        MagicTextView bannerTextPrice = storeViewBinding.magicText3;
        MagicTextView bannerText4 = storeViewBinding.magicText4;
        View packBackground = storeViewBinding.imageView2;
        MagicTextView bannerText3 = storeViewBinding.magicText2;
        MagicTextView bannerText1 = storeViewBinding.magicText1;
        View view2 = storeViewBinding.view2;
        MagicTextView bannerText9 = storeViewBinding.magicText9;
        if (isVideoReward) {
            view.setBackgroundResource(viewHolder.adapter.store.packImages[i]);
            Store store = viewHolder.adapter.store;
            // The left padding scales 30 px on a 1280-wide screen to the current width. For
            // example, a screenWidth of 1920 gives 30*1920/1280 = 45, and multiplying before
            // dividing keeps integer precision.
            bannerTextPrice.setPadding(30 * store.appState.screenWidth / 1280, 0, 0, 0);
            bannerTextPrice.setText(storeModel.getPrice());
            imageView.setVisibility(View.VISIBLE);
            // The reward count falls back to 2 when the key has never been stored.
            int reward = PreferenceManager.encryptedPrefs.getInt("CHIPS_STORE_VIDEO", 2);
            bannerText9.setVisibility(View.VISIBLE);
            bannerText9.setText(String.valueOf(reward));
            bannerText5.setVisibility(View.VISIBLE);
            bannerText5.setText(storeModel.getTag());
            bannerText5.setTypeface(store.appState.gameTypeface, 1);
            view2.setVisibility(View.VISIBLE);
            bannerText1.setVisibility(View.VISIBLE);
            bannerText1.setText(" " + store.appState.formatAmount(storeModel.getBaseChips()) + " ");
            bannerText4.setVisibility(View.INVISIBLE);
            bannerImageView3.setVisibility(View.VISIBLE);
            bannerText6.setVisibility(View.INVISIBLE);
            multiplierView.setVisibility(View.INVISIBLE);
            bannerText8.setVisibility(View.INVISIBLE);
            bannerText7.setVisibility(View.GONE);
            bannerText3.setText("" + store.appState.formatAmount(storeModel.getChips()));
            bannerText1.setTypeface(store.appState.gameTypeface, 1);
        } else {
            // RecyclerView reuses holders, so every view that the reward branch shows or pads is
            // reset here; otherwise a recycled reward row would keep its icon, count and padding.
            imageView.setVisibility(View.GONE);
            bannerText9.setVisibility(View.GONE);
            bannerTextPrice.setPadding(0, 0, 0, 0);
            bannerText4.setVisibility(View.VISIBLE);
            bannerText6.setVisibility(View.VISIBLE);
            // An empty tag hides both the tag banner and its backing view2. Clearing the text
            // stops a recycled row from showing the previous row's tag.
            if (!storeModel.getTag().equals("")) {
                view2.setVisibility(View.VISIBLE);
                bannerText5.setVisibility(View.VISIBLE);
                bannerText5.setText(storeModel.getTag());
                bannerText5.setTypeface(viewHolder.adapter.store.appState.gameTypeface, 1);
            } else {
                view2.setVisibility(View.INVISIBLE);
                bannerText5.setVisibility(View.INVISIBLE);
                bannerText5.setText("");
            }
            // Only the SKU "tonkchipspack3" gets the pink pack background and the magicText7
            // banner; every other SKU resets both.
            if (storeModel.getInAppSku().equals("tonkchipspack3")) {
                packBackground.setBackgroundResource(R.drawable.store_bg_pack_pink);
                bannerText7.setVisibility(View.VISIBLE);
            } else {
                packBackground.setBackgroundResource(R.drawable.store_bg_pack);
                bannerText7.setVisibility(View.GONE);
            }
            view.setBackgroundResource(viewHolder.adapter.store.packImages[i]);
            Store store = viewHolder.adapter.store;
            bannerText3.setText("" + store.appState.formatAmount(storeModel.getChips()));
            bannerText3.setTypeface(store.appState.gameTypeface, 1);
            bannerText1.setText(" " + store.appState.formatAmount(storeModel.getBaseChips()) + " ");
            bannerText1.setTypeface(store.appState.gameTypeface, 1);
            bannerImageView3.setVisibility(String.valueOf(storeModel.getBaseChips()).equals("") ? View.INVISIBLE : View.VISIBLE);
            // The %d conversion needs getPoint to return an integer type, and produces text such
            // as "150 VIP".
            bannerText4.setText(String.format("%d VIP", storeModel.getPoint()));
            bannerText4.setTypeface(store.appState.gameTypeface, 1);
            bannerTextPrice.setText("" + storeModel.getPrice());
            bannerTextPrice.setTypeface(store.appState.gameTypeface, 1);
            bannerText8.setTypeface(store.appState.gameTypeface, 1);
        }
        // A new listener is built on each full bind, with the row position, the constant 2 and the
        // holder, so a recycled holder never keeps a stale position.
        bannerTextPrice.setOnClickListener(new ClickHandler3(i, 2, viewHolder));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        com.dorlalio.BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // An empty payload list means a full rebind, and the base adapter passes it on to the
        // two-argument onBindViewHolder above.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, list);
        } else if (list.get(0).equals(Integer.valueOf(100))) {
            int reward = PreferenceManager.encryptedPrefs.getInt("CHIPS_STORE_VIDEO", 2);
            viewHolder.binding.magicText9.setText(String.valueOf(reward));
        }
    }

    public ChipStoreAdapter(Store storeScene, ArrayList arrayList) {
        this.store = storeScene;
        this.models = arrayList;
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row layout is inflated without attaching it to the parent, because RecyclerView
        // attaches the view itself.
        return new BindingViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_store_new, viewGroup, false, null));
    }
}
