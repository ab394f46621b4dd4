/*
 * Completes an avatar purchase for one row once a duration has been chosen. It sets the activity's
 * avatarHours to 240 for the long option or 24 otherwise, and logs an analytics event. It then
 * saves the hours, the purchase time and the image, and marks the row purchased directly. The
 * Dashboard and Activity_New_Profile handlers get message 5058 when they exist. Finally the whole
 * adapter is rebound.
 */
package com.dorlalio;

import Model.VipStoreModel;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import java.util.Calendar;

import utils.PreferenceManager;

public final class AvatarPurchaseHandler implements PurchaseResultListener {
    public final AvatarAdapter adapter;
    public final AvatarViewHolder viewHolder;
    public final VipStoreModel.AvatarModel avatar;

    public AvatarPurchaseHandler(AvatarAdapter adapter, AvatarViewHolder viewHolder, VipStoreModel.AvatarModel avatar) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.avatar = avatar;
    }

    @Override
    public void onItemChosen(String imagePath, boolean longValidity) {
        final AvatarAdapter adapterInst = adapter;
        final Activity_VIPStore activityInst = adapterInst.activity;
        // For example, longValidity true gives 240 hours, so the event name below becomes
        // "vip_avatar_content_day_10", and false gives "vip_avatar_content_day_1".
        activityInst.avatarHours = longValidity ? 24 * 10 : 24;
        Analytics.getInstance(activityInst).dispatchSecondary("vip_avatar_content_day_" + activityInst.avatarHours / 24);
        int hours = activityInst.avatarHours;
        SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
        editor.putInt("Avatar", hours);
        // commit() writes synchronously, so the hours are on disk before the UI is updated.
        editor.commit();
        AvatarViewHolder holder = viewHolder;
        // The holder is updated at once so the row changes before the rebind at the end.
        holder.binding.hoursText.setVisibility(View.VISIBLE);
        holder.binding.hoursText.setText(String.valueOf(activityInst.avatarHours));
        holder.binding.statusIcon.setBackgroundResource(R.drawable.check);
        holder.binding.statusText.setText("Purchased");
        PreferenceManager.setVipStoreAvatarDate(Calendar.getInstance().getTimeInMillis());
        PreferenceManager.setVipStoreAvatar(avatar.getImg());
        // Setting selectedAvatar makes AvatarAdapter's second check match this avatar when
        // notifyDataSetChanged rebinds the rows.
        activityInst.appConfig.selectedAvatar = avatar.getImg();
        // Each static handler is checked for null because its screen may not exist. When it is
        // null, no message is sent to that screen.
        if (Dashboard.messageHandler != null) {
            Message message = new Message();
            message.what = 5058;
            Dashboard.messageHandler.sendMessage(message);
        }
        if (Activity_New_Profile.messageHandler != null) {
            Message message2 = new Message();
            message2.what = 5058;
            Activity_New_Profile.messageHandler.sendMessage(message2);
        }
        // Rebinding every row lets the other rows compare themselves again against the newly
        // stored avatar.
        adapterInst.notifyDataSetChanged();
    }
}
