/*
 * A Lottie layer that draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyLottieLayer extends DrawableLayer {
    public EmptyLottieLayer(com.airbnb.lottie.b bVar, LayerModel layerModel) {
        super(bVar, layerModel);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The superclass runs first, and its result is then overwritten, so the rectangle always
        // ends up zero-sized at the origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Drawing does nothing and ignores all arguments.
     */
    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
    }
}
