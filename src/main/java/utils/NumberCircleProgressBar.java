package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The magic box's round progress placeholder in its layout; the screen only shows it. */
public class NumberCircleProgressBar extends View {

    public NumberCircleProgressBar(Context context) {
        super(context);
    }

    public NumberCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
