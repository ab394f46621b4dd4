/*
 * Binds the share-table dialog layout. mapBindings collects the root's views into an 18-slot array
 * indexed by shareDialogIds. The private constructor casts twelve of those slots into the base
 * class fields, tags the root and marks the binding dirty. The flag handling matches the other
 * dialog bindings: markDirty sets it, executeBindings clears it, hasPendingBindings tests it.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShareTableDialogBinding extends ShareTableDialogBindingBase {

    /**
     * Slot 0 is the root ConstraintLayout, and ids fill slots 1 to 17.
     */
    public static final SparseIntArray shareDialogIds;

    public long dirtyFlags;

    static {
        shareDialogIds = new SparseIntArray();
        shareDialogIds.put(R.id.dialogback, 1);
        shareDialogIds.put(R.id.dialog_title, 2);
        shareDialogIds.put(R.id.dialog_line, 3);
        shareDialogIds.put(R.id.tvTableCode, 4);
        shareDialogIds.put(R.id.tvCode, 5);
        shareDialogIds.put(R.id.tvShareVia, 6);
        shareDialogIds.put(R.id.closebtn, 7);
        shareDialogIds.put(R.id.btnMessenger, 8);
        shareDialogIds.put(R.id.btnWhatsapp, 9);
        shareDialogIds.put(R.id.btnInsta, 10);
        shareDialogIds.put(R.id.btnShare, 11);
        shareDialogIds.put(R.id.video_info, 12);
        shareDialogIds.put(R.id.ic_video_icon, 13);
        shareDialogIds.put(R.id.tv_video_text, 14);
        shareDialogIds.put(R.id.tvWaitingForUser, 15);
        shareDialogIds.put(R.id.btnLeave, 16);
        shareDialogIds.put(R.id.txtVideoCallStart, 17);
    }

    public ShareTableDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The count 18 is the root slot plus the 17 mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 18, null, shareDialogIds));
    }

    private ShareTableDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots passed on: 10 Instagram, 16 leave, 8 Messenger, 11 share, 9 WhatsApp, 7 close, 5
        // code, 6 share-via, 4 table code, 15 waiting, 17 video-call text, 12 video-info layout;
        // slots 1, 2, 3, 13 and 14 are not kept.
        super(dataBindingComponent, root, (Button) bindings[10], (Button) bindings[16], (Button) bindings[8],
                (Button) bindings[11], (Button) bindings[9], (ImageView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[15],
                (TextView) bindings[17], (ConstraintLayout) bindings[12]);
        // Immediately replaced by 1 when markDirty runs below.
        dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the framework find this binding from the root view.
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
     * The flag is written under the lock, and the rebind is requested only after the lock is
     * released.
     */
    public final void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
