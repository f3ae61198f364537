/*
 * Animates a crop overlay and its image view together. Each frame blends stored start and end
 * values through CommonUtils.multiplyAndOffset: the crop window rect, the eight corner values and
 * the nine image-matrix values. All eight fields must be set before the animation runs, and each
 * array must hold at least as many values as its loop reads. When this object is registered as the
 * listener, the end callback clears the animation from the image view.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public ImageView imageView;
    public CropOverlayView cropOverlay;
    public float[] startCorners;
    public float[] endCorners;
    public RectF startRect;
    public RectF endRect;
    public float[] startMatrix;
    public float[] endMatrix;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ImageView imageView = this.imageView;
        t.getClass();
        RectF newR = new RectF();
        RectF rectF = this.startRect;
        newR.left = CommonUtils.multiplyAndOffset(this.endRect.left, rectF.left, interpolatedTime, rectF.left);
        newR.top = CommonUtils.multiplyAndOffset(this.endRect.top, rectF.top, interpolatedTime, rectF.top);
        newR.right = CommonUtils.multiplyAndOffset(this.endRect.right, rectF.right, interpolatedTime, rectF.right);
        newR.bottom = CommonUtils.multiplyAndOffset(this.endRect.bottom, rectF.bottom, interpolatedTime, rectF.bottom);

        float[] newPoints = new float[8];
        for (int i = 0; i < 8; i++) {
            newPoints[i] = CommonUtils.multiplyAndOffset(this.endCorners[i], this.startCorners[i], interpolatedTime, this.startCorners[i]);
        }

        CropOverlayView cropOverlay = this.cropOverlay;
        cropOverlay.setCropWindowRect(newR);
        // The window rect is set before the corner values and the view size are passed in, and
        // invalidate then redraws the overlay with both.
        cropOverlay.h(newPoints, imageView.getWidth(), imageView.getHeight());
        cropOverlay.invalidate();

        // Nine values fill the 3x3 layout that Matrix.setValues expects.
        float[] newMatrixValue = new float[9];
        for (int i = 0; i < 9; i++) {
            newMatrixValue[i] = CommonUtils.multiplyAndOffset(this.endMatrix[i], this.startMatrix[i], interpolatedTime, this.startMatrix[i]);
        }

        Matrix imgMatrix = imageView.getImageMatrix();
        // The values go into the matrix object the view already holds, and invalidate then
        // requests a redraw with them.
        imgMatrix.setValues(newMatrixValue);
        imageView.invalidate();

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        animation.getClass();
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        animation.getClass();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        animation.getClass();
    }
}
