/*
 * Fills a shape outline and builds serial descriptors that wrap a primitive kind. drawPainter
 * dispatches on the outline subtype and packs two floats into one long for each offset, size and
 * radius argument. getPrimitiveKind unwraps descriptor wrappers recursively, and createDescriptor
 * builds a name from the source and the kind. Three composable lambdas are created once, during
 * class initialization.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.drawscope.Fill;

public abstract class DrawUtils {
    /**
     * Built in the static block from a fixed key, with the tracked flag set to false.
     */
    public static final ComposableLambda compositionLambdaA;
    public static final ComposableLambda compositionLambdaB;
    public static final ComposableLambda compositionLambdaC;

    /**
     * Rect outlines use fillRect, and rounded ones use their path when present or else
     * fillRoundRect. Path outlines use fillPath, and anything else goes to Failures.noMatch. j is
     * passed unchanged to every fill call.
     */
    public static void drawPainter(PaintScope drawScope, StringSetHolder painter, long j) {
        PaintScope.Companion.getClass();
        if (painter instanceof RectShapeOutline) {
            Bounds bounds = ((RectShapeOutline) painter).bounds;
            float left = bounds.left;
            float top = bounds.top;
            // x goes in the upper 32 bits and y in the lower 32. Masking with 4294967295L stops a
            // negative bit pattern, such as the one for top = -1f, from sign-extending over the
            // upper half.
            long topLeftHigh = (long) Float.floatToRawIntBits(left) << 32;
            long topLeftLow = Float.floatToRawIntBits(top) & 4294967295L;
            // Size comes from the edges: left 10 and right 30 give a width of 20.
            float width = (bounds.right - bounds.left);
            float height = (bounds.bottom - top);
            long sizeHigh = (long) Float.floatToRawIntBits(width) << 32;
            long sizeLow = Float.floatToRawIntBits(height) & 4294967295L;
            Fill clipPath = Fill.INSTANCE;
            drawScope.fillRect(j, topLeftHigh | topLeftLow, sizeHigh | sizeLow, 1.0f, clipPath, 3);
            return;
        }
        if (!(painter instanceof RoundedShapeOutline)) {
            if (painter instanceof PathShapeOutline) {
                drawScope.fillPath(((PathShapeOutline) painter).source, j, Fill.INSTANCE);
                return;
            }
            Failures.noMatch();
            return;
        }
        RoundedShapeOutline roundedOutline = (RoundedShapeOutline) painter;
        PathHolder path = roundedOutline.path;
        // A prebuilt path takes precedence over the rounded rectangle's fields.
        if (path != null) {
            drawScope.fillPath(path, j, Fill.INSTANCE);
            return;
        }
        RoundedBounds roundRect = roundedOutline.roundRect;
        float top = roundRect.top;
        float left = roundRect.left;
        // The corner radius is packed into the upper 32 bits.
        float radius = Float.intBitsToFloat((int) (roundRect.packedRadius >> 32));
        long topLeftHigh = (long) Float.floatToRawIntBits(left) << 32;
        long topLeftLow = Float.floatToRawIntBits(top) & 4294967295L;
        float width = (roundRect.right - left);
        float height = (roundRect.bottom - top);
        long sizeHigh = (long) Float.floatToRawIntBits(width) << 32;
        long sizeLow = Float.floatToRawIntBits(height) & 4294967295L;
        // The upper-half radius is written into both halves, so the x and y radii are equal and
        // the lower half of packedRadius is ignored.
        long radiusHigh = (long) Float.floatToRawIntBits(radius) << 32;
        long radiusLow = Float.floatToRawIntBits(radius) & 4294967295L;
        Fill clipPath2 = Fill.INSTANCE;
        drawScope.fillRoundRect(j, topLeftHigh | topLeftLow, sizeHigh | sizeLow, radiusHigh | radiusLow, clipPath2);
    }

    /**
     * Returns the kind of a WrappedKindDescriptor and follows DescriptorWrapper.inner through any
     * depth of nesting. Any other descriptor yields null.
     */
    public static final PolymorphicScope getPrimitiveKind(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof WrappedKindDescriptor) {
            return ((WrappedKindDescriptor) serialDescriptor).kind;
        }
        if (serialDescriptor instanceof DescriptorWrapper) {
            return getPrimitiveKind(((DescriptorWrapper) serialDescriptor).inner);
        }
        return null;
    }

    public static final WrappedKindDescriptor createDescriptor(DescriptorSource source, PolymorphicScope PrimitiveKind) {
        WrappedKindDescriptor primitiveSerialDescriptor = new WrappedKindDescriptor();
        primitiveSerialDescriptor.source = source;
        primitiveSerialDescriptor.kind = PrimitiveKind;
        // Example: a source named Id and a kind whose describe() returns INT give the name
        // Id<INT>.
        primitiveSerialDescriptor.serialName = source.name + '<' + PrimitiveKind.describe() + '>';
        // The fence keeps the three field writes ordered before the new descriptor is returned and
        // possibly shared.
        VarHandle.storeStoreFence();
        return primitiveSerialDescriptor;
    }

    static {
        ChatPreviewLambda lambda1 = new ChatPreviewLambda(20);
        compositionLambdaA = ComposableLambdaKt.composableLambdaInstance(-1107245573, false, lambda1);
        SwitchedComposeLambda lambda2 = new SwitchedComposeLambda(25);
        compositionLambdaB = ComposableLambdaKt.composableLambdaInstance(800489371, false, lambda2);
        SwitchedComposeLambda lambda3 = new SwitchedComposeLambda(26);
        compositionLambdaC = ComposableLambdaKt.composableLambdaInstance(121194002, false, lambda3);
    }
}
