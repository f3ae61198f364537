/*
 * Computes a graphics-layer transform that shows an image inside a view, taking rotation,
 * mirroring, content scaling and alignment into account. When visibleState is false, no layer
 * property is set. Otherwise it works out where the rotated view lands inside the image: the whole
 * image when the aspect ratios match, or else a scaled and aligned rectangle. It chains that with
 * the crop-to-normalized rotation matrix and writes the resulting scale and translation onto the
 * layer.
 */
package unnamed;


import androidx.compose.ui.layout.ContentScale;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;

public final class ImageTransformer implements Function1 {

    /**
     * Its value gives the image size through Constraints.width and Constraints.height.
     */
    public Constraints sourceProvider;
    public int viewWidth;
    public int viewHeight;
    public RotationInfo rotationInfo;
    /**
     * 0 means left-to-right and 1 means right-to-left. Any other value fails.
     */
    public int layoutDirectionValue;
    public ContentScale contentScale;
    public Alignment alignment;
    public MutableState visibleState;

    @Override
    public final Object invoke(Object var1) {
        State state = visibleState;
        // Runs as a graphics-layer block that receives the LayerScope to configure.
        LayerScope graphicsLayer = (LayerScope) var1;
        boolean visibleValue = (Boolean) state.getValue();
        if (!visibleValue) {
            return Unit.INSTANCE;
        }

        int imageWidth = Constraints.width(this.sourceProvider.value);
        int imageHeight = Constraints.height(this.sourceProvider.value);
        Size imageSize = new Size(imageWidth, imageHeight);

        Size viewSize = new Size(this.viewWidth, this.viewHeight);
        RotationInfo rotationInfo = this.rotationInfo;

        // The view's crop rectangle for this rotation. It gives the rotated size here and is
        // reused later as the source rectangle of the render matrix.
        RectF rotatedViewRect = ViewfinderRects.cropRect(rotationInfo, viewSize);

        // Rotates the [width] with the given degrees because the image will be rotated before applying the content scale
        // For 180 deg the width and height is still the same
        // For 90 and 270 deg the width and height is swapped

        int rotation = rotationInfo.rotationDegrees;

        SizeF rotatedViewSize;

        // Only right-angle rotations are accepted. Any other value is reported through
        // Failures.fail, and the block returns null.
        switch (rotation) {
            case 0:
            case 180:
                rotatedViewSize = new SizeF(rotatedViewRect.width(), rotatedViewRect.height());
                break;
            case 90:
            case 270:
                rotatedViewSize = new SizeF(rotatedViewRect.height(), rotatedViewRect.width());
                break;
            default:
                Failures.fail(StringConcat.prefixed(rotation, "Invalid rotation degrees: "));
                return null;
        }

        // Check whether the rotated view and the image already have the same aspect ratio,
        // allowing a tolerance of one pixel
        float maxRatioTolerance = (rotatedViewSize.getWidth() + 1.0F) / (rotatedViewSize.getHeight() - 1.0F);
        float minRatioTolerance = (rotatedViewSize.getWidth() - 1.0F) / (rotatedViewSize.getHeight() + 1.0F);
        float imageRatio = (float) imageSize.getWidth() / imageSize.getHeight();

        RectF destination;
        // Example: a 100 × 50 rotated view gives bounds of 101/49 ≈ 2.061 and 99/51 ≈ 1.941. A
        // 1920 × 960 image has ratio 2.0, which falls inside, so the destination is the full image
        // rectangle 0,0,1920,960.
        if (maxRatioTolerance >= imageRatio && imageRatio >= minRatioTolerance) {
            destination = new RectF(0.0F, 0.0F, imageSize.getWidth(), imageSize.getHeight());
        } else {
            // Apply a scale to the bounds to fit the image within the rotated surface view
            // and move the drawing area to the position given by the alignment
            Matrix scaleMatrix = new Matrix();

            SizeF imageSizeF = new SizeF(imageSize.getWidth(), imageSize.getHeight());

            // The packed result holds scaleX in the high 32 bits and scaleY in the low 32 bits, as
            // float bits. The lines below unpack and repack them without changing the values.
            long scaleFactor = this.contentScale.computeScaleFactor(
                    SizePacking.packSize(rotatedViewSize.getWidth(), rotatedViewSize.getHeight()),
                    SizePacking.packSize(imageSizeF.getWidth(), imageSizeF.getHeight()));

            float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
            float scaleY = Float.intBitsToFloat((int) (scaleFactor & 0xffffffffL));
            long packedScale = (long) Float.floatToRawIntBits(scaleX) << 32
                    | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
            int scaleXBits = (int) (packedScale >> 32);
            float scaledRectFWidth = Float.intBitsToFloat(scaleXBits);
            int scaleYBits = (int) (packedScale & 0xffffffffL);

            scaleMatrix.setScale(scaledRectFWidth, Float.intBitsToFloat(scaleYBits));

            // The rotated view size scaled by those factors is the rectangle that gets aligned
            // inside the image bounds.
            SizeF scaledRectF = new SizeF(Float.intBitsToFloat(scaleXBits) * rotatedViewSize.getWidth(),
                    Float.intBitsToFloat(scaleYBits) * rotatedViewSize.getHeight());
            SizeF innerSurfaceSize = new SizeF(imageSize.getWidth(), imageSize.getHeight());

            long scaledRectSize = IntSizePacking.packIntSize(Math.round(scaledRectF.getWidth()), Math.round(scaledRectF.getHeight()));
            long viewSize2 = IntSizePacking.packIntSize(Math.round(innerSurfaceSize.getWidth()), Math.round(innerSurfaceSize.getHeight()));
            LayoutDirection direction;
            switch (this.layoutDirectionValue) {
                case 0:
                    direction = LayoutDirection.Ltr;
                    break;
                case 1:
                    direction = LayoutDirection.Rtl;
                    break;
                default:
                    Failures.fail(StringConcat.prefixed(layoutDirectionValue, "Invalid layout direction: "));
                    return null;
            }
            // The alignment result packs integer x and y offsets. Each is converted to float and
            // repacked, so postTranslate moves the scaled rectangle by whole pixels.
            long position = this.alignment.align(scaledRectSize, viewSize2, direction);
            long offset = (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                    | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            scaleMatrix.postTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            // Mapping the rotated view bounds through the scale and then the translation gives the
            // destination rectangle in image coordinates.
            RectF scaledBounds = new RectF(0.0F, 0.0F, rotatedViewSize.getWidth(), rotatedViewSize.getHeight());
            scaleMatrix.mapRect(scaledBounds);

            destination = scaledBounds;
        }

        // Calculate the transformations applied to the view itself (including rotation) and concat
        // the content transform
        RectF rotatedRect = ViewfinderRects.cropRect(rotationInfo, viewSize);
        Matrix renderEffectMatrix = new Matrix();
        RectF normalizedRect = TransformConstants.normalizedRect;
        Matrix.ScaleToFit fit = Matrix.ScaleToFit.FILL;
        // Maps the crop rect to the normalized rect and then rotates. contentTransformMatrix then
        // maps normalized space onto the destination, so the whole chain takes view coordinates
        // into destination coordinates.
        renderEffectMatrix.setRectToRect(rotatedRect, normalizedRect, fit);
        renderEffectMatrix.postRotate(rotation);

        Matrix contentTransformMatrix = new Matrix();
        contentTransformMatrix.setRectToRect(normalizedRect, destination, fit);
        renderEffectMatrix.postConcat(contentTransformMatrix);

        // preScale applies the horizontal flip around the crop center before every other step of
        // the chain.
        if (rotationInfo.mirrored) {
            renderEffectMatrix.preScale(-1.0F, 1.0F, rotatedRect.centerX(), rotatedRect.centerY());
        }

        float width = this.viewWidth;
        float height = this.viewHeight;
        RectF renderEffectBounds = new RectF(0.0F, 0.0F, width, height);
        // Running the whole view rectangle through the chain gives the bounds the layer must
        // reproduce.
        renderEffectMatrix.mapRect(renderEffectBounds);

        // With the origin at 0,0, the scale is the bounds size over the view size and the
        // translation is the bounds' left and top. For example, bounds from 10 to 210 on a
        // 100-wide view give scaleX 2 and translationX 10.
        graphicsLayer.setTransformOrigin(TransformOrigins.of(0.0F, 0.0F));
        graphicsLayer.setScaleX(renderEffectBounds.width() / width);
        graphicsLayer.setScaleY(renderEffectBounds.height() / height);
        graphicsLayer.setTranslationX(renderEffectBounds.left);
        graphicsLayer.setTranslationY(renderEffectBounds.top);
        return Unit.INSTANCE;
    }
}
