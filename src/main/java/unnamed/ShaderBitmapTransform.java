/*
 * Renders the source bitmap into a new bitmap sized to the target view. It paints a full rectangle
 * through a BitmapShader whose local matrix comes from the view's scale type and whose edges
 * follow the view's tile mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class ShaderBitmapTransform extends BitmapTransformation2 {
    public TargetView target;

    @Override
    public final CloseableReference transform(Bitmap bitmap, BitmapPoolFactory bitmapPool) {
        final var targetView = this.target;
        final var targetRect = new Rect(0, 0, targetView.getWidth(), targetView.getHeight());

        ((ScaleTypeBase) targetView.scaleType).getTransform(TargetView.shaderMatrix, targetRect, bitmap.getWidth(), bitmap.getHeight(), 0.0F, 0.0F);

        final var fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        final var shader = new BitmapShader(bitmap, targetView.tileMode, targetView.tileMode);
        // shaderMatrix is a static field shared by all instances, and it is refilled above on
        // every call before the shader reads it.
        shader.setLocalMatrix(TargetView.shaderMatrix);
        fillPaint.setShader(shader);

        final var output = bitmapPool.obtain(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            final var canvas = new Canvas((Bitmap) output.get());
            canvas.drawRect(targetRect, fillPaint);
            return output.clone();
        } finally {
            // The method's own reference is released here, so the caller holds only the returned
            // clone.
            output.close();
        }
    }
}
