// Stand-in for androidx.core.graphics.PathParser (AAR core).
package androidx.core.graphics;

import android.graphics.Path;

/** Builds a Path from SVG path data, through the platform parser. */
public class PathParser {
    public static Path createPathFromPathData(String pathData) {
        return android.util.PathParser.createPathFromPathData(pathData);
    }
}
