// Stand-in for androidx.fragment.app.strictmode.Violation (AAR fragment).
package androidx.fragment.app.strictmode;

/** A fragment strict-mode violation. */
public abstract class Violation extends RuntimeException {
}
