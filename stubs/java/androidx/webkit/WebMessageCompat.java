// Stand-in for androidx.webkit.WebMessageCompat (AAR webkit).
package androidx.webkit;

/** A message exchanged with a page's script. */
public class WebMessageCompat {
}
