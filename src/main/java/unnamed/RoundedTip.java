/*
 * Draws a rounded tip onto a ShapePath, sized by tipLength times maxTipHeight.
 */
package unnamed;

public final class RoundedTip extends TipShape {
    @Override
    public final void buildTip(ShapePath path, float maxTipHeight, float tipLength) {
        float scaled = tipLength * maxTipHeight;
        path.arcTo(scaled, 180.0f, 90.0f);
        double radius = scaled;
        // sin 90° is 1 and sin 0° is 0, so the line ends at (scaled, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * radius), (float) (Math.sin(Math.toRadians(0.0d)) * radius));
    }
}
