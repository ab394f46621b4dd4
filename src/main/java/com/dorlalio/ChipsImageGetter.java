package com.dorlalio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Resolves the inline icons (chips, coins) of the chips history texts by drawable name, in this
 * app and then in the framework; an unknown name gives no image.
 */
public final class ChipsImageGetter implements Html.ImageGetter {

    public final Context context;

    public ChipsImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(source, "drawable", "android");
        }
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id);
        int size = (int) context.getResources().getDimension(R.dimen._11sdp);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
