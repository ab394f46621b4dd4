// Stand-in for androidx.savedstate.SavedStateRegistry (AAR savedstate), under the obfuscated field used.
package androidx.savedstate;

/** Saved state of an owner; it only tracks whether saving is allowed. */
public final class SavedStateRegistry {
    /** Whether state may be saved now (isAllowingSavingState). */
    public boolean OooO0o = true;
}
