/*
 * Draws a crop overlay when invoked with a DrawScope. It fits the bitmap, with width and height
 * swapped near quarter turns, into the canvas less horizontal padding. It then maps the normalized
 * crop bounds into canvas pixels so that the pivot lands at the canvas centre. Finally it paints
 * the four bands outside the crop rectangle with paintKey, outlines the rectangle and adds four
 * corner marks. The state flows decide whether the crop is recentred on centerFlow and scaled by
 * scaleFlow, or taken as stored in the crop state. Nothing is drawn while sourceImage is null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melronix.media.presentation.sending.component.SendingComponentKt;
import com.melronix.media.presentation.sending.model.CornerPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CropOverlayDrawBlock implements Function1 {
    public ImageSource2 sourceImage;
    public DensityConverter density;
    public float zoom;
    public CropState cropState;
    public long paintKey;
    public float padding;
    /**
     * Holds an optional CropState that, when non-null, takes precedence over the cropState field.
     */
    public MutableState cropStateFlow;
    /**
     * A null value here, together with lockFlow not showing the crop, selects the idle mode used
     * throughout invoke.
     */
    public MutableState cornerFlow;
    public MutableState lockFlow;
    public State centerFlow;
    /**
     * Holds a packed offset used as the pivot outside idle mode.
     */
    public MutableState sizeFlow;
    public State scaleFlow;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        ImageSource2 imageSource = this.sourceImage;
        if (imageSource != null) {
            float paddingPx = this.density.dpToPx(this.padding);
            boolean isZoomed = this.zoom > 1.0f;
            // Canvas size is two floats packed in one long: width in the high 32 bits, height in
            // the low 32. Only the width loses padding, 2 × paddingPx.
            float availWidth = Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32)) - 2.0f * paddingPx;
            // Starts as the full canvas height and is replaced below when the image is relatively
            // wider than the available area.
            float fitHeight = Float.intBitsToFloat((int) (drawScope.getSizeBits() & 4294967295L));
            float displayRatio = availWidth / fitHeight;
            // Rotation normalized to [0, 360)
            float rotation = (this.cropState.rotation % 360.0f + 360.0f) % 360.0f;
            float imageWidth;
            float imageHeight;
            // Quarter turns swap the bitmap's width and height
            if ((rotation > 45.0f && rotation < 135.0f) || (rotation > 225.0f && rotation < 315.0f)) {
                // Angles of exactly 45, 135, 225 or 315 take the unswapped branch. The source is
                // cast to BitmapImage, so any other ImageSource2 type throws ClassCastException.
                Bitmap bitmap = ((BitmapImage) imageSource).bitmap;
                imageWidth = bitmap.getHeight();
                imageHeight = bitmap.getWidth();
            } else {
                Bitmap bitmap = ((BitmapImage) imageSource).bitmap;
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();
            }
            float imageRatio = imageWidth / imageHeight;
            float fitWidth;
            // E.g. an area of 1000×800 (ratio 1.25) and an image of 4000×2000 (ratio 2) give a fit
            // of 1000×500. A 1000×2000 image (ratio 0.5) gives a fit of 400×800 instead.
            if (imageRatio > displayRatio) {
                fitHeight = availWidth / imageRatio;
                fitWidth = availWidth;
            } else {
                fitWidth = imageRatio * fitHeight;
            }
            // When zoomed, the fitted image is centred on the full canvas width, ignoring padding.
            // Otherwise the offset comes from CommonUtils.divideAndOffset with the available
            // width, the fitted width, 2 and the padding.
            float baseOffsetX = isZoomed
                    ? (Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32)) - fitWidth) / 2.0f
                    : CommonUtils.divideAndOffset(availWidth, fitWidth, 2.0f, paddingPx);
            // E.g. a canvas height of 800 and a fitHeight of 500 give 150.
            float baseOffsetY = (Float.intBitsToFloat((int) (drawScope.getSizeBits() & 4294967295L)) - fitHeight) / 2.0f;
            CropState cropStateValue = (CropState) this.cropStateFlow.getValue();
            if (cropStateValue == null) {
                cropStateValue = this.cropState;
            }
            Bounds bounds = cropStateValue.bounds;
            // In idle mode the stored bounds keep their size but are recentred on centerFlow. E.g.
            // left 0.2, right 0.6 and a centre x of 0.5 become 0.3 to 0.7.
            if (this.cornerFlow.getValue() == null && !SendingComponentKt.isCropVisible(this.lockFlow)) {
                float halfWidth = (bounds.right - bounds.left) / 2.0f;
                float halfHeight = (bounds.bottom - bounds.top) / 2.0f;
                long packedCenter = ((OffsetHolder) this.centerFlow.getValue()).packedValue;
                float centerX = Float.intBitsToFloat((int) (packedCenter >> 32));
                float centerY = Float.intBitsToFloat((int) (packedCenter & 4294967295L));
                bounds = new Bounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            }
            Bounds rotatedBounds = SendingComponentKt.rotateRect(bounds, cropStateValue.rotation);
            float rotBottom = rotatedBounds.bottom;
            float rotTop = rotatedBounds.top;
            float rotRight = rotatedBounds.right;
            float rotLeft = rotatedBounds.left;
            float pivotX;
            // In idle mode, or with no sizeFlow value, the pivot is the midpoint of the rotated
            // bounds; otherwise it is read from sizeFlow.
            if ((this.cornerFlow.getValue() == null && !SendingComponentKt.isCropVisible(this.lockFlow))
                    || this.sizeFlow.getValue() == null) {
                pivotX = CommonUtils.divideAndOffset(rotRight, rotLeft, 2.0f, rotLeft);
            } else {
                OffsetHolder pivot = (OffsetHolder) this.sizeFlow.getValue();
                pivotX = Float.intBitsToFloat((int) (pivot.packedValue >> 32));
            }
            float pivotY;
            if ((this.cornerFlow.getValue() == null && !SendingComponentKt.isCropVisible(this.lockFlow))
                    || this.sizeFlow.getValue() == null) {
                pivotY = CommonUtils.divideAndOffset(rotBottom, rotTop, 2.0f, rotTop);
            } else {
                OffsetHolder pivot = (OffsetHolder) this.sizeFlow.getValue();
                pivotY = Float.intBitsToFloat((int) (pivot.packedValue & 4294967295L));
            }
            float canvasCenterX = Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32)) / 2.0f;
            float canvasCenterY = Float.intBitsToFloat((int) (drawScope.getSizeBits() & 4294967295L)) / 2.0f;
            // Idle mode takes the live scale from scaleFlow; otherwise the crop state's stored
            // scale is used.
            float interactionScale = (this.cornerFlow.getValue() == null && !SendingComponentKt.isCropVisible(this.lockFlow)) ? ((Number) this.scaleFlow.getValue()).floatValue() : cropStateValue.scale;
            float computedWidth = fitWidth * interactionScale;
            float computedHeight = fitHeight * interactionScale;
            // Bounds and pivot are fractions of the fitted image, so they are multiplied by the
            // fitted size to get pixels.
            float pivotOffsetX = pivotX * fitWidth;
            float pivotOffsetY = pivotY * fitHeight;
            float scaleDelta = interactionScale - 1.0f;
            // Algebraically this is canvasCenter − pivotOffset × scale, and the base offsets
            // cancel, which puts the pivot at the canvas centre. E.g. pivot 0.5, fitWidth 400,
            // scale 2 and centre 500 give an offset of 100. Bounds 0.25 to 0.75 then land at 300
            // to 700.
            float drawOffsetX = canvasCenterX - (baseOffsetX + pivotOffsetX) + (baseOffsetX - pivotOffsetX * scaleDelta);
            float drawOffsetY = canvasCenterY - (baseOffsetY + pivotOffsetY) + (baseOffsetY - pivotOffsetY * scaleDelta);
            float rectLeft = rotLeft * computedWidth + drawOffsetX;
            float rectTop = rotTop * computedHeight + drawOffsetY;
            float rectRight = rotRight * computedWidth + drawOffsetX;
            float rectBottom = rotBottom * computedHeight + drawOffsetY;
            // Dim the areas outside the crop rectangle
            if (rectTop > 0.0f) {
                OffsetHolder.Companion.getClass();
                long topTarget = (((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32)))) << 32) | (Float.floatToRawIntBits(rectTop) & 4294967295L)));
                DrawScope.drawOvalDefaults(drawScope, this.paintKey, 0L, topTarget, 0.0f, null, 120);
            }
            // The bottom band spans the full width from rectBottom to the canvas height.
            if (rectBottom < Float.intBitsToFloat((int) (drawScope.getSizeBits() & 4294967295L))) {
                long bottomTarget = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32)));
                DrawScope.drawOvalDefaults(drawScope, this.paintKey, (((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(rectBottom) & 4294967295L))), (((bottomTarget << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizeBits() & 4294967295L)) - rectBottom) & 4294967295L))), 0.0f, null, 120);
            }
            // Side bands cover only the rectangle's own height, so they do not overlap the top and
            // bottom bands.
            if (rectLeft > 0.0f) {
                DrawScope.drawOvalDefaults(drawScope, this.paintKey, (((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(rectTop) & 4294967295L))), (((((long) Float.floatToRawIntBits(rectLeft)) << 32) | ((Float.floatToRawIntBits(rectBottom - rectTop) & 4294967295L)))), 0.0f, null, 120);
            }
            if (rectRight < Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32))) {
                long rightTarget = (((((long) Float.floatToRawIntBits(rectRight)) << 32) | ((Float.floatToRawIntBits(rectTop) & 4294967295L))));
                DrawScope.drawOvalDefaults(drawScope, this.paintKey, rightTarget, (((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizeBits() >> 32)) - rectRight)) << 32) | ((Float.floatToRawIntBits(rectBottom - rectTop) & 4294967295L)))), 0.0f, null, 120);
            }
            // The rectangle itself gets a 1 dp OVERLAY-coloured stroke.
            long overlayTarget = (((((long) Float.floatToRawIntBits(rectLeft)) << 32) | ((Float.floatToRawIntBits(rectTop) & 4294967295L))));
            DrawScope.drawOvalDefaults(drawScope, ColorTokens2.OVERLAY, overlayTarget, (((((long) Float.floatToRawIntBits(rectRight - rectLeft)) << 32) | ((Float.floatToRawIntBits(rectBottom - rectTop) & 4294967295L)))), 0.0f, new StrokeSpec(drawScope.dpToPx(1.0f), 0.0f, 0, 0, 30), 104);
            // Corner marks are 24 dp long with a 3 dp radius and a 1.8 dp stroke, drawn at all
            // four corners.
            float cornerLength = drawScope.dpToPx(24.0f);
            float cornerRadius = drawScope.dpToPx(3.0f);
            float strokeWidth = drawScope.dpToPx(1.8f);
            ImageGestureUtils.drawCornerStroke(drawScope, CornerPosition.TOP_LEFT, rectLeft, rectRight, rectTop, rectBottom, strokeWidth, cornerLength, cornerRadius, cornerRadius);
            ImageGestureUtils.drawCornerStroke(drawScope, CornerPosition.TOP_RIGHT, rectLeft, rectRight, rectTop, rectBottom, strokeWidth, cornerLength, cornerRadius, cornerRadius);
            ImageGestureUtils.drawCornerStroke(drawScope, CornerPosition.BOTTOM_LEFT, rectLeft, rectRight, rectTop, rectBottom, strokeWidth, cornerLength, cornerRadius, cornerRadius);
            ImageGestureUtils.drawCornerStroke(drawScope, CornerPosition.BOTTOM_RIGHT, rectLeft, rectRight, rectTop, rectBottom, strokeWidth, cornerLength, cornerRadius, cornerRadius);
        }
        return Unit.INSTANCE;
    }
}
