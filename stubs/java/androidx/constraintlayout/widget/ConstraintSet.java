// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AAR constraintlayout), under the obfuscated
// member names the code calls.
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/** Copies the children's constraint parameters of a ConstraintLayout, lets them be changed, and applies them back. */
public class ConstraintSet {
    private final HashMap<Integer, Constraint> constraints = new HashMap<>();

    /** Clones the parameters of every child with an id. */
    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (child.getId() != View.NO_ID && lp instanceof ConstraintLayout.LayoutParams) {
                Constraint constraint = new Constraint();
                constraint.OooO0Oo.OooOo = ((ConstraintLayout.LayoutParams) lp).Oooo000;
                constraints.put(child.getId(), constraint);
            }
        }
    }

    /** The constraint kept for a view id, created when absent (get). */
    public Constraint OooO0o(int id) {
        Constraint constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    /** Writes the kept parameters back to the layout's children. */
    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            if (constraint != null && child.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) child.getLayoutParams()).Oooo000 = constraint.OooO0Oo.OooOo;
                child.requestLayout();
            }
        }
    }

    /** One view's constraints. */
    public static class Constraint {
        public final Layout OooO0Oo = new Layout();
    }

    /** The layout part of a constraint. */
    public static class Layout {
        /** Vertical bias. */
        public float OooOo = 0.5f;
    }
}
