/*
 * Backs two lists with one adapter, picked by kind. Kind 0 shows Ask_for_chips friend entries from
 * an ArrayList of ChipItem, and kind 1 shows Select_Language flags and names from arrays. Both
 * getView branches use the holder pattern, inflating and sizing a row only when no recycled view
 * is given. They read selection state from the host activity's arrays, so those arrays must cover
 * every position getCount reports. Row clicks and checkbox changes go to listener objects that
 * receive this adapter and the position.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class ChipAdapter2 extends BaseAdapter {
    /**
     * For kind 0 this is the activity used as Glide's context; for kind 1 it holds the flag
     * drawable ids.
     */
    public Object data;
    public final BaseActivity host;
    /**
     * For kind 0 this is the ChipItem list; for kind 1 it holds the language names.
     */
    public Object items;
    public final LayoutInflater inflater;
    public final int kind;

    public ChipAdapter2(Ask_for_chips host, Ask_for_chips context, ArrayList<ChipItem> items) {
        this.kind = 0;
        this.host = host;
        this.data = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Both arrays are cloned, so later changes to the caller's arrays do not reach the list; names
     * must be at least as long as flagIds, because getCount follows the flags and getView indexes
     * both.
     */
    public ChipAdapter2(Select_Language select_Language, int[] flagIds, String[] names, Context context) {
        this.kind = 1;
        this.host = select_Language;
        this.data = new int[flagIds.length];
        this.items = new String[names.length];
        this.data = (int[]) flagIds.clone();
        String[] namesCopy = (String[]) names.clone();
        this.items = namesCopy;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (String str : namesCopy) {
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((int[]) this.data).length;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.kind) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final Object getItem(int i) {
        // Kind 0 returns the position itself; kind 1 returns the flag drawable id at that
        // position.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(i);
            default:
                return Integer.valueOf(((int[]) this.data)[i]);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0: {
                Ask_for_chips ask_for_chips = (Ask_for_chips) this.host;
                ArrayList arrayList = (ArrayList) this.items;
                ChipFriendHolder holder;
                // The child views are looked up once and kept in the tag, so recycled rows skip
                // findViewById.
                if (view == null) {
                    view = this.inflater.inflate(R.layout.adapter_invite_new, viewGroup, false);
                    holder = new ChipFriendHolder();
                    holder.frameView = (ImageView) view.findViewById(R.id.frnd_frm);
                    holder.imageView = (ImageView) view.findViewById(R.id.frnd_image);
                    holder.checkView = (ImageView) view.findViewById(R.id.frnd_image_check);
                    holder.nameView = (TextView) view.findViewById(R.id.frnd_name);
                    view.setTag(holder);
                } else {
                    holder = (ChipFriendHolder) view.getTag();
                }
                try {
                    // Loads the item's pictureUrl with the default AppConfig options into the
                    // avatar, then selectedFlags[i] picks the checked or unchecked overlay.
                    Glide.with((Activity) this.data).OooOO0O(((ChipItem) arrayList.get(i)).pictureUrl).OooO00o(AppConfig.getDefaultInstance()).into(holder.imageView);
                    if (ask_for_chips.selectedFlags[i]) {
                        holder.checkView.setBackgroundResource(R.drawable.invite_new_friends_check);
                    } else {
                        holder.checkView.setBackgroundResource(R.drawable.invite_new_friends_uncheck);
                    }
                    // Only the first space-separated word is shown; a name made only of spaces
                    // splits into an empty array, and that index error lands in the catch below.
                    String[] nameParts = ((ChipItem) arrayList.get(i)).name.split(" ");
                    holder.nameView.setText(nameParts[0]);
                    // Style 1 is Typeface.BOLD.
                    holder.nameView.setTypeface(ask_for_chips.gameState.typeface, 1);
                    holder.nameView.setSelected(true);
                    // A fresh listener per bind ties the click to this row's current position,
                    // since recycled views move between positions.
                    holder.frameView.setOnClickListener(new ActionClickListener2(i, 2, this));
                    return view;
                } catch (Exception e) {
                    e.printStackTrace();
                    return view;
                }
            }
            default: {
                Select_Language select_Language = (Select_Language) this.host;
                LanguageViewHolder holder;
                if (view == null) {
                    view = this.inflater.inflate(R.layout.adapter_language, viewGroup, false);
                    holder = new LanguageViewHolder();
                    holder.flagView = (ImageView) view.findViewById(R.id.ad_lan_image);
                    holder.nameView = (TextView) view.findViewById(R.id.ad_lan_name);
                    // Unit 0 is pixels, scaled from 30 px at a 1280 screen width; e.g. width 1920
                    // gives 1920*30/1280 = 45 px.
                    holder.nameView.setTextSize(0, (select_Language.scaler.screenWidth * 30) / 1280);
                    holder.nameView.setTypeface(select_Language.scaler.typeface);
                    holder.checkBox = (CheckBox) view.findViewById(R.id.ad_lan_checkbox);
                    view.setTag(holder);
                    // These sizes are applied only when a row is inflated; recycled rows keep
                    // them.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.findViewById(R.id.ad_lan_image).getLayoutParams();
                    layoutParams.width = select_Language.scaler.scaleWidth(50);
                    GameState appState = select_Language.scaler;
                    layoutParams.height = appState.scaleWidth(50);
                    layoutParams.leftMargin = appState.scaleWidth(10);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) view.findViewById(R.id.ad_lin_lin1).getLayoutParams();
                    layoutParams2.topMargin = appState.scaleHeight(10);
                    layoutParams2.bottomMargin = appState.scaleHeight(10);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) view.findViewById(R.id.ad_lan_checkbox).getLayoutParams();
                    layoutParams3.width = appState.scaleWidth(40);
                    layoutParams3.height = appState.scaleWidth(40);
                    layoutParams3.rightMargin = appState.scaleWidth(10);
                } else {
                    holder = (LanguageViewHolder) view.getTag();
                }
                holder.nameView.setText("" + ((String[]) this.items)[i]);
                holder.flagView.setImageResource(((int[]) this.data)[i]);
                // Clearing the listener first stops setChecked on a recycled row from firing the
                // previous position's listener and changing the wrong entry in selected.
                holder.checkBox.setOnCheckedChangeListener(null);
                if (select_Language.selected[i]) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                holder.checkBox.setOnCheckedChangeListener(new LanguageCheckListener(this, i));
                return view;
            }
        }
    }
}
