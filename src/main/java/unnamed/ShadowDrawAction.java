/*
 * Draw-behind callback that paints two shadow layers. It reads both colours and the second layer's
 * radius from public fields, which the caller must set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawAction implements Function1 {
    public long primaryColor;
    public float blurRadius;
    public long secondaryColor;

    @Override
    public final Object invoke(Object onDrawBehind) {
        long color = primaryColor;
        float spreadRadius = blurRadius;
        long blurColor = secondaryColor;
        PaintScope scope = (PaintScope) onDrawBehind;
        // Lower 32 bits of the packed size hold the height.
        float cornerRadius = Float.intBitsToFloat((int) (scope.getPackedSize() & 0xFFFFFFFFL));
        // The first layer uses a fixed radius of 1 with primaryColor, and the second layer is
        // drawn after it with blurRadius and secondaryColor; both use the same corner value.
        ShadowRenderer.drawShadow(scope, 1F, color, cornerRadius);
        ShadowRenderer.drawShadow(scope, spreadRadius, blurColor, cornerRadius);
        return Unit.INSTANCE;
    }
}
