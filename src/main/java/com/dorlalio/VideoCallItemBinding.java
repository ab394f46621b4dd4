/*
 * Binding for a video-call item layout whose only binding step applies
 * TableTextBindings.applyTypeface to its two text views. markDirty and invalidateAll set bit 0 and
 * request a rebind. executeBindings then snapshots and clears the flags under the lock, and styles
 * the texts only if that bit was set. The constructor does not mark the binding dirty, so no
 * typeface is applied until one of those calls runs.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoCallItemBinding extends VideoCallItemBindingBase {
    
    /**
     * Maps view ids to slots 3 to 8.
     */
    public static final SparseIntArray videoCallIds;
    
    public long dirtyFlags;
    
    static {
        videoCallIds = new SparseIntArray();
        videoCallIds.put(R.id.dialogback, 3);
        videoCallIds.put(R.id.friend_icon, 4);
        videoCallIds.put(R.id.vc_icon, 5);
        videoCallIds.put(R.id.audio_icon, 6);
        videoCallIds.put(R.id.vc_txt, 7);
        videoCallIds.put(R.id.hand_anim, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copying before clearing lets a markDirty that arrives during the typeface work set
            // the flag again for the next pass, rather than being lost.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        
        // The typeface calls run outside the lock, so UI work never holds the monitor.
        if ((dirtyFlagsCopy & 1) != 0) {
            TableTextBindings.applyTypeface(firstText);
            TableTextBindings.applyTypeface(secondText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public final void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        markDirty();
    }

    /**
     * Returning false means this binding accepts no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No fields are observed, so a change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public VideoCallItemBinding(View view, TextView firstText, TextView secondText, ConstraintLayout rootLayout,
                                Object bindingComponent) {
        super(view, firstText, secondText, rootLayout, bindingComponent);
    }
}
