// Stand-in for androidx.core.view.OnReceiveContentViewBehavior (AAR core).
package androidx.core.view;

/** A view's default handling of received content. */
public interface OnReceiveContentViewBehavior {
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
