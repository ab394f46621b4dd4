/*
 * Binds the settings popup layout. The public constructor collects 18 views through mapBindings,
 * using viewIdMap for slots 2–17; slots 0 and 1 are not in the map. It then hands selected views
 * to DataBindingBase. The only bound work is applying a typeface to subtitleView, driven by bit 0
 * of dirtyFlags. invalidateAll sets that bit and requests a rebind; executeBindings clears the
 * flags under the lock and acts on the copy it took.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsPopupBinding extends DataBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set. The constructor's invalidateAll then narrows it to bit 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.setting_popup1, 2);
        viewIdMap.put(R.id.textsetting, 3);
        viewIdMap.put(R.id.setting_close, 4);
        viewIdMap.put(R.id.fb_main, 5);
        viewIdMap.put(R.id.fb_lin_img1, 6);
        viewIdMap.put(R.id.fb_image1, 7);
        viewIdMap.put(R.id.fb_stext1, 8);
        viewIdMap.put(R.id.g_main, 9);
        viewIdMap.put(R.id.g_lin_img1, 10);
        viewIdMap.put(R.id.g_image1, 11);
        viewIdMap.put(R.id.g_stext1, 12);
        viewIdMap.put(R.id.merge_lin_img1, 13);
        viewIdMap.put(R.id.merge_image1, 14);
        viewIdMap.put(R.id.grpMerge, 15);
        viewIdMap.put(R.id.recyclerView, 16);
        viewIdMap.put(R.id.close_webview, 17);
    }

    public SettingsPopupBinding(DataBindingComponent bindings, View root) {
        // 18 is the size of the views array. viewIdMap's slots and the private constructor's casts
        // must stay within it and match the layout.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, null, viewIdMap));
    }

    private SettingsPopupBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(bindings, root, (ImageView)bindings1[7], (ConstraintLayout)bindings1[5], (TextView)bindings1[8], (ConstraintLayout)bindings1[9], (TextView)bindings1[12], (ImageView)bindings1[14], (TextView)bindings1[1], (ConstraintLayout)bindings1[0]);
        // The two tag-bound views have their tags cleared. setRootTag then attaches this binding
        // to the root view.
        this.subtitleView.setTag(null);
        this.imageLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first rebind, so the typeface is applied once the
        // pending rebind runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long temp;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. An invalidation that arrives while
            // the typeface is being applied is kept for the next pass, not lost.
            temp = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 0x1 is the only flag tested; any other set bits are cleared without effect.
        if ((temp & (long)0x01) != 0) {
            TableTextBindings.applyTypeface(subtitleView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
