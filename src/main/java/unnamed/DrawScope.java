/*
 * Defines a drawing surface whose abstract draw methods take positions and sizes packed into a
 * long, with one float's raw bits in the high 32 bits and the other's in the low 32 bits. The
 * static helpers act as default-argument adapters. Each tests bits of a mask and, for each bit
 * that is set, replaces the passed value with a default such as a zero offset, the remaining size,
 * full alpha or the Fill style, then calls the matching abstract method. Default sizes come from
 * getSizeBits, which reads getSizeSource, so an implementation must supply a working SizeSource
 * before these helpers run.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public interface DrawScope extends DensityConverter {

    public static DrawScopeCompanion Companion = DrawScopeCompanion.INSTANCE;

    public static void drawPainter(DrawScope drawScope, ShapePath shapePath, ProgressHandler progressHandler, float f, androidx.compose.ui.graphics.drawscope.Stroke strokeSpec, int mask) {
        // Mask bit 4 forces alpha 1.0, bit 8 swaps the stroke for Fill, and bit 0x20 passes filter
        // value 3 instead of 0. Other mask bits are ignored here.
        float alpha = (mask & 4) != 0 ? 1.0F : f;
        DrawStyle style = (mask & 8) != 0 ? Fill.INSTANCE : strokeSpec;
        int filter = (mask & 0x20) != 0 ? 3 : 0;
        drawScope.drawPainterWithBrush(shapePath, progressHandler, alpha, style, filter);
    }

    public static void drawRectDefaults(DrawScope drawScope, ProgressHandler progressHandler, long j, long j2, float f, DrawStyle paintStyle, int i) {
        if ((i & 2) != 0) {
            j = 0L;
        }
        if ((i & 4) != 0) {
            // A defaulted size spans from the already settled offset to the far corner. For
            // example, a 100x50 surface with offset (10,5) gives a size of 90x45. This step must
            // follow the offset default because it reads j.
            j2 = minusOffset(drawScope.getSizeBits(), j);
        }
        float f2 = (i & 8) != 0 ? 1.0F : f;
        if ((i & 0x10) != 0) {
            paintStyle = Fill.INSTANCE;
        }
        drawScope.drawRect(progressHandler, j, j2, f2, paintStyle);
    }

    public static void drawLineDefaults(DrawScope drawScope, long j, long j2, long j3, long j4, DrawStyle paintStyle, int i) {
        // Only bit 2 (the second value becomes zero) and bit 16 (Fill style) are honoured; j, j3
        // and j4 always pass through unchanged.
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        if ((i & 16) != 0) {
            paintStyle = Fill.INSTANCE;
        }
        drawScope.drawLine(j, j2, j3, j4, paintStyle);
    }

    public static void drawCircleDefaults(DrawScope drawScope, long j, float f, long j2, int i) {
        if ((i & 2) != 0) {
            // The default radius is half the shorter side, so a 200x80 surface gives 40.
            f = SizeMath.minDimension(drawScope.getSizeBits()) / 2.0f;
        }
        if ((i & 4) != 0) {
            // The default centre comes from getSize, which runs the size through SizeOps.center,
            // rather than from the raw packed size.
            j2 = drawScope.getSize();
        }
        drawScope.drawCircle(j, j2, f);
    }

    public static void drawContent(DrawContext drawContext, ImageSource2 imageSource2, ColorFilter2 colorFilter2) {
        DrawContextImpl drawContextImpl = drawContext.impl;
        // Draws directly on the context's canvas with a paint configured for Fill, alpha 1.0 and
        // the given colour filter, without going through the DrawScope draw methods.
        drawContextImpl.params.canvas.drawImage(imageSource2, DrawContextImpl.configurePaint(drawContextImpl, null, Fill.INSTANCE, 1.0F, colorFilter2, 3));
    }

    public static void drawRoundRectDefaults(DrawContext drawContext, PathShape pathShape, long j, long j2, long j3, DrawStyle paintStyle, int i) {
        if ((i & 2) != 0) {
            j = 0L;
        }
        if ((i & 4) != 0) {
            j2 = minusOffset(drawContext.impl.getSizeBits(), j);
        }
        if ((i & 0x20) != 0) {
            paintStyle = Fill.INSTANCE;
        }
        DrawContextImpl drawContextImpl = drawContext.impl;
        ImageCodecDecoder imageCodecDecoder = drawContextImpl.params.canvas;
        // Unpacks the offset j as left and top, then adds the halves of size j2 to get right and
        // bottom. For example, offset (10,20) and size (30,40) give the rectangle from 10,20 to
        // 40,60. The two halves of j3 are passed as the final two float arguments.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L));
        float intBitsToFloat5 = Float.intBitsToFloat((int) (j3 >> 32));
        float intBitsToFloat6 = Float.intBitsToFloat((int) (j3 & 4294967295L));
        imageCodecDecoder.drawRoundRect(intBitsToFloat, intBitsToFloat2, intBitsToFloat3, intBitsToFloat4, intBitsToFloat5, intBitsToFloat6, DrawContextImpl.configurePaint(drawContextImpl, pathShape, paintStyle, 1.0F, null, 3));
    }

    // Subtracts two packed float pairs (high 32 bits, low 32 bits) component-wise.
    public static long minusOffset(long value, long offset) {
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) - Float.intBitsToFloat((int) (offset & 4294967295L));
        // The low half is masked to 32 bits so that sign extension of a negative y cannot
        // overwrite x in the high half. For example, value (100,50) minus offset (10,5) packs as
        // (90,45).
        return ((long) Float.floatToRawIntBits(x) << 32) | (4294967295L & Float.floatToRawIntBits(y));
    }

    public static void drawImageDefaults(DrawScope drawScope, ImageSource2 imageSource2, long j, long j2, long j3, long j4, float f, ImageFilter imageFilter, int i, int i2) {
        if ((i2 & 2) != 0) {
            j = 0;
        }
        if ((i2 & 4) != 0) {
            // The default source size is the bitmap's width in the high half and its height in the
            // low half; this cast requires the image to be a BitmapImage.
            int width = ((BitmapImage) imageSource2).bitmap.getWidth();
            j2 = ((BitmapImage) imageSource2).bitmap.getHeight() & 0xffffffffL | (long) width << 32;
        }
        if ((i2 & 8) != 0) {
            j3 = 0;
        }
        if ((i2 & 0x10) != 0) {
            // The destination size defaults to the source size, so this step must run after j2 has
            // been settled.
            j4 = j2;
        }
        if ((i2 & 0x20) != 0) {
            f = 1.0f;
        }
        if ((i2 & 0x80) != 0) {
            imageFilter = null;
        }
        // Bit 0x200 sets the final int argument to 1; bits 0x40 and 0x100 are not tested.
        if ((i2 & 0x200) != 0) {
            i = 1;
        }
        drawScope.drawImage(imageSource2, j, j2, j3, j4, f, imageFilter, i);
    }

    public static void drawPainterWithColorDefaults(DrawScope drawScope, ShapePath shapePath, long j, DrawStyle paintStyle, int i) {
        if ((i & 8) != 0) {
            paintStyle = Fill.INSTANCE;
        }
        drawScope.drawPainterWithColor(shapePath, j, paintStyle);
    }

    public static void drawArcStatic(DrawScope drawScope, long j, float f, float f2, long j2, long j3, androidx.compose.ui.graphics.drawscope.Stroke strokeSpec) {
        drawScope.drawArc(j, f, f2, j2, j3, strokeSpec);
    }

    public static void drawOvalDefaults(DrawScope drawScope, long j, long j2, long j3, float f, androidx.compose.ui.graphics.drawscope.Stroke strokeSpec, int i) {
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        if ((i & 4) != 0) {
            // As in drawRectDefaults, a defaulted size runs from the offset to the far corner of
            // the surface.
            j3 = minusOffset(drawScope.getSizeBits(), j2);
        }
        float f2 = (i & 8) != 0 ? 1.0f : f;
        DrawStyle style = (i & 0x10) != 0 ? Fill.INSTANCE : strokeSpec;
        // Bit 0x40 selects filter value 3; otherwise the filter is 0.
        int filter = (i & 0x40) != 0 ? 3 : 0;
        drawScope.drawOval(j, j2, j3, f2, style, filter);
    }

    public static void drawShadowDefaults(DrawScope drawScope, long j, long j2, long j3, float f, int i, int i2) {
        // Only bit 16 is honoured, and it resets the last int to 0.
        if ((i2 & 16) != 0) {
            i = 0;
        }
        drawScope.drawShadow(j, j2, j3, f, i);
    }

    /**
     * Unlike getSizeBits, this passes the size through SizeOps.center; drawCircleDefaults uses the
     * result as its default centre.
     */
    default long getSize() {
        return SizeOps.center(getSizeSource().getSize());
    }

    void drawArc(long j, float f, float f2, long j2, long j3, androidx.compose.ui.graphics.drawscope.Stroke strokeSpec);

    void drawCircle(long j, long j2, float f);

    void drawImage(ImageSource2 imageSource2, long j, long j2, long j3, long j4, float f, ImageFilter imageFilter, int i);

    void drawLine(long j, long j2, long j3, long j4, DrawStyle paintStyle);

    void drawOval(long j, long j2, long j3, float f, DrawStyle paintStyle, int i);

    void drawPainterWithBrush(ShapePath shapePath, ProgressHandler progressHandler, float f, DrawStyle paintStyle, int i);

    void drawPainterWithColor(ShapePath shapePath, long j, DrawStyle paintStyle);

    void drawRect(ProgressHandler progressHandler, long j, long j2, float f, DrawStyle paintStyle);

    void drawShadow(long j, long j2, long j3, float f, int i);

    LayoutDirection getLayoutDirection();

    /**
     * Returns the SizeSource's packed size unchanged; the helpers above derive their default sizes
     * and radii from it.
     */
    default long getSizeBits() {
        return getSizeSource().getSize();
    }

    SizeSource getSizeSource();
}
