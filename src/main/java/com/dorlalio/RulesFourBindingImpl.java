/*
 * Binds a layout that has a ConstraintLayout root and five text views to AbstractRulesFiveBinding.
 * Construction collects the views with mapBindings, clears their tags, ties the root to this
 * binding with setRootTag and marks bit 0x1 dirty. executeBindings then consumes that bit and runs
 * TableTextBindings.applyTypeface on every text view. No variable or observable field marks the
 * binding dirty, so in this class only invalidateAll sets the bit again.
 */
package com.dorlalio;

import android.view.View;

public final class RulesFourBindingImpl extends AbstractRulesFiveBinding {
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 10 go to these ids, after the tagged root at slot 0 and the text views at
        // slots 1 to 5.
        viewIds.put(R.id.line3_knock, 6);
        viewIds.put(R.id.rules1, 7);
        viewIds.put(R.id.rules2, 8);
        viewIds.put(R.id.rules3, 9);
        viewIds.put(R.id.rules4, 10);
    }

    public RulesFourBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 = 6 tagged views + 5 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private RulesFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slots 1 to 5 map straight onto text1 to text5.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this overwrites it with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change id falls through and the method
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId as set and stores nothing, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit this class sets, so this check covers every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dorlalio.TableTextBindings.applyTypeface(this.text1);
            com.dorlalio.TableTextBindings.applyTypeface(this.text2);
            com.dorlalio.TableTextBindings.applyTypeface(this.text3);
            com.dorlalio.TableTextBindings.applyTypeface(this.text4);
            com.dorlalio.TableTextBindings.applyTypeface(this.text5);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
