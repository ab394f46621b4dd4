// Stand-in for androidx.databinding.DataBindingUtil (AAR databinding-runtime).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates layouts and binds their views through the app's generated mapper,
 * com.dorlalio.DataBinderMapperImpl, and the mappers it lists in collectDependencies().
 */
public class DataBindingUtil {
    /**
     * The library constructs its generated androidx.databinding.DataBinderMapperImpl directly, but
     * this stub loads this named class by reflection on first use in mappers() and throws
     * IllegalStateException when it cannot be built.
     */
    private static final String APP_MAPPER = "com.dorlalio.DataBinderMapperImpl";
    private static List<DataBinderMapper> mappers;
    private static int bindingTagId;

    /** Inflates a layout and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    /** Sets the activity's content view to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(null, content, 0, layoutId);
    }

    /** The binding of a root view inflated without data binding, found from its "layout/name_0" tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        if (!(root.getTag() instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = 0;
        for (DataBinderMapper mapper : mappers()) {
            layoutId = mapper.getLayoutId((String) root.getTag());
            if (layoutId != 0) {
                break;
            }
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + root.getTag());
        }
        return (T) bind(null, root, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        if (endChildren - startChildren == 1) {
            return (T) bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[endChildren - startChildren];
        for (int i = 0; i < children.length; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, children, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper and, depth first, the mappers it depends on. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            try {
                addMapper(list, (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
            }
            mappers = list;
        }
        return mappers;
    }

    private static void addMapper(List<DataBinderMapper> list, DataBinderMapper mapper) {
        for (DataBinderMapper known : list) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(list, dependency);
        }
    }

    /** The app's R.id.dataBinding, the view tag key under which a root keeps its binding. */
    static synchronized int bindingTagId(View view) {
        if (bindingTagId == 0) {
            // The library keys the binding tag with the compiled R.id.dataBinding of its own
            // resources, but this stub looks the id up by name in the app's package at run time
            // and keeps it once the lookup gives a nonzero id.
            bindingTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return bindingTagId;
    }
}
