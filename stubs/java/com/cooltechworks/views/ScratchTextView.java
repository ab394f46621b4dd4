// Stand-in for com.cooltechworks.views.ScratchTextView (ScratchView, a JitPack AAR), under the obfuscated names the project uses.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import java.lang.reflect.Method;

/**
 * A text covered by a gray layer that the finger scratches away. The layer is a grid of cells;
 * each touch clears the cells under a 12 dp brush. The reveal listener hears each new revealed
 * fraction and, once 90% is clear, that the text is revealed.
 */
public class ScratchTextView extends TextView {
    private static final int GRID = 20;

    /** The scratch layer bitmap (unused here: the layer is the cell grid). */
    public Bitmap OooO;
    /** Fraction revealed, 0 to 1. */
    public float OooOOo;
    /** The reveal listener. */
    public IRevealListener OooOOo0;
    /** Reveal checks still running. */
    public int OooOOoo;

    private final boolean[] cleared = new boolean[GRID * GRID];
    private final Paint cover = new Paint();

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
    }

    /** Takes a listener of its own type, or the project's one (onScratchProgress/onScratchEnd). */
    public void setRevealListener(Object listener) {
        OooOOo0 = listener instanceof IRevealListener ? (IRevealListener) listener : new IRevealListener() {
            @Override
            public void OooO00o() {
                call(listener, "onScratchEnd", null);
            }

            @Override
            public void OooO0O0(float percent) {
                call(listener, "onScratchProgress", percent);
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        float brush = 12 * getResources().getDisplayMetrics().density;
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        int done = 0;
        for (int i = 0; i < cleared.length; i++) {
            float cx = (i % GRID + 0.5f) * cellW - event.getX();
            float cy = (i / GRID + 0.5f) * cellH - event.getY();
            cleared[i] |= cx * cx + cy * cy <= brush * brush;
            done += cleared[i] ? 1 : 0;
        }
        invalidate();
        float fraction = done / (float) cleared.length;
        if (OooOOo < 0.9f && fraction != OooOOo) {
            OooOOo = fraction;
            if (OooOOo0 != null) {
                OooOOo0.OooO0O0(fraction);
                if (fraction >= 0.9f) {
                    OooOOo0.OooO00o();
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (OooOOo >= 0.9f) {
            return;
        }
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        for (int i = 0; i < cleared.length; i++) {
            if (!cleared[i]) {
                float x = i % GRID * cellW;
                float y = i / GRID * cellH;
                canvas.drawRect(x, y, x + cellW, y + cellH, cover);
            }
        }
    }

    private static void call(Object listener, String name, Float percent) {
        try {
            if (percent == null) {
                listener.getClass().getMethod(name).invoke(listener);
            } else {
                Method method = listener.getClass().getMethod(name, float.class);
                method.invoke(listener, percent);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hears the text be revealed (OooO00o) and the revealed fraction change (OooO0O0). */
    public interface IRevealListener {
        void OooO00o();

        void OooO0O0(float percent);
    }
}
