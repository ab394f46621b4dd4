/*
 * Completes a theme purchase for one row. It sets themeHours to 240 or 24 and logs a day-count
 * event. It updates the row in place, including imageRight, then saves the image name, the data
 * string and the time through PreferenceManager. The final notifyDataSetChanged makes ThemeAdapter
 * mark rows from the stored theme.
 */
package com.dorlalio;

import Model.VipStoreModel;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Calendar;

import utils.PreferenceManager;

public final class ThemePurchaseHandler implements PurchaseResultListener {
    public final ThemeAdapter adapter;
    public final ThemeViewHolder viewHolder;
    public final VipStoreModel.ThemeItem theme;

    public ThemePurchaseHandler(ThemeAdapter adapter, ThemeViewHolder viewHolder, VipStoreModel.ThemeItem theme) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.theme = theme;
    }

    @Override
    public void onItemChosen(String data, boolean is10Days) {
        ThemeAdapter themeAdapterInstance = adapter;
        Activity_VIPStore vipStoreInstance = themeAdapterInstance.activity;
        // is10Days true gives 240 hours, logged as "vip_theme_content_day_10", and false gives 24
        // hours, logged with day 1.
        vipStoreInstance.themeHours = is10Days ? 10 * 24 : 24;
        Analytics.getInstance(vipStoreInstance).dispatchSecondary("vip_theme_content_day_" + vipStoreInstance.themeHours / 24);
        int hours = vipStoreInstance.themeHours;
        SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
        editor.putInt("THEME_HOUR", hours);
        editor.commit();
        ThemeViewHolder themeHolder = viewHolder;
        themeHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        themeHolder.binding.subtitleText.setText(String.valueOf(vipStoreInstance.themeHours));
        themeHolder.binding.icon.setBackgroundResource(R.drawable.check);
        themeHolder.binding.titleText.setText("Purchased");
        themeHolder.binding.imageRight.setVisibility(View.VISIBLE);
        // The stores run before the rebind so every row compares against the new theme.
        PreferenceManager.setVipStoreTheme(theme.getImg());
        PreferenceManager.setVipStoreThemeLoadUrl(data);
        PreferenceManager.setVipStoreThemeDate(Calendar.getInstance().getTimeInMillis());
        themeAdapterInstance.notifyDataSetChanged();
    }
}
