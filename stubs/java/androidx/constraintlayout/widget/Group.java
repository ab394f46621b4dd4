// Stand-in for androidx.constraintlayout.widget.Group (AAR constraintlayout).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * An invisible view that gives its visibility to the sibling views named in its
 * {@code app:constraint_referenced_ids} attribute.
 */
public class Group extends View {
    private final String[] referencedNames;

    public Group(Context context) {
        this(context, null);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        String ids = null;
        // Referenced names are read only from the raw constraint_referenced_ids attribute at
        // construction, unlike the library, which reads it as a styled attribute and also lets
        // setReferencedIds change the list later.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                ids = attrs.getAttributeValue(i);
            }
        }
        referencedNames = ids == null ? new String[0] : ids.split(",");
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Sets each referenced sibling's visibility to this group's. */
    void applyVisibility() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (String name : referencedNames) {
            int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
            View view = id == 0 ? null : parent.findViewById(id);
            if (view != null && view != this) {
                view.setVisibility(getVisibility());
            }
        }
    }
}
