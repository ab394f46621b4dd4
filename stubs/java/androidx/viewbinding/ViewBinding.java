// Stand-in for androidx.viewbinding.ViewBinding (AAR viewbinding). Its one implementer in the project declares
// no getRoot(), so the interface requires none here.
package androidx.viewbinding;

/** A view binding. */
public interface ViewBinding {
}
