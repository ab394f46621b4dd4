/*
 * Completes a card purchase for one row. It sets cardHours to 240 or 24 and logs a day-count
 * event. It updates the row in place, then stores the image name, the data string and the current
 * time in encrypted preferences under VIP_STORE_CARDS keys. The final rebind makes CardAdapter
 * compare every row with the stored image name again.
 */
package com.dorlalio;

import Model.VipStoreModel;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Calendar;

import utils.PreferenceManager;

public final class CardPurchaseHandler implements PurchaseResultListener {
    public final CardAdapter adapter;
    public final CardViewHolder viewHolder;
    public final VipStoreModel.CardItem card;

    public CardPurchaseHandler(CardAdapter adapter, CardViewHolder viewHolder, VipStoreModel.CardItem card) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.card = card;
    }

    @Override
    public void onItemChosen(String data, boolean is10Days) {
        CardAdapter cardAdapterInstance = adapter;
        Activity_VIPStore vipStoreInstance = cardAdapterInstance.activity;
        // For example, is10Days true gives 240, which the event suffix divides back down to 10.
        vipStoreInstance.cardHours = is10Days ? 24 * 10 : 24;
        Analytics.getInstance(vipStoreInstance).dispatchSecondary("vip_card_content_day_" + vipStoreInstance.cardHours / 24);
        int hours = vipStoreInstance.cardHours;
        SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
        editor.putInt("CARD_HOUR", hours);
        editor.commit();
        CardViewHolder cardHolder = viewHolder;
        cardHolder.binding.hoursText.setVisibility(View.VISIBLE);
        cardHolder.binding.hoursText.setText(String.valueOf(vipStoreInstance.cardHours));
        cardHolder.binding.statusIcon.setBackgroundResource(R.drawable.check);
        cardHolder.binding.statusText.setText("Purchased");
        // The image name is stored under VIP_STORE_CARDS, the same key CardAdapter compares
        // against when it rebinds.
        CommonUtils.putStringPref(PreferenceManager.encryptedPrefs, "VIP_STORE_CARDS", card.getImg());
        SharedPreferences.Editor urlEditor = PreferenceManager.encryptedPrefs.edit();
        // The chosen data string is kept under its own key next to the image name.
        urlEditor.putString("VIP_STORE_CARDS_LOAD_URL", data);
        urlEditor.commit();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        SharedPreferences.Editor dateEditor = PreferenceManager.encryptedPrefs.edit();
        dateEditor.putLong("VIP_STORE_CARDS_DATE", timeInMillis);
        dateEditor.commit();
        // This must run after the preference writes, or the rebind would still see the old card.
        cardAdapterInstance.notifyDataSetChanged();
    }
}
