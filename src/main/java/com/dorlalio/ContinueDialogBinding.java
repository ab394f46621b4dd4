/*
 * Data binding for the continue dialog that binds no expressions, so dirtyFlags only records
 * whether a rebind is pending. markDirty sets the flag and asks the framework to rebind.
 * executeBindings then clears it, and hasPendingBindings reports it as nonzero. The constructor
 * does not call markDirty, so a new instance starts with no pending rebind.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContinueDialogBinding extends ConstraintBinding {
    
    /**
     * Maps layout view ids to slot indices 1 to 7.
     */
    public static final SparseIntArray continueDialogIds;
    
    public long dirtyFlags;

    static {
        continueDialogIds = new SparseIntArray();
        continueDialogIds.put(R.id.root2, 1);
        continueDialogIds.put(R.id.dialogback, 2);
        continueDialogIds.put(R.id.dialog_title, 3);
        continueDialogIds.put(R.id.dialog_line, 4);
        continueDialogIds.put(R.id.hand_anim, 5);
        continueDialogIds.put(R.id.dialog_details, 6);
        continueDialogIds.put(R.id.btnContinue, 7);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this clear from interleaving with a concurrent markDirty write.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    public ContinueDialogBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }

    public final void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // object's monitor.
        requestRebind();
    }
}
