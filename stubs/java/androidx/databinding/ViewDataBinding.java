// Stand-in for androidx.databinding.ViewDataBinding (AAR databinding-runtime), with the obfuscated member names
// the generated binding classes of the project call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated binding classes: holds the root view, maps a layout's views into an array
 * ({@link #mapBindings}) and runs the subclass's bindings when a rebind is requested.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /** The root view (mRoot). */
    public final View OooO;
    protected final DataBindingComponent mBindingComponent;
    /** The binding of the layout that includes this one; rebind requests go to it. */
    public ViewDataBinding mContainingBinding;
    private boolean pendingRebind;
    private boolean executing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.OooO = root;
    }

    public View getRoot() {
        return OooO;
    }

    /** Runs the bindings (executeBindings); a subclass overrides this or {@link #OooO0O0()}. */
    protected void executeBindings() {
        OooO0O0();
    }

    /** Obfuscated executeBindings. */
    public void OooO0O0() {
    }

    /** Whether bindings are pending; a subclass overrides this or {@link #OooO0o0()}. */
    public boolean hasPendingBindings() {
        return OooO0o0();
    }

    /** Obfuscated hasPendingBindings. */
    public boolean OooO0o0() {
        return false;
    }

    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean isDirty() {
        return hasPendingBindings();
    }

    public void reset() {
    }

    /** Runs the pending bindings now, through the containing binding when there is one. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            OooO0OO();
        }
    }

    /** Obfuscated executePendingBindings. */
    public void OooO0Oo() {
        executePendingBindings();
    }

    /** Runs this binding's pending bindings (executeBindingsInternal). */
    public void OooO0OO() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    public void requestRebind() {
        scheduleRebind();
    }

    /** Obfuscated notifyPropertyChanged of the binding's variable; nothing observes a binding here. */
    public void OooO00o() {
    }

    /** Obfuscated requestRebind. */
    public void OooO0oo() {
        requestRebind();
    }

    /** Posts one run of the pending bindings to the main thread, or asks the containing binding to. */
    protected void scheduleRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.scheduleRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        UI_HANDLER.post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            executePendingBindings();
        });
    }

    /** Stores this binding on the root view, where DataBindingUtil finds it. */
    /** Obfuscated setRootTag. */
    public void OooO(View view) {
        setRootTag(view);
    }

    public void setRootTag(View view) {
        view.setTag(DataBindingUtil.bindingTagId(view), this);
    }

    /** The binding stored on a view by {@link #setRootTag}, or null. */
    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(DataBindingUtil.bindingTagId(view));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Obfuscated mapBindings. */
    public static Object[] OooO0oO(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Walks the layout under root and returns an array of numBindings slots: the root goes to the
     * slot of its "layout/name_N" tag, views tagged "binding_N" to slot N, other views to the slot
     * viewsWithIds gives their id, and an included layout's root (tagged "layout/name_0" inside a
     * view whose slot has an entry in includes) to the slot includes names, as the binding of it.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && index >= 0 && index < includes.layouts.length
                ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(bindingComponent, child, bindings, includes, index, includeNames)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds child as an included layout of the view at slot parentIndex when its tag names one. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex, String[] includeNames) {
        if (includeNames == null || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return false;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int j = 0; j < includeNames.length; j++) {
            int slot = includes.indexes[parentIndex][j];
            if (name.equals(includeNames[j]) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][j]);
                return true;
            }
        }
        return false;
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Per binding slot, the layouts included in the view of that slot: names, target slots, layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
