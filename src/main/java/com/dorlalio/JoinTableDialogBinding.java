/*
 * Binds the join-table dialog layout. The public constructor has ViewDataBinding.mapBindings
 * collect the root's views into an array indexed by joinDialogIds. The private constructor casts
 * the needed slots into the base class fields, tags the root and marks the binding dirty. The flag
 * handling matches the other dialog bindings: markDirty sets it, executeBindings clears it,
 * hasPendingBindings tests it.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class JoinTableDialogBinding extends JoinTableDialogBindingBase {

    /**
     * Slot 0 is the root ConstraintLayout, and ids fill slots 1 to 8.
     */
    public static final SparseIntArray joinDialogIds;

    public long dirtyFlags;

    static {
        joinDialogIds = new SparseIntArray();
        joinDialogIds.put(R.id.dialogback, 1);
        joinDialogIds.put(R.id.dialog_title, 2);
        joinDialogIds.put(R.id.dialog_line, 3);
        joinDialogIds.put(R.id.closebtn, 4);
        joinDialogIds.put(R.id.txtTableCode, 5);
        joinDialogIds.put(R.id.tvInvalidTableCode, 6);
        joinDialogIds.put(R.id.btnJoinByCode, 7);
        joinDialogIds.put(R.id.txtVideoCallStart, 8);
    }

    public JoinTableDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The count 9 covers the root slot plus the eight mapped ids; it must grow if an id is
        // added to the map.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, joinDialogIds));
    }

    private JoinTableDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots passed on: 7 join button, 4 close image, 2 title, 6 error text, 5 code input, 8
        // video-call text; slots 1 and 3 are not kept.
        super(dataBindingComponent, root, (Button) bindings[7], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (EditText) bindings[5],
                (TextView) bindings[8]);
        // markDirty below overwrites this with 1 and requests the first rebind.
        dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the framework can find this binding from the view.
        setRootTag(root);
        markDirty();
    }

    @Override
    public final void executeBindings() {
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

    /**
     * Sets the flag under the lock, then requests the rebind outside it.
     */
    public final void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
