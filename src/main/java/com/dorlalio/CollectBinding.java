/*
 * Binding that applies TableTextBindings.applyTypeface to the action button and the title view on
 * each binding pass following invalidateAll. It also registers three more layout ids at slots 3 to
 * 5.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class CollectBinding extends BaseCollectBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivCollectBg, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, then acted on outside it, so an
        // invalidation arriving mid-pass sets the flag again and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit ever set, by invalidateAll, so typefaces are applied once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            TableTextBindings.applyTypeface(this.actionButton);
            TableTextBindings.applyTypeface(this.titleView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public CollectBinding(Object bindingComponent, View root, ImageView imageView, Button button, TextView textView) {
        super(bindingComponent, root, imageView, button, textView);
    }
}
