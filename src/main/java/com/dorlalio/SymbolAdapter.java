/*
 * Feeds a grid one ImageView per entry of the activity's numberImages array of image resource ids.
 * Each position doubles as the item and its id.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;

import android.widget.BaseAdapter;
import android.widget.ImageView;

/** The slot help screen's second grid: one image per entry of numberImages. */
public final class SymbolAdapter extends BaseAdapter {
    public final Slotmachinehelp activity;
    public final int kind;

    public SymbolAdapter(Slotmachinehelp activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // The count is read from the array on every call, so it follows whatever array the
        // activity holds at that moment.
        return activity.numberImages.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView; otherwise a new one is built with
        // the activity as its context.
        ImageView image = view instanceof ImageView ? (ImageView) view : new ImageView(activity);
        image.setImageResource(activity.numberImages[position]);
        return image;
    }
}
