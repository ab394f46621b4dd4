package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import wheel.widget.adapters.WheelViewAdapter;

/**
 * Wheel items that are pictures: one ImageView per drawable id, as the slot reels and the
 * knock-down opponent spinners show them.
 */
public final class WheelImageAdapter implements WheelViewAdapter {
    public final int[] drawableIds;
    public final Context context;

    public WheelImageAdapter(int[] drawableIds, Context context) {
        this.drawableIds = drawableIds;
        this.context = context;
    }

    @Override
    public int OooO0O0() {
        return drawableIds.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setImageResource(drawableIds[index]);
        return view;
    }
}
