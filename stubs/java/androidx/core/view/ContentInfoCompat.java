// Stand-in for androidx.core.view.ContentInfoCompat (AAR core).
package androidx.core.view;

/** Content received by a view (paste, drag and drop, keyboard). */
public final class ContentInfoCompat {
}
