// Stand-in for androidx.webkit.JavaScriptReplyProxy (AAR webkit).
package androidx.webkit;

/** Replies to the script that posted a message. */
public abstract class JavaScriptReplyProxy {
}
