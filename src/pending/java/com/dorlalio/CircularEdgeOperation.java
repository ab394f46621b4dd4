/*
 * Draws a rounded corner on a ShapePath as a quarter arc from 180 to 270 degrees. The arc sits in
 * a square of side 2·f·f2 and has a matching shadow operation, and the path's end point is moved
 * to the arc's end.
 */
package com.dorlalio;

public final class CircularEdgeOperation extends BaseTask {
    public CircularEdgeOperation() {
    }

    @Override
    public void paintAt(ShapePath shapePath, float f, float f2) {
        shapePath.reset(f * f2, 180.0f, 90.0f);
        // f3 is the side of the arc's bounding square, twice the radius f·f2. For example, f=10
        // and f2=0.5 give a radius of 5 and a 10 by 10 square.
        float f3 = f2 * 2.0f * f;
        float f5 = 0.0f + f3;
        float f6 = f3 - 0.0f;
        ArcOperation arcOperation = new ArcOperation(0.0f, 0.0f, f3, f3);
        arcOperation.startAngle = 180.0f;
        arcOperation.sweepAngle = 90.0f;
        shapePath.operations.add(arcOperation);
        ArcShadowOperation shadowOperation = new ArcShadowOperation(arcOperation);
        // The connecting shadow to 180 is added before the arc's shadow. currentShadowAngle is
        // then set to 270, the arc's end angle, so the next edge's shadow continues from there.
        shapePath.addConnectingShadow(180.0f);
        shapePath.shadowOperations.add(shadowOperation);
        shapePath.currentShadowAngle = 270.0f;
        float f7 = 0.5f * f5;
        float f8 = f6 / 2.0f;
        // The end point is the center plus the radius at 270 degrees. With radius 5 this is about
        // (5, 0), the top of the arc; cos(270°) as a float is not exactly zero.
        shapePath.endX = (((float) Math.cos(Math.toRadians(270.0d))) * f8) + f7;
        shapePath.endY = f8 * ((float) Math.sin(Math.toRadians(270.0d))) + f7;
    }

    public CircularEdgeOperation(int i) {
    }
}
