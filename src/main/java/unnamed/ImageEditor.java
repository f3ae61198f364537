/*
 * Turns an image file into an edited copy: saveEditedImage loads and EXIF-rotates the file, makes
 * a blurred copy only when blur items exist, and hands both to render, which rotates the canvas,
 * layers the bitmap, strokes, text, blurred ovals and blurred paths, then crops to a normalized
 * crop rectangle. The result is compressed into a new file beside the source. Stroke, blur-path
 * and text items carry their own coordinate space, and each drawing method maps it into bitmap
 * pixels inside a canvas save/restore pair, so no item's transform leaks into the next. The shared
 * appContext must be set before blur or drawText run.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.melronix.messenger.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class ImageEditor {
    /**
     * Read by blur to create each RenderScript context and by drawText for the display density;
     * both dereference it, so it must be assigned before saveEditedImage is called.
     */
    public Application appContext;

    // Draws the blurred bitmap clipped to an oval inside each rectangle.
    public static void drawBlurredCircles(Canvas canvas, Bitmap bitmap, List<Rect> list) {
        for (Rect rect : list) {
            // Left and top are clamped to 0, and right and bottom are pushed to at least one pixel
            // past them, so the Rect is never empty; e.g. (-5, 10, -8, 10) becomes (0, 10, 1, 11).
            int left = rect.left;
            int top = 0;
            if (left < 0) {
                left = 0;
            }
            if (rect.top >= 0) {
                top = rect.top;
            }
            int right = rect.right;
            if (right < left + 1) {
                right = left + 1;
            }
            int bottom = rect.bottom;
            if (bottom < top + 1) {
                bottom = top + 1;
            }
            Rect source = new Rect(left, top, right, bottom);
            // Source and target are the same rectangle, so each blurred pixel lands where it sits
            // in the blurred bitmap, under whatever rotation render has already applied to the
            // canvas.
            Rect target = new Rect(left, top, right, bottom);
            RectF rectF = new RectF(target);
            Path path = new Path();
            path.addOval(rectF, Path.Direction.CW);
            // Restoring in finally drops this rectangle's oval clip before the next rectangle, and
            // does so even when drawing throws.
            int save = canvas.save();
            try {
                canvas.clipPath(path);
                canvas.drawBitmap(bitmap, source, target, (Paint) null);
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Each path is mapped from its item's space into bitmap pixels by translating by minus
     * translateX and translateY, then scaling by bitmap width divided by targetWidth; the stroke
     * is 60 units in item space. Example: bitmap 3000 wide, targetWidth 1000 gives factor 3 and a
     * 180-pixel stroke. Items whose targetWidth or targetHeight is not positive draw nothing.
     */
    public static void drawBlurredPaths(Canvas canvas, Bitmap bitmap, Bitmap blurred, List<AndroidBlurPath> list) {
        int index = 0;
        for (Object obj : list) {
            int next = index + 1;
            // Throws once the counter wraps past Integer.MAX_VALUE and turns negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AndroidBlurPath pathItem = (AndroidBlurPath) obj;
            RectF rectF = new RectF();
            pathItem.getPath().computeBounds(rectF, true);
            float scale = pathItem.getTargetWidth();
            // Saved before any drawing; the catch restores and rethrows, and the normal path
            // restores below, so each exit restores exactly once.
            int save = canvas.save();
            if (scale > 0.0f) {
                try {
                    if (pathItem.getTargetHeight() > 0.0f) {
                        int width = bitmap.getWidth();
                        float factor = width / scale;
                        Matrix matrix = new Matrix();
                        matrix.postTranslate(-pathItem.getTranslateX(), -pathItem.getTranslateY());
                        matrix.postScale(factor, factor);
                        Path path = new Path();
                        pathItem.getPath().transform(matrix, path);
                        path.computeBounds(new RectF(), true);
                        drawMaskedStroke(canvas, path, 60.0f * factor, blurred);
                    }
                } catch (Throwable th) {
                    canvas.restoreToCount(save);
                    throw th;
                }
            }
            canvas.restoreToCount(save);
            index = next;
        }
    }

    // Draws the part of the bitmap covered by the stroked path.
    public static void drawMaskedStroke(Canvas canvas, Path path, float strokeWidth, Bitmap bitmap) {
        float[] values = new float[9];
        new Matrix(canvas.getMatrix()).getValues(values);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        // The bounds are padded by the stroke width on every side so the round caps and joins fit;
        // e.g. bounds (100,200)-(300,260) with stroke 60 give a box (40,140)-(360,320), 320 by 180
        // pixels.
        rectF.inset(-strokeWidth, -strokeWidth);
        int width = (int) rectF.width();
        if (width < 1) {
            width = 1;
        }
        int height = (int) rectF.height();
        if (height < 1) {
            height = 1;
        }
        // Both sizes are at least 1 here, so this returns early only when a side reaches 5000
        // pixels, which skips drawing instead of allocating two huge bitmaps.
        if (width <= 0 || height <= 0 || width >= 5000 || height >= 5000) {
            return;
        }
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        Matrix matrix = new Matrix();
        // Shifts the path so the padded box's top-left corner becomes the mask's origin.
        matrix.postTranslate(-rectF.left, -rectF.top);
        Path shifted = new Path();
        path.transform(matrix, shifted);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        maskCanvas.drawPath(shifted, paint);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        // The source bitmap is drawn shifted by the same offset, so its pixels line up with the
        // mask.
        resultCanvas.translate(-rectF.left, -rectF.top);
        resultCanvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        // Resets the translation so the mask is composited at the result's origin, matching the
        // shifted path.
        resultCanvas.setMatrix(new Matrix());
        Paint maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        // DST_IN keeps the result's pixels only where the mask has alpha, scaled by it, so only
        // the stroked region survives.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        resultCanvas.drawBitmap(mask, 0.0f, 0.0f, maskPaint);
        maskPaint.setXfermode(null);
        // Drawn back at the box's top-left, which undoes the earlier shift.
        canvas.drawBitmap(result, rectF.left, rectF.top, (Paint) null);
    }

    /**
     * Uses the same mapping as drawBlurredPaths: translate by minus translateX and translateY,
     * then scale by bitmap width over targetWidth. The item's paint is copied so its stroke width
     * can be scaled without changing the item; e.g. width 10 with factor 2.5 draws at 25. Items
     * without a positive targetWidth and targetHeight draw nothing.
     */
    public static void drawStroke(Canvas canvas, DrawPathWithPaint strokeItem, Bitmap bitmap) {
        RectF rectF = new RectF();
        Path path = strokeItem.path;
        Paint paint = strokeItem.paint;
        float scale = strokeItem.targetWidth;
        path.computeBounds(rectF, true);
        int save = canvas.save();
        if (scale > 0.0f) {
            try {
                if (strokeItem.targetHeight > 0.0f) {
                    float factor = bitmap.getWidth() / scale;
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(-strokeItem.translateX, -strokeItem.translateY);
                    matrix.postScale(factor, factor);
                    Path scaled = new Path();
                    strokeItem.path.transform(matrix, scaled);
                    scaled.computeBounds(new RectF(), true);
                    float strokeWidth = paint.getStrokeWidth() * factor;
                    Paint scaledPaint = new Paint(paint);
                    scaledPaint.setStrokeWidth(strokeWidth);
                    scaledPaint.setStrokeCap(Paint.Cap.ROUND);
                    scaledPaint.setStrokeJoin(Paint.Join.ROUND);
                    canvas.drawPath(scaled, scaledPaint);
                }
            } catch (Throwable th) {
                canvas.restoreToCount(save);
                throw th;
            }
        }
        canvas.restoreToCount(save);
    }

    public static void drawTextLines(Canvas canvas, TextItem textItem, float density) {
        // Padding is 6 by 8 density units, lines sit 40.3 units apart and text is 24 units tall,
        // so layout tracks screen density.
        float padY = density * 6.0f;
        float padX = density * 8.0f;
        float lineHeight = (float) (density * 40.3);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(24.0f * density);
        int fontWeight = textItem.fontWeight;
        int alignment = textItem.alignment;
        int color = textItem.color;
        paint.setTypeface(fontWeight == 700 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Text is white (-1) when the item color is one of these three values and opaque black
        // otherwise; the same color fills the line backgrounds.
        paint.setColor((color == -872415232 || color == Integer.MIN_VALUE || color == 0) ? -1 : -16777216);
        // Alignment 1 centers, 2 right-aligns, and 0 or any other value left-aligns.
        paint.setTextAlign(alignment != 0 ? alignment != 1 ? alignment != 2 ? Paint.Align.LEFT : Paint.Align.RIGHT : Paint.Align.CENTER : Paint.Align.LEFT);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(color);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Each newline starts a line; a blank line still takes a full lineHeight slot.
        List lines = StringExtensions.split(textItem.content, new String[]{"\n"});
        float descent = paint.getFontMetrics().descent;
        float ascent = paint.getFontMetrics().ascent;
        float textHeight = descent - ascent;
        float baseline = -ascent;
        Iterable iterable = lines;
        // Widths are measured once and reused by both drawing passes; maxWidth falls back to 0
        // when the list is empty.
        ArrayList widths = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            widths.add(Float.valueOf(paint.measureText((String) it.next())));
        }
        Float maxOrNull = CollectionsKt.maxOrNull((Iterable<Float>) widths);
        float maxWidth = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
        float totalHeight = lines.size() * lineHeight;
        // Translating to the block's center, scaling and rotating, then translating back makes
        // scaleX, scaleY and rotation act about the center of a block maxWidth wide and lines
        // times lineHeight tall.
        canvas.translate(maxWidth / 2.0f, totalHeight / 2.0f);
        canvas.scale(textItem.scaleX, textItem.scaleY);
        canvas.rotate(textItem.rotation);
        canvas.translate(-(maxWidth / 2.0f), -(totalHeight / 2.0f));
        // Rounded backgrounds are drawn only for a nonzero color and only behind non-blank lines.
        if (color != 0) {
            int index = 0;
            for (Object obj : iterable) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!StringsKt.isBlank((String) obj)) {
                    float lineWidth = ((Number) widths.get(index)).floatValue();
                    float top = CommonUtils.divideAndOffset(lineHeight, textHeight, 2.0f, index * lineHeight);
                    float left = 0.0f;
                    // Horizontal start inside the block: 0 for left, half the spare width for
                    // center, all of it for right; with maxWidth 200 and lineWidth 120 that is 0,
                    // 40 or 80.
                    if (alignment != 1) {
                        if (alignment == 2) {
                            left = maxWidth - lineWidth;
                        }
                    } else {
                        left = (maxWidth - lineWidth) / 2.0f;
                    }
                    // The corner radius is padX on both axes.
                    canvas.drawRoundRect(new RectF(left - padX, top - padY, left + lineWidth + padX, top + textHeight + padY), padX, padX, backgroundPaint);
                }
                index = next;
            }
        }
        int index = 0;
        // Text is drawn in a second pass after every background, so a padded background of a later
        // line cannot cover an earlier line's text.
        for (Object obj : iterable) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) obj;
            float lineWidth = ((Number) widths.get(index)).floatValue();
            float y = CommonUtils.divideAndOffset(lineHeight, textHeight, 2.0f, (index * lineHeight) + baseline);
            float left = 0.0f;
            if (alignment != 1) {
                if (alignment == 2) {
                    left = maxWidth - lineWidth;
                }
            } else {
                left = (maxWidth - lineWidth) / 2.0f;
            }
            // The x anchor follows the paint's alignment: the line's left edge, its midpoint, or
            // its right edge; centered with maxWidth 200 and lineWidth 120 gives left 40 and x
            // 100.
            float x = alignment != 1 ? alignment != 2 ? left : left + lineWidth : left + (lineWidth / 2.0f);
            canvas.drawText(line, x, y, paint);
            index = next;
        }
    }

    // Blurs in passes, since RenderScript limits the radius to 25.
    public final Bitmap blur(Bitmap bitmap, float radius) {
        // The work starts from a mutable ARGB_8888 copy, so the caller's bitmap is not changed.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Passes are radius divided by 25, truncated, and at least 1, and each pass blurs by at
        // most 25: radius 10 gives one pass of 10, and radius 90 gives three passes of 25.
        int passes = (int) (radius / 25.0f);
        if (passes < 1) {
            passes = 1;
        }
        for (int pass = 0; pass < passes; pass++) {
            Bitmap output = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
            // Each pass creates and destroys its own RenderScript context; the input allocation
            // wraps the previous result and the output is copied into a fresh bitmap.
            RenderScript renderScript = RenderScript.create(this.appContext);
            Allocation allocation = Allocation.createFromBitmap(renderScript, output);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            script.setRadius(radius > 25.0f ? 25.0f : radius);
            script.setInput(Allocation.createFromBitmap(renderScript, result));
            script.forEach(allocation);
            allocation.copyTo(output);
            renderScript.destroy();
            result = output;
            radius -= 25.0f;
        }
        return result;
    }

    public final void drawText(Canvas canvas, TextItem textItem, Bitmap bitmap, CropInfo cropInfo) {
        String content = textItem.content;
        float y = textItem.y;
        float width = textItem.width;
        float x = textItem.x;
        float height = textItem.height;
        // Empty text returns before the canvas is saved, so nothing needs restoring.
        if (content.length() <= 0) {
            return;
        }
        float density = this.appContext.getResources().getDisplayMetrics().density;
        int save = canvas.save();
        try {
            // A negative x inverts the current canvas matrix to get back to raw canvas pixels,
            // such as those of the render output, then scales uniformly by the smaller of canvas
            // width over item width and canvas height over item height.
            if (x < 0.0f) {
                Matrix matrix = canvas.getMatrix();
                matrix.getClass();
                Matrix inverse = new Matrix();
                if (matrix.invert(inverse)) {
                    canvas.concat(inverse);
                }
                float min = Math.min(canvas.getWidth() / width, canvas.getHeight() / height);
                canvas.scale(min, min);
            } else if (width > 0.0f && height > 0.0f) {
                float bitmapWidth = bitmap.getWidth();
                float bitmapHeight = bitmap.getHeight();
                RectF rectF = cropInfo.cropRect;
                float cropWidth = rectF.width() * bitmapWidth;
                float cropHeight = rectF.height() * bitmapHeight;
                canvas.translate(rectF.left * bitmapWidth, rectF.top * bitmapHeight);
                canvas.scale(cropWidth / width, cropHeight / height);
                canvas.translate(-x, -y);
            } else {
                // Each missing size falls back to the bitmap's own size, which makes its scale 1,
                // so x and y are then read as bitmap pixels on that axis.
                if (!(width > 0.0f)) {
                    width = bitmap.getWidth();
                }
                if (!(height > 0.0f)) {
                    height = bitmap.getHeight();
                }
                float scaleX = bitmap.getWidth() / width;
                float scaleY = bitmap.getHeight() / height;
                canvas.translate(x * scaleX, y * scaleY);
                canvas.scale(scaleX, scaleY);
            }
            // The item offset is applied last, in the item's own units, after the mode's mapping.
            canvas.translate(textItem.offsetX, textItem.offsetY);
            drawTextLines(canvas, textItem, density);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    public final Bitmap render(int width, int height, Bitmap bitmap, List<DrawPathWithPaint> strokes, List<TextItem> texts, CropInfo cropInfo, List<AndroidBlurPath> pathItems, List<Rect> circleItems, Bitmap blurred) {
        float rotation = cropInfo.rotation;
        // Normalizes any angle into 0 to 360; e.g. -90 becomes 270.
        float normalized = ((rotation % 360.0f) + 360.0f) % 360.0f;
        // Angles strictly between 45 and 135 or between 225 and 315 count as quarter turns, so
        // output width and height swap; a 4000 by 3000 input at 270 degrees gives a 3000 by 4000
        // output.
        boolean swapped = normalized > 45.0f && normalized < 135.0f || normalized > 225.0f && normalized < 315.0f;
        int outWidth = swapped ? height : width;
        int outHeight = swapped ? width : height;
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        float outWidthF = outWidth;
        float outHeightF = outHeight;
        int save = canvas.save();
        // Moving to the output's center, rotating, then shifting back by half the input size turns
        // the image about its center and keeps it centered in the swapped output.
        canvas.translate(outWidthF / 2.0f, outHeightF / 2.0f);
        try {
            canvas.rotate(rotation);
            canvas.translate(-width / 2.0f, -height / 2.0f);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            // Layers are drawn in this order, so later ones cover earlier ones: bitmap, strokes,
            // texts, blurred ovals, blurred paths.
            for (DrawPathWithPaint item : strokes) {
                drawStroke(canvas, item, bitmap);
            }
            for (TextItem textItem : texts) {
                drawText(canvas, textItem, bitmap, cropInfo);
            }
            if (blurred != null && !circleItems.isEmpty()) {
                drawBlurredCircles(canvas, blurred, circleItems);
            }
            if (blurred != null && !pathItems.isEmpty()) {
                drawBlurredPaths(canvas, bitmap, blurred, pathItems);
            }
        } finally {
            canvas.restoreToCount(save);
        }
        RectF rectF = cropInfo.cropRect;
        float left = rectF.left;
        // A crop of exactly (0,0)-(1,1) skips cropping and returns the full rendered bitmap.
        if (left != 0.0f || rectF.top != 0.0f || rectF.right != 1.0f || rectF.bottom != 1.0f) {
            // Counts whole quarter turns in the normalized angle; e.g. 100 degrees gives 1, and 60
            // gives 0.
            int quarterTurns = ((((int) (normalized / 90.0f)) % 4) + 4) % 4;
            List corners = CollectionsKt.listOf(new Pair[]{new Pair(Float.valueOf(left), Float.valueOf(rectF.top)), new Pair(Float.valueOf(rectF.right), Float.valueOf(rectF.top)), new Pair(Float.valueOf(rectF.left), Float.valueOf(rectF.bottom)), new Pair(Float.valueOf(rectF.right), Float.valueOf(rectF.bottom))});
            ArrayList rotated = new ArrayList(CollectionsKt.collectionSizeOrDefault(corners, 10));
            // Map the crop corners into the rotated image's coordinates.
            Iterator it = corners.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                float cornerX = ((Number) pair.component1()).floatValue();
                float cornerY = ((Number) pair.component2()).floatValue();
                int turn = quarterTurns % 4;
                // Turn 1 maps (x, y) to (1-y, x), turn 2 to (1-x, 1-y), turn 3 to (y, 1-x); e.g.
                // corner (0.2, 0.1) at turn 1 becomes (0.9, 0.2).
                rotated.add(turn != 0 ? turn != 1 ? turn != 2 ? turn != 3 ? new Pair(Float.valueOf(cornerX), Float.valueOf(cornerY)) : new Pair(Float.valueOf(cornerY), Float.valueOf(1.0f - cornerX)) : new Pair(Float.valueOf(1.0f - cornerX), Float.valueOf(1.0f - cornerY)) : new Pair(Float.valueOf(1.0f - cornerY), Float.valueOf(cornerX)) : new Pair(Float.valueOf(cornerX), Float.valueOf(cornerY)));
            }
            // The minimum and maximum of the mapped corners form the crop box as fractions of the
            // rotated output.
            Iterator minXIterator = rotated.iterator();
            if (!minXIterator.hasNext()) {
                ErrorThrower.throwNoSuchElement();
                return null;
            }
            float minX = ((Number) ((Pair) minXIterator.next()).component1()).floatValue();
            while (minXIterator.hasNext()) {
                minX = Math.min(minX, ((Number) ((Pair) minXIterator.next()).component1()).floatValue());
            }
            Iterator minYIterator = rotated.iterator();
            if (!minYIterator.hasNext()) {
                ErrorThrower.throwNoSuchElement();
                return null;
            }
            float minY = ((Number) ((Pair) minYIterator.next()).component2()).floatValue();
            while (minYIterator.hasNext()) {
                minY = Math.min(minY, ((Number) ((Pair) minYIterator.next()).component2()).floatValue());
            }
            Iterator maxXIterator = rotated.iterator();
            if (!maxXIterator.hasNext()) {
                ErrorThrower.throwNoSuchElement();
                return null;
            }
            float maxX = ((Number) ((Pair) maxXIterator.next()).component1()).floatValue();
            while (maxXIterator.hasNext()) {
                maxX = Math.max(maxX, ((Number) ((Pair) maxXIterator.next()).component1()).floatValue());
            }
            Iterator maxYIterator = rotated.iterator();
            if (!maxYIterator.hasNext()) {
                ErrorThrower.throwNoSuchElement();
                return null;
            }
            float maxY = ((Number) ((Pair) maxYIterator.next()).component2()).floatValue();
            while (maxYIterator.hasNext()) {
                maxY = Math.max(maxY, ((Number) ((Pair) maxYIterator.next()).component2()).floatValue());
            }
            // Fractions become pixels: outWidth 1000 with minX 0.2 and maxX 0.7 gives cropX 200
            // and cropWidth 500. Starts are clamped to 0 and sizes to at least 1, then sizes are
            // cut to what remains of the bitmap.
            int cropX = (int) (minX * outWidthF);
            if (cropX < 0) {
                cropX = 0;
            }
            int cropY = (int) (minY * outHeightF);
            if (cropY < 0) {
                cropY = 0;
            }
            int cropWidth = (int) ((maxX - minX) * outWidthF);
            if (cropWidth < 1) {
                cropWidth = 1;
            }
            int cropHeight = (int) ((maxY - minY) * outHeightF);
            if (cropHeight < 1) {
                cropHeight = 1;
            }
            int availableWidth = outWidth - cropX;
            if (cropWidth > availableWidth) {
                cropWidth = availableWidth;
            }
            int availableHeight = outHeight - cropY;
            if (cropHeight > availableHeight) {
                cropHeight = availableHeight;
            }
            // A start at or past the bitmap's edge leaves a size of zero or less, and the
            // uncropped bitmap is returned instead.
            if (cropWidth > 0 && cropHeight > 0) {
                Bitmap crop = Bitmap.createBitmap(result, cropX, cropY, cropWidth, cropHeight);
                crop.getClass();
                // The full render is recycled once the cropped copy exists, and only the crop goes
                // back to the caller.
                result.recycle();
                return crop;
            }
        }
        return result;
    }

    // Decodes the file and applies its EXIF orientation.
    public static Bitmap load(String path) {
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(path);
            if (decodeFile == null) {
                return null;
            }
            int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 1);
            float degrees = 0.0f;
            // Orientation 3 rotates 180, 6 rotates 90 and 8 rotates 270; every other value, the
            // mirrored ones included, keeps 0 degrees.
            if (attributeInt != 3) {
                if (attributeInt == 6) {
                    degrees = 90.0f;
                } else if (attributeInt == 8) {
                    degrees = 270.0f;
                }
            } else {
                degrees = 180.0f;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotatedBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
            rotatedBitmap.getClass();
            // With 0 degrees createBitmap can return the decoded bitmap itself, so the original is
            // recycled only when a different bitmap came back.
            if (!rotatedBitmap.equals(decodeFile)) {
                decodeFile.recycle();
            }
            return rotatedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure in reading EXIF or rotating, the file is decoded again and returned
            // unrotated.
            return BitmapFactory.decodeFile(path);
        }
    }

    public final File saveEditedImage(EditRequest editRequest) {
        editRequest.getClass();
        try {
            String path = editRequest.path;
            Bitmap loaded = load(path);
            if (loaded == null) {
                return null;
            }
            Bitmap blurred;
            // Blur is computed only when blur paths or ovals exist; otherwise render gets null and
            // skips both blur layers.
            if (editRequest.pathItems.isEmpty() && editRequest.circleItems.isEmpty()) {
                blurred = null;
            } else {
                // The blur radius is 3 percent of the image diagonal; a 3000 by 4000 image has
                // diagonal 5000, radius 150, and so six blur passes.
                blurred = blur(loaded, (float) Math.sqrt((loaded.getHeight() * loaded.getHeight()) + (loaded.getWidth() * loaded.getWidth())) * 0.03f);
            }
            Bitmap rendered = render(loaded.getWidth(), loaded.getHeight(), loaded, (List) editRequest.strokes, editRequest.texts, editRequest.crop, (List) editRequest.pathItems, editRequest.circleItems, blurred);
            File file = new File(path);
            long currentTimeMillis = System.currentTimeMillis();
            String parent = file.getParent();
            String name = file.getName();
            name.getClass();
            int dotIndex = StringExtensions.lastIndexOf(0, 6, name, ".");
            // The base name is cut at dotIndex when one is found.
            if (dotIndex != -1) {
                name = name.substring(0, dotIndex);
            }
            String suffix = "_" + currentTimeMillis;
            String fallbackName = "_" + currentTimeMillis;
            int underscoreIndex = StringExtensions.indexOf(name, "_", 0, false, 6);
            // With an underscore, the name is kept through its first underscore and then "_" plus
            // the time is appended, so "IMG_1234.jpg" becomes "IMG__" followed by the millis and
            // ".jpg". Without one, the whole name becomes "_" plus the millis. The source's
            // extension is reused, and the file goes in the source's directory.
            String fileName = (underscoreIndex != -1 ? StringsKt.replaceRange(name, underscoreIndex + 1, name.length(), suffix).toString() : fallbackName) + "." + FilesKt.getExtension(file);
            File outputFile = new File(parent, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            try {
                boolean equals = FilesKt.getExtension(file).toLowerCase(Locale.ROOT).equals("png");
                // A "png" extension in any case keeps PNG; every other extension is written as
                // JPEG at quality 90.
                Bitmap.CompressFormat compressFormat = equals ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                rendered.compress(compressFormat, 90, fileOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable rethrown) {
                    // On a failed write the stream is closed, with any close error attached to the
                    // original, and the exception is rethrown; the outer catch then returns null.
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw rethrown;
                }
            }
            fileOutputStream.close();
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
