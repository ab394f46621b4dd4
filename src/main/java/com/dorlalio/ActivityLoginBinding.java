/*
 * Binds the login layout. A static table gives each of seventeen view resource ids a fixed index
 * from 1 to 17, and a dirty-flag field, guarded by the object's monitor, records whether a rebind
 * is pending. invalidateAll and requestRebind both mark it dirty and then schedule a rebind, and
 * hasPendingBindings reports it.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityLoginBinding extends ConstraintBinding {
    /**
     * Keys are view resource ids and values are their indexes; the map is filled once, in the
     * static block.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero means nothing is pending, and any non-zero value makes hasPendingBindings return true;
     * both marking methods set it to exactly 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.login_frm1, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.imageView1, 3);
        VIEW_IDS.put(R.id.main, 4);
        VIEW_IDS.put(R.id.guest_btn, 5);
        VIEW_IDS.put(R.id.guest, 6);
        VIEW_IDS.put(R.id.or_text, 7);
        VIEW_IDS.put(R.id.facebook_btn, 8);
        VIEW_IDS.put(R.id.fb, 9);
        VIEW_IDS.put(R.id.save, 10);
        VIEW_IDS.put(R.id.savepro, 11);
        VIEW_IDS.put(R.id.default_screen, 12);
        VIEW_IDS.put(R.id.imageView2, 13);
        VIEW_IDS.put(R.id.progressbar, 14);
        VIEW_IDS.put(R.id.loadertext, 15);
        VIEW_IDS.put(R.id.artoon_layout, 16);
        VIEW_IDS.put(R.id.artoon_txt1, 17);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // scheduleRebind runs after the synchronized block ends, so the lock is held only for the
        // flag write.
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public ActivityLoginBinding(Object object, View view, ConstraintLayout constraintLayout) {
        super(object, view, constraintLayout);
    }
}
