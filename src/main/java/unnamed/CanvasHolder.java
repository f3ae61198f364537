/*
 * Keeps one shared Canvas and unwraps a surface to the native Canvas it holds.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {

    public static final Canvas placeholderCanvas = new Canvas();

    public static final Canvas unwrapCanvas(CanvasSurface canvasHolder) {
        // A null surface throws here, and any surface that is not native fails the cast.
        canvasHolder.getClass();
        NativeCanvasSurface nativeSurface = (NativeCanvasSurface)canvasHolder;
        return nativeSurface.nativeCanvas;
    }
}
