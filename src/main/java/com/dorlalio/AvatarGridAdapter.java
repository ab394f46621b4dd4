package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The avatar screen's grid, in the gift tile layout: each AvatarItem's image, its price on the
 * store tab, and on the owned tab the check mark behind the avatar in use. Taps go to the grid's
 * own item listener.
 */
public final class AvatarGridAdapter extends BaseAdapter {
    public final Activity_AvtarSelection activity;
    public final ArrayList items;
    public final boolean owned;

    public AvatarGridAdapter(Activity_AvtarSelection activity, ArrayList items, boolean owned) {
        this.activity = activity;
        this.items = items;
        this.owned = owned;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_giftgrid, parent, false);
        }
        AvatarItem item = (AvatarItem) items.get(position);
        ImageView image = view.findViewById(R.id.gift_image);
        TextView price = view.findViewById(R.id.txtGiftPrice);
        price.setTypeface(activity.appState.typeface);
        price.setText(item.price);
        price.setVisibility(owned ? View.INVISIBLE : View.VISIBLE);
        view.findViewById(R.id.frm_giftbg).setBackgroundResource(owned && item.selected ? R.drawable.check : R.drawable.p_imagebk);
        com.bumptech.glide.OooO00o.OooO0OO(activity).OooO0Oo(activity).OooOO0O(activity.appState.getImageUrl(item.image))
                .OooO00o(AppConfig.getDefaultInstance()).OooOoO0(image);
        return view;
    }
}
