/*
 * Holds a rectangular shape's four edge treatments, four corner sizes and four corner handlers,
 * one per corner. The no-argument constructor fills every slot with a circular edge, a fixed
 * corner size of 0 and a MultiTypeHandler built with 0. toBuilder copies the references rather
 * than the objects, so the builder and this instance share those objects until a slot is
 * reassigned.
 */
package com.dorlalio;

public final class ShapeAppearance {
    public EdgeOperation topLeftEdge;
    public EdgeOperation topRightEdge;
    public EdgeOperation bottomLeftEdge;
    public EdgeOperation bottomRightEdge;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerSize bottomRightCornerSize;
    public MultiTypeHandler topLeftCorner;
    public MultiTypeHandler topRightCorner;
    public MultiTypeHandler bottomLeftCorner;
    public MultiTypeHandler bottomRightCorner;

    public ShapeAppearance() {
        topLeftEdge = new CircularEdgeOperation();
        topRightEdge = new CircularEdgeOperation();
        bottomLeftEdge = new CircularEdgeOperation();
        bottomRightEdge = new CircularEdgeOperation();
        topLeftCornerSize = new FixedCornerSize(0.0f);
        topRightCornerSize = new FixedCornerSize(0.0f);
        bottomLeftCornerSize = new FixedCornerSize(0.0f);
        bottomRightCornerSize = new FixedCornerSize(0.0f);
        topLeftCorner = new MultiTypeHandler(0);
        topRightCorner = new MultiTypeHandler(0);
        bottomLeftCorner = new MultiTypeHandler(0);
        bottomRightCorner = new MultiTypeHandler(0);
    }

    /**
     * The int argument is ignored and all twelve slots stay null until a caller assigns them.
     */
    public ShapeAppearance(int i) {
    }

    /**
     * Only tests whether the edge is one of two known kinds. Neither branch changes state or
     * returns anything, and null or any other kind falls straight through.
     */
    public static void validateEdge(EdgeOperation edgeOperation) {
        if (edgeOperation instanceof CircularEdgeOperation) {
            ((CircularEdgeOperation) edgeOperation).getClass();
        } else if (edgeOperation instanceof AlternateEdge) {
            ((AlternateEdge) edgeOperation).getClass();
        }
    }

    public final ShapeAppearanceBuilder toBuilder() {
        // All twelve slots are assigned below, replacing whatever the builder's constructor put in
        // them.
        ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.topLeftEdge = this.topLeftEdge;
        shapeAppearanceBuilder.topRightEdge = this.topRightEdge;
        shapeAppearanceBuilder.bottomLeftEdge = this.bottomLeftEdge;
        shapeAppearanceBuilder.bottomRightEdge = this.bottomRightEdge;
        shapeAppearanceBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceBuilder.topLeftCorner = this.topLeftCorner;
        shapeAppearanceBuilder.topRightCorner = this.topRightCorner;
        shapeAppearanceBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceBuilder.bottomRightCorner = this.bottomRightCorner;
        return shapeAppearanceBuilder;
    }
}
