/*
 * Static helpers for an image editor's gesture and drawing code. They clamp pan offsets, map
 * screen touches into content coordinates, hit-test and drag text overlays, build and render blur
 * strokes, draw oval-clipped regions of a cropped image, and draw corner markers and text with
 * per-line rounded backgrounds; they also look up the Java reflection members behind Kotlin
 * reflection objects. Point and offset pairs travel as longs, with the x float's raw bits in the
 * high 32 bits and y's in the low 32 bits, while the container size read from the gesture state
 * packs an int width high and an int height low. Before a drag delta or touch is applied, the
 * rotation is folded into [0, 360) and snapped by rotateByQuadrant. Drawing methods save the
 * canvas and restore it in a finally block, so a clip or transform set for one item is undone
 * before the next.
 */
package unnamed;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;


import com.melronix.media.presentation.sending.model.CornerPosition;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * Every member is a static method, and none keeps state between calls.
 */
public abstract class ImageGestureUtils {
    /**
     * Clamps a pan offset so content zoomed by scale around its center cannot be dragged past its
     * own edges; the allowed half-range per axis is size * (scale - 1) / 2. Example: width 1000 at
     * scale 2 gives maxX 500, so offsetX 700 becomes 500 and -900 becomes -500. Scale must be at
     * least 1: below that maxX is negative, the minimum exceeds the maximum and coerceIn throws
     * IllegalArgumentException.
     */
    public static final long getDone(SizeHolder sizeHolder, float scale, float offsetX, float offsetY) {
        // The size is unpacked as two ints, width in the high 32 bits and height in the low 32
        // bits, unlike the float-packed offsets.
        long size = ((androidx.compose.ui.input.pointer.g) sizeHolder).y;
        float extraScale = scale - 1.0f;
        float maxX = (int) (size >> 32) * extraScale / 2.0f;
        float maxY = (int) (size & 4294967295L) * extraScale / 2.0f;
        float x = kotlin.ranges.RangesKt.coerceIn(offsetX, -maxX, maxX);
        float y = kotlin.ranges.RangesKt.coerceIn(offsetY, -maxY, maxY);
        // Repacks the clamped pair with x bits high and y bits low; the mask keeps y's sign bit
        // from spreading into the x half.
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    /**
     * Computes the size a bitmap takes when fitted whole inside the container at its own aspect
     * ratio: a bitmap relatively wider than the container fills the width, otherwise it fills the
     * height. Example: a 2000x1000 bitmap in a 1000x1000 container has ratio 2 > 1, so it becomes
     * 1000 wide and 1000 / 2 = 500 high. The pair holds width then height as boxed Floats.
     */
    public static final Pair scaleFactorNegativeZero(androidx.compose.ui.input.pointer.f state, BitmapSource image) {
        // The null check runs before the cast, so a null image fails here with
        // NullPointerException, and an image that is not a BitmapImage fails at the cast.
        Objects.requireNonNull(image);
        Bitmap bitmap = ((BitmapImage) image).bitmap;
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        long size = state.f.y;
        float width = (int) (size >> 32);
        float height = (int) (size & 4294967295L);
        if (aspectRatio > width / height) {
            height = width / aspectRatio;
        } else {
            width = height * aspectRatio;
        }
        return new Pair<>(width, height);
    }

    // Rotates the vector (x, y) by the nearest quarter turn for the given angle in degrees.
    public static final long rotateByQuadrant(float x, float y, float degrees) {
        // Each range is open, so exactly 45, 135, 225 or 315, anything below 45 or from 315 up,
        // and negative or larger angles all fall through to the unchanged vector; the callers here
        // normalize into [0, 360) first. Example: (10, 4) at 90 degrees becomes (4, -10), at 180
        // it becomes (-10, -4), and at 270 it becomes (-4, 10).
        if (degrees > 45.0f && degrees < 135.0f) {
            return ((long) Float.floatToRawIntBits(y) << 32) | (Float.floatToRawIntBits(-x) & 4294967295L);
        }
        if (degrees > 135.0f && degrees < 225.0f) {
            long xBits = Float.floatToRawIntBits(-x);
            return (Float.floatToRawIntBits(-y) & 4294967295L) | (xBits << 32);
        }
        if (degrees > 225.0f && degrees < 315.0f) {
            return ((long) Float.floatToRawIntBits(-y) << 32) | (Float.floatToRawIntBits(x) & 4294967295L);
        }
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    /**
     * Extends a blur stroke by one straight segment for a drag delta given in screen pixels. The
     * delta is divided by zoom so that the segment is in unzoomed content units; for example, a
     * drag of (30, -12) at zoom 2 appends rLineTo(15, -6). The new path is built by adding the
     * stroke's current path to a fresh one, and the returned BlurPath carries over strokeWidth,
     * blurRadius, image size, bounds and scale as they were.
     */
    public static final BlurPath nonCancellationPropagating(BlurPath blurPath, long delta, float zoom) {
        float dx = Float.intBitsToFloat((int) (delta >> 32)) / zoom;
        float dy = Float.intBitsToFloat((int) (delta & 4294967295L)) / zoom;
        PathHolder pathHolder = PathFactory.createPath();
        ShapePath.addPath(pathHolder, blurPath.path);
        // rLineTo is relative, so the segment starts at the path's last point; on an empty path
        // Android starts it from the origin, which is why a stroke is first opened with
        // startStroke's moveTo.
        pathHolder.androidPath.rLineTo(dx, dy);
        float strokeWidth = blurPath.strokeWidth;
        float blurRadius = blurPath.blurRadius;
        float imageWidth = blurPath.imageWidth;
        float imageHeight = blurPath.imageHeight;
        Bounds bounds = blurPath.bounds;
        float scale = blurPath.scale;
        // bounds is checked for null before it is handed to the new BlurPath.
        Objects.requireNonNull(bounds);
        return new BlurPath(pathHolder, strokeWidth, blurRadius, imageWidth, imageHeight, bounds, scale);
    }

    /**
     * Finds which text overlay a touch lands on and returns its index, or null when none matches.
     * Items are tested from the last index down, and startTranslateY draws them in list order, so
     * where overlays overlap, the one drawn on top wins. Each candidate is a copy of the stored
     * item whose position, scale and rotation come from the edit in progress for the edited item,
     * or otherwise from a pending override in the map, falling back field by field to the stored
     * values.
     */
    public static final Integer moveIndicator(androidx.compose.ui.input.pointer.f state, float offsetX, float offsetY, ArrayList texts, boolean editing, int editingIndex, TextInformation editingText, Map overrides, float zoom, long panOffset, DensityConverter densityConverter, TextMeasurer textMeasurer, TextStyle layoutModifier, long touchPoint, float rotation) {
        Objects.requireNonNull(state);
        Objects.requireNonNull(overrides);
        Objects.requireNonNull(densityConverter);
        Objects.requireNonNull(textMeasurer);
        // Center of the container, taken from the int-packed size; the touch is rotated around
        // this point.
        long size = state.f.y;
        float centerX = (int) (size >> 32) / 2.0f;
        float centerY = (int) (size & 4294967295L) / 2.0f;
        // Folds any angle into [0, 360): -90 gives ((-90 % 360) + 360) % 360 = 270, and 450 gives
        // 90.
        float normalizedRotation = ((rotation % 360.0f) + 360.0f) % 360.0f;
        // For a non-zero rotation, the touch is made relative to the center, snapped through
        // rotateByQuadrant and moved back. Example: in a 1000x1000 container, touch (600, 500) at
        // rotation 90 is relative (100, 0), becomes (0, -100) and ends at (500, 400).
        if (normalizedRotation != 0.0f) {
            long rotated = rotateByQuadrant(Float.intBitsToFloat((int) (touchPoint >> 32)) - centerX, Float.intBitsToFloat((int) (touchPoint & 4294967295L)) - centerY, normalizedRotation);
            float rotatedX = Float.intBitsToFloat((int) (rotated >> 32)) + centerX;
            float rotatedY = Float.intBitsToFloat((int) (rotated & 4294967295L)) + centerY;
            touchPoint = ((long) Float.floatToRawIntBits(rotatedX) << 32) | (Float.floatToRawIntBits(rotatedY) & 4294967295L);
        }
        for (int index = texts.size() - 1; index >= 0; index--) {
            TextInformation textInformation = (TextInformation) texts.get(index);
            TextInformation candidate;
            // When editingText is null, the edited item is tested at offset 0, scale 1 and
            // rotation 0 rather than at its stored placement.
            if (editing && index == editingIndex) {
                long offset = editingText != null ? editingText.offset : 0L;
                float scaleX = editingText != null ? editingText.scaleX : 1.0f;
                float scaleY = editingText != null ? editingText.scaleY : 1.0f;
                candidate = TextInformation.copy(textInformation, null, 0L, null, 0, offset, scaleX, scaleY, editingText != null ? editingText.rotation : 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 3855);
            } else {
                // overrides is looked up by the boxed index once per field; a missing entry leaves
                // the stored offset, scale or rotation in place.
                TextInformation offsetOverride = (TextInformation) overrides.get(index);
                long offset = offsetOverride != null ? offsetOverride.offset : textInformation.offset;
                TextInformation scaleXOverride = (TextInformation) overrides.get(index);
                float scaleX = scaleXOverride != null ? scaleXOverride.scaleX : textInformation.scaleX;
                TextInformation scaleYOverride = (TextInformation) overrides.get(index);
                float scaleY = scaleYOverride != null ? scaleYOverride.scaleY : textInformation.scaleY;
                TextInformation rotationOverride = (TextInformation) overrides.get(index);
                candidate = TextInformation.copy(textInformation, null, 0L, null, 0, offset, scaleX, scaleY, rotationOverride != null ? rotationOverride.rotation : textInformation.rotation, 0.0f, 0.0f, 0.0f, 0.0f, 3855);
            }
            // hitTestText does the inverse zoom and pan mapping and the rotated box test; the
            // first item that hits ends the search.
            if (hitTestText(state, touchPoint, offsetX, offsetY, zoom, panOffset, candidate, densityConverter, textMeasurer, layoutModifier)) {
                return index;
            }
        }
        return null;
    }

    /**
     * Applies a drag to a text's offset and keeps the result inside the fitted image area,
     * measured from that area's top-left corner. The drag is snapped to the rotation, divided by
     * zoom and added to currentOffset; x is then held in [0, displayWidth - 100] and y in [0,
     * displayHeight - 50]. Example: a 4000x3000 bitmap in a 1080x1920 container has ratio 1.33 >
     * 0.56, so the display is 1080x810 and x stays in [0, 980], y in [0, 760]. A display narrower
     * than 100 or lower than 50 makes an empty range, which coerceIn rejects with an exception.
     */
    public static final long clampTextOffset(androidx.compose.ui.input.pointer.f state, BitmapSource image, long dragAmount, float zoom, long currentOffset, float rotation) {
        Bitmap bitmap = ((BitmapImage) image).bitmap;
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        long size = state.f.y;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        float containerRatio = (float) width / height;
        // Uses the same fit rule as scaleFactorNegativeZero, computed inline.
        float displayWidth = aspectRatio > containerRatio ? width : height * aspectRatio;
        float displayHeight = aspectRatio > containerRatio ? width / aspectRatio : height;
        float normalizedRotation = ((rotation % 360.0f) + 360.0f) % 360.0f;
        // The screen-space drag is turned into the rotated frame before scaling: at 90 degrees, a
        // drag of (20, 0) becomes (0, -20), and at zoom 2 that becomes (0, -10).
        long rotated = rotateByQuadrant(Float.intBitsToFloat((int) (dragAmount >> 32)), Float.intBitsToFloat((int) (dragAmount & 4294967295L)), normalizedRotation);
        float scaledX = Float.intBitsToFloat((int) (rotated >> 32)) / zoom;
        float scaledY = Float.intBitsToFloat((int) (rotated & 4294967295L)) / zoom;
        float x = kotlin.ranges.RangesKt.coerceIn(scaledX + Float.intBitsToFloat((int) (currentOffset >> 32)), 0.0f, displayWidth - 100.0f);
        float y = kotlin.ranges.RangesKt.coerceIn(scaledY + Float.intBitsToFloat((int) (currentOffset & 4294967295L)), 0.0f, displayHeight - 50.0f);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Performs the same drag and clamp as clampTextOffset, but the limits are the fitted image
     * rectangle centered in the container rather than a box starting at 0. Example: a square
     * bitmap in a 1000x2000 container fills 1000x1000 at left 0 and top 500, so x is normally held
     * in [0, 900] and y in [500, 1450]. In the bottom center zone the limits widen by 100 on the
     * left, right and top and by 200 at the bottom, giving x in [-100, 1100] and y in [400, 1700].
     */
    public static final long setScale2(androidx.compose.ui.input.pointer.f state, BitmapSource image, long dragAmount, float zoom, long currentOffset, long touchPosition, float rotation) {
        Bitmap bitmap = ((BitmapImage) image).bitmap;
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        androidx.compose.ui.input.pointer.g sizeHolder = state.f;
        long size = sizeHolder.y;
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        float containerRatio = (float) width / height;
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        // Half of the fitted display size; adding it to and subtracting it from the container
        // center gives the image's left, top, right and bottom edges.
        float halfDisplayWidth = (aspectRatio > containerRatio ? width : height * aspectRatio) / 2.0f;
        float left = centerX - halfDisplayWidth;
        float halfDisplayHeight = (aspectRatio > containerRatio ? width / aspectRatio : height) / 2.0f;
        float top = centerY - halfDisplayHeight;
        float right = centerX + halfDisplayWidth;
        float bottom = centerY + halfDisplayHeight;
        float normalizedRotation = ((rotation % 360.0f) + 360.0f) % 360.0f;
        long rotated = rotateByQuadrant(Float.intBitsToFloat((int) (dragAmount >> 32)), Float.intBitsToFloat((int) (dragAmount & 4294967295L)), normalizedRotation);
        float scaledX = Float.intBitsToFloat((int) (rotated >> 32)) / zoom;
        float scaledY = Float.intBitsToFloat((int) (rotated & 4294967295L)) / zoom;
        long currentSize = sizeHolder.y;
        float x;
        float y;
        // The size is unpacked again with height from the low half and width from the high half,
        // matching isInBottomCenterZone's (height, width) parameter order.
        if (isInBottomCenterZone((int) (currentSize & 4294967295L), (int) (currentSize >> 32), touchPosition)) {
            // Over the bottom center zone the text may be dragged past the image edges.
            x = kotlin.ranges.RangesKt.coerceIn(scaledX + Float.intBitsToFloat((int) (currentOffset >> 32)), left - 100.0f, right + 100.0f);
            y = kotlin.ranges.RangesKt.coerceIn(scaledY + Float.intBitsToFloat((int) (currentOffset & 4294967295L)), top - 100.0f, bottom + 200.0f);
        } else {
            // The offset is the text's top-left corner (hitTestText adds half the text size to
            // it), and its upper limits sit 100 inside the right edge and 50 inside the bottom
            // edge.
            x = kotlin.ranges.RangesKt.coerceIn(scaledX + Float.intBitsToFloat((int) (currentOffset >> 32)), left, right - 100.0f);
            y = kotlin.ranges.RangesKt.coerceIn(scaledY + Float.intBitsToFloat((int) (currentOffset & 4294967295L)), top, bottom - 50.0f);
        }
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    /**
     * For each stroke, composes the base and overlay images, keeps only the pixels under that
     * stroke and draws the result over the whole canvas. Each stroke uses two new full-canvas
     * ARGB_8888 bitmaps: a mask holding the stroke in opaque white, and a result holding both
     * images scaled into the rectangle at (left, top) sized width by height. Strokes are drawn in
     * list order, so later ones paint over earlier ones.
     */
    public static final void drawMaskedStrokes(DrawScope drawScope, BitmapSource baseImage, BitmapSource overlayImage, List strokes, float width, float height, float left, float top) {
        int index = 0;
        for (Object item : strokes) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow past Integer.MAX_VALUE items; the
            // indexed-loop helper then throws rather than continue with a wrong index.
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            BlurPath stroke = (BlurPath) item;
            // getSize packs the canvas size as two floats, so the bits are read back as floats and
            // truncated to whole pixels for the bitmaps.
            int canvasWidth = (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            int canvasHeight = (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap maskBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, config);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint strokePaint = new Paint();
            strokePaint.setColor(-1);
            strokePaint.setStyle(Paint.Style.STROKE);
            // The mask line is a fixed 60 px wide with round caps and anti-aliasing, so its ends
            // are rounded and its edges partly transparent.
            strokePaint.setStrokeWidth(60.0f);
            strokePaint.setAntiAlias(true);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            ShapePath strokePath = stroke.path;
            // Only an Android-backed path can be drawn on a Canvas; for any other ShapePath, the
            // method reports through ErrorUtils.fail and returns, leaving the remaining strokes
            // undrawn.
            if (strokePath instanceof PathHolder) {
                maskCanvas.drawPath(((PathHolder) strokePath).androidPath, strokePaint);
                Bitmap baseBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(baseImage);
                Bitmap overlayBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(overlayImage);
                Bitmap resultBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, config);
                Canvas resultCanvas = new Canvas(resultBitmap);
                Rect destination = new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
                // A null source rectangle draws each whole bitmap scaled into destination; the
                // base goes first and the anti-aliased overlay goes on top of it.
                resultCanvas.drawBitmap(baseBitmap, null, destination, null);
                Paint layerPaint = new Paint();
                layerPaint.setAntiAlias(true);
                resultCanvas.drawBitmap(overlayBitmap, null, destination, layerPaint);
                // Keep only the pixels covered by the stroke.
                layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // DST_IN scales the result's existing pixels by the mask's alpha, so the base
                // image is cut to the stroke shape as well as the overlay.
                resultCanvas.drawBitmap(maskBitmap, 0.0f, 0.0f, layerPaint);
                layerPaint.setXfermode(null);
                // The masked result already spans the canvas, so it is drawn from the origin with
                // a destination size packed from the canvas width and height as ints.
                DrawScope.drawImage(drawScope, new BitmapImage(resultBitmap), 0L, 0L, 0L, ((long) canvasWidth << 32) | (canvasHeight & 4294967295L), 0.0f, null, 0, 998);
                index = nextIndex;
                continue;
            }
            ErrorUtils.fail("Unable to obtain android.graphics.Path");
            return;
        }
    }

    /**
     * For each region of the image, draws that part of the image clipped to an oval, placed where
     * it appears in the fitted, cropped view. The crop rectangle comes from cropArea's bounds
     * scaled by the image's pixel size; it is fitted into availableWidth by availableHeight with
     * its center at the canvas center. Each region, given in image pixels, is then mapped through
     * the same scale and origin. Each draw sits between a canvas save and a restore in finally, so
     * one region's oval clip does not limit the next.
     */
    public static final void startMeasurement(DrawScope drawScope, BitmapSource image, CropArea cropArea, float availableWidth, float availableHeight, int imageWidth, int imageHeight, ArrayList regions) {
        Iterator iterator = regions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            Bounds region = (Bounds) item;
            Bounds cropBounds = cropArea.bounds;
            // Crop bounds are multiplied by imageWidth and imageHeight, so they are read as
            // fractions of the image. Example: a 1000x800 image with bounds 0.1, 0.1, 0.9, 0.9
            // gives a crop from (100, 80) to (900, 720), 800 by 640.
            float cropLeft = cropBounds.left * imageWidth;
            float cropTop = cropBounds.top * imageHeight;
            float cropRight = cropBounds.right * imageWidth;
            float cropBottom = cropBounds.bottom * imageHeight;
            float cropWidth = cropRight - cropLeft;
            float cropHeight = cropBottom - cropTop;
            // The smaller ratio fits the whole crop inside the available area: 400x400 available
            // gives min(400 / 800, 400 / 640) = 0.5.
            float scale = Math.min(availableWidth / cropWidth, availableHeight / cropHeight);
            float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
            float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
            // The origin is where image pixel (0, 0) lands: the crop center (500, 400) at scale
            // 0.5 is (250, 200), so on a 500x500 canvas the origin is (250 - 250, 250 - 200) = (0,
            // 50).
            float originX = centerX - (cropWidth / 2.0f + cropLeft) * scale;
            float originY = centerY - (cropHeight / 2.0f + cropTop) * scale;
            float regionLeft = region.left;
            float regionTop = region.top;
            // With that scale and origin, a region from (200, 200) to (300, 260) maps to a
            // destination at (100, 150) sized 50 by 30, while its source stays 100 by 60 image
            // pixels.
            float destinationLeft = regionLeft * scale + originX;
            float destinationTop = regionTop * scale + originY;
            float regionRight = region.right;
            float regionBottom = region.bottom;
            // Source and destination values are truncated to ints when packed for drawImage, so
            // fractional edges are dropped rather than rounded.
            int sourceWidth = (int) (regionRight - regionLeft);
            int sourceHeight = (int) (regionBottom - regionTop);
            float destinationWidth = regionRight * scale + originX - destinationLeft;
            float destinationHeight = scale * regionBottom + originY - destinationTop;
            float destinationRight = destinationLeft + destinationWidth;
            float destinationBottom = destinationTop + destinationHeight;
            PathHolder clipPath = PathFactory.createPath();
            androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
            // The path's rect field is created here if the fresh path has none, and is then reused
            // to hold the destination bounds.
            if (clipPath.rect == null) {
                clipPath.rect = new RectF();
            }
            RectF rectF = clipPath.rect;
            Objects.requireNonNull(rectF);
            rectF.set(destinationLeft, destinationTop, destinationRight, destinationBottom);
            Path path = clipPath.androidPath;
            RectF ovalRect = clipPath.rect;
            Objects.requireNonNull(ovalRect);
            // addOval inscribes an ellipse in the destination rectangle, so square regions are
            // clipped to circles and other regions to ovals.
            path.addOval(ovalRect, PathFactory.toPathDirection(direction));
            DrawContextState drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            // This save pairs with StringFormatter.restore in finally, which receives the size
            // captured just above, so the clip ends even if drawing throws.
            drawContext.getCanvas().save();
            try {
                SearchFormatter.clipPath((SearchFormatter) drawContext.transform, clipPath);
                DrawScope.drawImage(drawScope, image, ((long) (int) region.left << 32) | ((int) regionTop & 4294967295L), ((long) sourceWidth << 32) | (sourceHeight & 4294967295L),
                        ((long) (int) destinationLeft << 32) | ((int) destinationTop & 4294967295L),
                        ((long) (int) destinationWidth << 32) | ((int) destinationHeight & 4294967295L), 0.0f, null, 0, 992);
            } finally {
                StringFormatter.restore(drawContext, previousSize);
            }
            index = nextIndex;
        }
    }

    /**
     * Draws an L-shaped corner marker, two lines meeting at one corner of the rectangle, in the
     * dark color token. The enum's ordinal picks the corner: 0 uses left and top, 1 right and top,
     * 2 left and bottom, 3 right and bottom. The corner point is pushed outward by inset, and each
     * arm runs length + extension back toward the rectangle. Example for ordinal 0: left 100, top
     * 50, inset 4, length 20 and extension 2 give a corner at (96, 46) and arms ending at x 118
     * and y 68.
     */
    public static final void createComposite(DrawScope drawScope, CornerPosition cornerPosition, float left, float right, float top, float bottom, float inset, float length, float extension, float strokeWidth) {
        int ordinal = cornerPosition.ordinal();
        Float[] fArr;
        // Ordinals outside 0 to 3 reach Failures.noWhenBranchMatched, and the method returns
        // without drawing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    fArr = new Float[]{right + inset, bottom + inset, right - length + inset - extension, bottom - length + inset - extension};
                } else {
                    fArr = new Float[]{left - inset, bottom + inset, left + length - inset + extension, bottom - length + inset - extension};
                }
            } else {
                fArr = new Float[]{right + inset, top - inset, right - length + inset - extension, top + length - inset + extension};
            }
        } else {
            fArr = new Float[]{left - inset, top - inset, left + length - inset + extension, top + length - inset + extension};
        }
        // fArr holds the corner's x, the corner's y, the horizontal arm's end x and the vertical
        // arm's end y, in that order.
        float cornerX = fArr[0].floatValue();
        float cornerY = fArr[1].floatValue();
        float horizontalEndX = fArr[2].floatValue();
        float verticalEndY = fArr[3].floatValue();
        long color = ColorTokens2.darkColor;
        long corner = ((long) Float.floatToRawIntBits(cornerX) << 32) | (Float.floatToRawIntBits(cornerY) & 4294967295L);
        long horizontalEndXBits = Float.floatToRawIntBits(horizontalEndX);
        long horizontalEnd = (Float.floatToRawIntBits(cornerY) & 4294967295L) | (horizontalEndXBits << 32);
        // The horizontal arm keeps the corner's y and runs to horizontalEndX.
        DrawScope.drawLine(drawScope, color, corner, horizontalEnd, strokeWidth, 2, 480);
        long cornerXBits = Float.floatToRawIntBits(cornerX);
        // The vertical arm starts at the same corner and keeps its x, running to verticalEndY with
        // the same color and strokeWidth.
        DrawScope.drawLine(drawScope, color, (Float.floatToRawIntBits(cornerY) & 4294967295L) | (cornerXBits << 32),
                ((long) Float.floatToRawIntBits(cornerX) << 32) | (Float.floatToRawIntBits(verticalEndY) & 4294967295L),
                strokeWidth, 2, 480);
    }

    /**
     * Replays recorded strokes in list order: each path is drawn with its own paint's color and
     * with the stroke width read back from the underlying Android Paint, so each stroke keeps the
     * width it was recorded with.
     */
    public static final void createChangeText(DrawScope drawScope, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DrawnStroke drawnStroke = (DrawnStroke) it.next();
            ShapePath shapePath = drawnStroke.path;
            PaintWrapper paintWrapper = drawnStroke.paint;
            // The cast requires nativePaint to be an android.graphics.Paint; anything else fails
            // with ClassCastException.
            float strokeWidth = ((Paint) paintWrapper.nativePaint).getStrokeWidth();
            StrokeSpec strokeSpec = new StrokeSpec(strokeWidth, 0.0f, 1, 1, 18);
            DrawScope.drawPath(drawScope, shapePath, paintWrapper.getColor2(), strokeSpec, 52);
        }
    }

    /**
     * Draws every text overlay in list order, with a rounded background behind each non-blank
     * line. For each item it picks the live version (the edit in progress or a pending override)
     * and maps it onto the current canvas size when needed. It then translates to the item's
     * offset, scales and rotates around the layout's center, and paints the line backgrounds and
     * finally the text. Items with empty text draw nothing.
     */
    public static final void startTranslateY(DrawScope drawScope, List list, boolean editing, int editingIndex, TextInformation editingText, Map overrides, TextMeasurer textMeasurer, TextStyle layoutModifier, CropArea cropArea, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean forceRescale) {
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            TextInformation textInformation = (TextInformation) obj;
            // Unlike moveIndicator, a null editingText or a null override here leaves the stored
            // item in use rather than substituting defaults.
            if (editing && index == editingIndex) {
                if (editingText != null) {
                    textInformation = editingText;
                }
            } else if (overrides.containsKey(Integer.valueOf(index))) {
                TextInformation override = (TextInformation) overrides.get(Integer.valueOf(index));
                if (override != null) {
                    textInformation = override;
                }
            }
            float sourceWidth = textInformation.canvasWidth;
            float sourceHeight = textInformation.canvasHeight;
            // When forceRescale is set, a source size of zero keeps a scale of 1 on that axis.
            // The copy resets rotation to 0 here.
            if (sourceWidth > 0.0f && sourceHeight > 0.0f && (sourceWidth != canvasWidth || sourceHeight != canvasHeight) || forceRescale) {
                // Map the text from the canvas size it was placed on to the current one.
                float scaleX = sourceWidth > 0.0f ? canvasWidth / sourceWidth : 1.0f;
                float scaleY = sourceHeight > 0.0f ? canvasHeight / sourceHeight : 1.0f;
                // Example: a text placed on a 1000x500 canvas at (200, 100) and now drawn on
                // 500x250 with offsets (10, 20) gets scale 0.5 on both axes, offset (110, 70), and
                // its scaleX and scaleY halved.
                long offset = textInformation.offset;
                float x = Float.intBitsToFloat((int) (offset >> 32)) * scaleX + offsetX;
                float y = Float.intBitsToFloat((int) (offset & 4294967295L)) * scaleY + offsetY;
                float newScaleX = textInformation.scaleX * scaleX;
                float newScaleY = textInformation.scaleY * scaleY;
                textInformation = TextInformation.copy(textInformation, null, 0L, null, 0,
                        ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), newScaleX, newScaleY,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 3983);
            }
            // backgroundColor is read after any rescale copy, and further down it decides whether
            // the text is dark or light.
            String text = textInformation.text;
            long textOffset = textInformation.offset;
            long backgroundColor = textInformation.color;
            if (text.length() != 0) {
                TextLayoutResult layout = TextMeasurer.measure(textMeasurer, text,
                        TextStyleBridge.copy(layoutModifier, 0L, 0L, textInformation.fontWeight, null, null, 0L, textInformation.textAlign, 0L, null, null, 16744443), 0L, 1020);
                androidx.compose.ui.text.MultiParagraph paragraphs = layout.getMultiParagraph();
                long layoutSize = layout.size;
                DrawContextState drawContext = drawScope.getDrawContext();
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    // Translating first puts the layout's origin at the item's offset; the scale
                    // and rotation that follow pivot on the layout's center, so the text grows and
                    // turns about its middle rather than its corner.
                    SearchFormatter transform = (SearchFormatter) drawContext.transform;
                    transform.translate(Float.intBitsToFloat((int) (textOffset >> 32)), Float.intBitsToFloat((int) (textOffset & 4294967295L)));
                    float scaleX = textInformation.scaleX;
                    float scaleY = textInformation.scaleY;
                    float layoutWidth = (int) (layoutSize >> 32);
                    float pivotX = layoutWidth / 2.0f;
                    float pivotY = (int) (layoutSize & 4294967295L) / 2.0f;
                    transform.scale(scaleX, scaleY, ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 4294967295L));
                    float rotation = textInformation.rotation;
                    transform.rotate(((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 4294967295L), rotation);
                    // Paddings and corner radius are given in dp and converted with the draw
                    // scope's density.
                    float horizontalPadding = drawScope.toPx(8.0f);
                    float verticalPadding = drawScope.toPx(6.0f);
                    float cornerRadius = drawScope.toPx(8.0f);
                    int lineCount = paragraphs.getLineCount();
                    // Each line's background width comes from a separate measurement of that
                    // line's text, since the layout size covers the whole block.
                    for (int line = 0; line < lineCount; line++) {
                        // getLineEnd with visibleEnd false counts trailing whitespace and line
                        // breaks as part of the line, so the substring can end with a newline or
                        // spaces.
                        String lineText = text.substring(layout.getLineStart(line), paragraphs.getLineEnd(line, false));
                        float lineWidth = (int) (TextMeasurer.measure(textMeasurer, lineText,
                                TextStyleBridge.copy(layoutModifier, 0L, 0L, textInformation.fontWeight, null, null, 0L, textInformation.textAlign, 0L, null, null, 16744443), 0L, 1020).size
                                >> 32);
                        float lineTop = paragraphs.getLineTop(line);
                        float lineHeight = paragraphs.getLineBottom(line) - lineTop;
                        // The trimmed line, with line breaks removed, is measured with the compact
                        // style to get its glyph height; a line that is blank after trimming gets
                        // no background.
                        String trimmedLine = StringUtils.replace(StringUtils.replace(StringsKt.trim(lineText).toString(), "\n", ""), "\r", "");
                        FontWeight fontWeight = textInformation.fontWeight;
                        int textAlign = textInformation.textAlign;
                        float trimmedHeight = (int) (TextMeasurer.measure(textMeasurer, trimmedLine,
                                TextStyleBridge.copy(layoutModifier, 0L, 0L, fontWeight, null, null, 0L, textAlign, TextUnitPresets.compact, null, null, 15564795), 0L, 1020).size
                                & 4294967295L);
                        float backgroundTop = CommonUtils.divideAndOffset(lineHeight, trimmedHeight, 2.0f, lineTop);
                        int align = textInformation.textAlign;
                        // Centered (3) and end-aligned (6) lines shift their background horizontally.
                        float alignOffset;
                        if (align != 5) {
                            if (align == 3) {
                                alignOffset = (layoutWidth - lineWidth) / 2.0f;
                            } else if (align == 6) {
                                alignOffset = layoutWidth - lineWidth;
                            } else {
                                alignOffset = 0.0f;
                            }
                        } else {
                            alignOffset = 0.0f;
                        }
                        // The rectangle spans the line width plus padding on both sides and the
                        // trimmed height plus padding above and below, starting at backgroundTop.
                        if (trimmedLine.length() > 0) {
                            long color = textInformation.color;
                            long topLeft = ((long) Float.floatToRawIntBits(-horizontalPadding + alignOffset) << 32)
                                    | (Float.floatToRawIntBits(backgroundTop) & 4294967295L);
                            long backgroundSize = ((long) Float.floatToRawIntBits(horizontalPadding * 2.0f + lineWidth) << 32)
                                    | (Float.floatToRawIntBits(verticalPadding * 2.0f + trimmedHeight) & 4294967295L);
                            long radiusBits = Float.floatToRawIntBits(cornerRadius);
                            DrawScope.drawRoundRect(drawScope, color, topLeft, backgroundSize, (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | (radiusBits << 32), null, 240);
                        }
                    }
                    long textColor;
                    // Dark text is used on the three light background tokens, and light text on
                    // every other background color.
                    if (!Color2.areEqual(backgroundColor, ColorTokens2.paleBackground) && (!Color2.areEqual(backgroundColor, ColorTokens2.brightBackground) && !Color2.areEqual(backgroundColor, ColorTokens2.lightBackground))) {
                        textColor = ColorTokens2.lightColor;
                    } else {
                        textColor = ColorTokens2.darkColor;
                    }
                    // The full text is measured again, and it is this layout that is painted.
                    TextLayoutResult fullLayout = TextMeasurer.measure(textMeasurer, text,
                            TextStyleBridge.copy(layoutModifier, 0L, 0L, textInformation.fontWeight, null, null, 0L, textInformation.textAlign, 0L, null, null, 16744443), 0L, 1020);
                    androidx.compose.ui.text.MultiParagraph fullParagraphs = fullLayout.getMultiParagraph();
                    String firstLine;
                    float verticalShift;
                    // The shift is half the gap between the first line's box and its trimmed glyph
                    // height; for example, a 60 px line box with a 40 px trimmed height gives 10.
                    // A text with no lines, or a blank first line, gets no shift.
                    if (fullParagraphs.getLineCount() > 0 && (firstLine = StringUtils.replace(StringUtils.replace(StringsKt.trim(text.substring(fullLayout.getLineStart(0), fullParagraphs.getLineEnd(0, false))).toString(), "\n",
                            ""), "\r", "")).length() > 0) {
                        FontWeight fontWeight = textInformation.fontWeight;
                        int textAlign = textInformation.textAlign;
                        float firstLineHeight = (int) (TextMeasurer.measure(textMeasurer, firstLine,
                                TextStyleBridge.copy(layoutModifier, 0L, 0L, fontWeight, null, null, 0L, textAlign, TextUnitPresets.compact, null, null, 15564795), 0L, 1020).size
                                & 4294967295L);
                        float firstLineTop = fullParagraphs.getLineTop(0);
                        verticalShift = (fullParagraphs.getLineBottom(0) - firstLineTop - firstLineHeight) / 2.0f;
                    } else {
                        verticalShift = 0.0f;
                    }
                    long zeroBits = Float.floatToRawIntBits(0.0f);
                    // The shift is packed as y with x set to 0, so only the vertical placement of
                    // the painted text changes.
                    TextPainter.paint(drawScope, fullLayout, textColor, (Float.floatToRawIntBits(verticalShift) & 4294967295L) | (zeroBits << 32));
                } finally {
                    StringFormatter.restore(drawContext, previousSize);
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Returns the Java constructor behind a Kotlin reflection function, or null when the function
     * is not a recognized callable implementation, has no caller, or its member is not a
     * Constructor.
     */
    public static final Constructor getJavaConstructor(ReflectFunction function) {
        CallableImpl callable = ReflectLookup.asCallableImpl(function);
        ReflectiveCallable caller;
        Member member;
        // The caller is checked before its member is read; otherwise member stays null, which the
        // instanceof check below rejects.
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Constructor) {
            return (Constructor) member;
        }
        return null;
    }

    /**
     * Returns the Java field behind a Kotlin property by reading its implementation's javaField
     * value, or null when the property is not a recognized implementation.
     */
    public static final Field getJavaField(PropertyDescriptorInfo propertyDescriptorInfo) {
        PropertyBase propertyBase = ReflectLookup.asPropertyImpl(propertyDescriptorInfo);
        if (propertyBase != null) {
            return (Field) propertyBase.javaField.getValue();
        }
        return null;
    }

    /**
     * Performs the same lookup as getJavaConstructor, but keeps the member only when it is a
     * Method.
     */
    public static final Method getJavaMethod(ReflectFunction function) {
        CallableImpl callable = ReflectLookup.asCallableImpl(function);
        ReflectiveCallable caller;
        Member member;
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Starts a new blur stroke at a touch, converted to content coordinates by removing the pan
     * and undoing the zoom around the container center. Example: in a 1000x1000 container, touch
     * (700, 500) with pan (100, 0) and zoom 2 gives x = (700 - 100 - 500) / 2 + 500 = 550. The
     * path holds only this moveTo; nonCancellationPropagating appends the segments that follow.
     */
    public static final BlurPath startStroke(androidx.compose.ui.input.pointer.f state, float strokeWidth, float blurRadius, long position, float zoom, long panOffset,
            float scale, float imageWidth, float imageHeight, Bounds bounds) {
        Objects.requireNonNull(state);
        Objects.requireNonNull(bounds);
        long size = state.f.y;
        float centerX = (int) (size >> 32) / 2.0f;
        float centerY = (int) (size & 4294967295L) / 2.0f;
        float x = (Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (panOffset >> 32)) - centerX) / zoom + centerX;
        float y = (Float.intBitsToFloat((int) (position & 4294967295L)) - Float.intBitsToFloat((int) (panOffset & 4294967295L)) - centerY)
                / zoom + centerY;
        PathHolder pathHolder = PathFactory.createPath();
        pathHolder.androidPath.moveTo(x, y);
        return new BlurPath(pathHolder, strokeWidth, blurRadius, imageWidth, imageHeight, bounds, scale);
    }

    /**
     * Tests whether a touch falls within a text overlay's box, which turns with the text and is
     * never smaller than 48 by 32 dp. The touch is mapped into content space, made relative to the
     * text's center, rotated back by the text's rotation and compared with half the box on each
     * axis; points on the box edges count as hits.
     */
    public static final boolean hitTestText(androidx.compose.ui.input.pointer.f state, long touchPoint, float offsetX, float offsetY, float zoom, long panOffset,
            TextInformation textInformation, DensityConverter densityConverter, TextMeasurer textMeasurer, TextStyle layoutModifier) {
        long textOffset = textInformation.offset;
        long size = state.f.y;
        float centerX = (int) (size >> 32) / 2.0f;
        float centerY = (int) (size & 4294967295L) / 2.0f;
        // Uses the same inverse mapping as startStroke, written as (p - c) / zoom + c - pan /
        // zoom, which equals (p - pan - c) / zoom + c.
        float x = (Float.intBitsToFloat((int) (touchPoint >> 32)) - centerX) / zoom + centerX - Float.intBitsToFloat((int) (panOffset >> 32)) / zoom;
        float y = (Float.intBitsToFloat((int) (touchPoint & 4294967295L)) - centerY) / zoom + centerY
                - Float.intBitsToFloat((int) (panOffset & 4294967295L)) / zoom;
        // Items whose canvasWidth or canvasHeight is not positive, including NaN through the
        // negated checks, have offsetX and offsetY subtracted from the touch.
        if (!(textInformation.canvasWidth > 0.0f) || !(textInformation.canvasHeight > 0.0f)) {
            x -= offsetX;
            y -= offsetY;
        }
        // The text is measured unscaled; its offset is the layout's top-left, so its center is the
        // offset plus half the measured size.
        long measuredSize = TextMeasurer.measure(textMeasurer, textInformation.text,
                TextStyleBridge.copy(layoutModifier, 0L, 0L, textInformation.fontWeight, null, null, 0L, textInformation.textAlign, 0L, null, null, 16744443), 0L, 1020).size;
        float textWidth = (int) (measuredSize >> 32);
        float textHeight = (int) (measuredSize & 4294967295L);
        float textCenterX = Float.intBitsToFloat((int) (textOffset >> 32)) + textWidth / 2.0f;
        float textCenterY = Float.intBitsToFloat((int) (textOffset & 4294967295L)) + textHeight / 2.0f;
        float dx = x - textCenterX;
        float dy = y - textCenterY;
        // Rotate the touch point into the text's unrotated frame.
        double radians = Math.toRadians(-(double) textInformation.rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float localX = dx * cos - dy * sin;
        float localY = dy * cos + dx * sin;
        // Example: a 40x20 px text at scale 1 with density 1 is raised to the 48x32 minimum, so a
        // touch up to 24 px left or right and 16 px above or below its center hits.
        float scaledWidth = textWidth * textInformation.scaleX;
        float scaledHeight = textHeight * textInformation.scaleY;
        float minWidth = densityConverter.toPx(48.0f);
        float minHeight = densityConverter.toPx(32.0f);
        float hitWidth = Math.max(scaledWidth, minWidth);
        float hitHeight = Math.max(scaledHeight, minHeight);
        return localX >= -hitWidth / 2.0f && localX <= hitWidth / 2.0f
                && localY >= -hitHeight / 2.0f && localY <= hitHeight / 2.0f;
    }

    // True when the position lies in the bottom 15% of the height and the middle 20% of the width.
    public static final boolean isInBottomCenterZone(float height, float width, long position) {
        float bandWidth = 0.2f * width;
        float bandStart = (width - bandWidth) / 2.0f;
        float bandEnd = bandWidth + bandStart;
        // The position's low 32 bits are y, so the bottom band starts at 85% of the height; with
        // height 2000 and width 1000, y must be at least 1700 and x must lie between 400 and 600.
        if (Float.intBitsToFloat((int) (4294967295L & position)) >= height - 0.15f * height) {
            int xBits = (int) (position >> 32);
            if (Float.intBitsToFloat(xBits) >= bandStart && Float.intBitsToFloat(xBits) <= bandEnd) {
                return true;
            }
        }
        return false;
    }
}
