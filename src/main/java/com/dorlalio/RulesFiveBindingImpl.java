/*
 * Binds a layout that has a ConstraintLayout root and five text views. The public constructor has
 * mapBindings fill an eleven-slot array, and the private constructor passes five of those views to
 * AbstractRulesFiveAltBinding, clears their tags and sets bit 0x1. executeBindings later takes and
 * clears that bit under the lock and passes each text view to TableTextBindings.applyTypeface.
 */
package com.dorlalio;

import android.view.View;

public final class RulesFiveBindingImpl extends AbstractRulesFiveAltBinding {
    /**
     * These ids fill slots 6 to 10, because slots 0 to 5 hold the tagged root and the five text
     * views.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.line3_knock, 6);
        viewIds.put(R.id.rules1, 7);
        viewIds.put(R.id.rules2, 8);
        viewIds.put(R.id.line33_knock, 9);
        viewIds.put(R.id.rules3, 10);
    }

    public RulesFiveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 = six tagged views + five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private RulesFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text1 gets slot 4, text2 to text4 get slots 1 to 3, and text5 gets slot 5.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings read to place each view in the array.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // After construction mDirtyFlags is 0x1, so this returns true until executeBindings
            // runs and stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means that an invalidateAll arriving mid-update
            // sets the bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
