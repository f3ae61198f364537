/*
 * Builds a quarter-circle corner into renderParams: an arc whose radius grows with progress, the
 * arc's shadow, and the point where the arc ends, so that later segments continue from there.
 */
package unnamed;

import java.util.ArrayList;

public final class ArcPathDrawer extends CornerPathBuilder {
    @Override
    public final void applyTo(RenderParams renderParams, float progressClamped, float strokeWidth) {
        float scaledRadius = strokeWidth * progressClamped;
        renderParams.reset(scaledRadius, 180.0F, 90.0F);
        float width = scaledRadius * 2.0F;
        ArcOperation arc = new ArcOperation(0.0F, 0.0F, width, width);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        ((ArrayList) renderParams.operations).add(arc);
        ArcShadow group = new ArcShadow(arc);
        renderParams.addConnectingShadow(180.0F);
        ((ArrayList) renderParams.shadowOperations).add(group);
        renderParams.currentShadowAngle = 270.0F;
        float centerX = (width + 0.0F) * 0.5F;
        float radiusX = (width - 0.0F) / 2.0F;
        double x = 270.0;
        // The arc's centre is (r, r) with r = width / 2. At 270 degrees cos is about 0 and sin is
        // -1, so strokeWidth 8 and progress 0.5 give r = 4 and an end point near (4, 0).
        renderParams.endX = ((float) Math.cos(Math.toRadians(x))) * radiusX + centerX;
        renderParams.endY = radiusX * (float) Math.sin(Math.toRadians(x)) + centerX;
    }
}
