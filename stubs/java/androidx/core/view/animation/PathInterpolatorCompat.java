// Stand-in for androidx.core.view.animation.PathInterpolatorCompat (AAR core).
package androidx.core.view.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Path interpolators, through the platform PathInterpolator. */
public final class PathInterpolatorCompat {
    public static Interpolator create(Path path) {
        return new PathInterpolator(path);
    }

    public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
