/*
 * Draws a line for each entry of keylines over a carousel RecyclerView after its items are drawn.
 * On every draw it reads the stroke width from a dimension resource and takes the line's start and
 * end from the CarouselLayoutManager. It draws either a vertical line along x = 0 or a horizontal
 * one along y = 0.
 */
package com.dorlalio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final List keylines;
    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // Wrapped as unmodifiable, so the list cannot change through this field; it starts empty.
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // Initial stroke and color; onDrawOver replaces both before it draws.
        paint.setStrokeWidth(5.0F);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView) {
        float start;
        float end;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (final ProcessIdentity keyline : (List<ProcessIdentity>) this.keylines) {
            final ThreadLocal tempArray = ColorUtils.OooO00o;
            // Blend magenta toward blue with a weight of zero
            final float toRed = 0.0f * Color.red(-16776961);
            final float toGreen = 0.0f * Color.green(-16776961);
            final float toBlue = 0.0f * Color.blue(-16776961);
            final float toAlpha = 0.0f * Color.alpha(-16776961);
            final float fromWeight = 1.0f - 0.0f;
            this.paint.setColor(Color.argb((int)(Color.alpha(-65281) * fromWeight + toAlpha), (int)(Color.red(-65281) * fromWeight + toRed), (int)(Color.green(-65281) * fromWeight + toGreen), (int)(Color.blue(-65281) * fromWeight + toBlue)));
            // Casts to CarouselLayoutManager on each use, so any other layout manager throws
            // ClassCastException. When o0000Ooo() is true, the line runs along y at x = 0;
            // otherwise it runs along x at y = 0.
            if (((CarouselLayoutManager)recyclerView.getLayoutManager()).o0000Ooo()) {
                start = ((CarouselLayoutManager)recyclerView.getLayoutManager()).OooOOo0.OooO0o0();
                end = ((CarouselLayoutManager)recyclerView.getLayoutManager()).OooOOo0.OooO00o();
                // getClass() makes a null keyline throw NullPointerException; the keyline's own
                // values are not used for the coordinates.
                keyline.getClass();
                canvas.drawLine(0.0f, start, 0.0f, end, this.paint);
            }
            else {
                start = ((CarouselLayoutManager)recyclerView.getLayoutManager()).OooOOo0.OooO0O0();
                end = ((CarouselLayoutManager)recyclerView.getLayoutManager()).OooOOo0.OooO0OO();
                keyline.getClass();
                canvas.drawLine(start, 0.0f, end, 0.0f, this.paint);
            }
        }
    }
}
