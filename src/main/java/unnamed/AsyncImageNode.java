/*
 * Sizes and draws an image painter inside a Compose layout node. Measurement passes the incoming
 * constraints through applyContentScale. That method picks a target size from the constraints and
 * from the packed size that imagePainter.i() returns, then runs the target through
 * scaleToIntrinsics and the contentScale factor. The four intrinsic overrides reuse the same two
 * methods, and draw calls scaleToIntrinsics again to size the image before aligning it. When
 * imagePainter.i() returns UNSPECIFIED, sizing falls back to the constraints or to the child's own
 * intrinsics.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Draws [imagePainter] into the bounds of a layout node.
 */
public final class AsyncImageNode extends Modifier.Node implements DrawingModifier, androidx.compose.ui.node.f {
   /**
    * Sentinel compared with the packed size from imagePainter.i(). A match sends every method
    * below down its fallback path, which leaves sizing to the constraints or the child.
    */
   private static final long UNSPECIFIED = 9205357640488583168L;

   /**
    * Returning false opts this node out of Compose's automatic invalidation on update, so changes
    * to the public fields are not redrawn or remeasured by that mechanism.
    */
   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   /**
    * Turns incoming constraints into constraints sized for the image, and fully fixed constraints
    * come back unchanged. Otherwise a target size is chosen, passed through scaleToIntrinsics,
    * then rounded and clamped into the incoming range before being copied into the result.
    */
   public final long applyContentScale(long constraints) {
      boolean fixedWidth = LayoutConstraints.hasFixedWidth(constraints);
      boolean fixedHeight = LayoutConstraints.hasFixedHeight(constraints);
      if (fixedWidth && fixedHeight) {
         return constraints;
      }

      // isZero is true only when both maxima are bounded.
      boolean isZero = LayoutConstraints.maxWidth(constraints) != Integer.MAX_VALUE && LayoutConstraints.maxHeight(constraints) != Integer.MAX_VALUE;

      long intrinsicSize = imagePainter.i();
      // With no painter size, bounded constraints are copied with their maxima passed in, and
      // unbounded ones are returned as they are.
      if (intrinsicSize == UNSPECIFIED) {
         if (isZero) {
            return LayoutConstraints.copy(
                    LayoutConstraints.maxWidth(constraints),
                    0,
                    LayoutConstraints.maxHeight(constraints),
                    0,
                    10,
                    constraints
            );
         } else {
            return constraints;
         }
      }

      float intrinsicWidth = PackedSize.width(intrinsicSize);
      float intrinsicHeight = PackedSize.height(intrinsicSize);
      float dstWidth;
      float dstHeight;
      // With both maxima bounded and at least one axis fixed, the whole bounded box becomes the
      // target, whatever the painter size is.
      if (isZero && (fixedWidth || fixedHeight)) {
         dstWidth = (float)LayoutConstraints.maxWidth(constraints);
         dstHeight = (float)LayoutConstraints.maxHeight(constraints);
      } else {
         // Otherwise each finite painter dimension is clamped into its min..max range, and an
         // infinite or NaN dimension falls back to the minimum. Example: a 200x100 painter with
         // width 0..300 and unbounded height gives a 200x100 target.
         if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
            dstWidth = RangeUtils.coerceIn(
                    intrinsicWidth,
                    LayoutConstraints.minWidth(constraints),
                    LayoutConstraints.maxWidth(constraints)
            );
         } else {
            dstWidth = (float)LayoutConstraints.minWidth(constraints);
         }

         if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
            dstHeight = RangeUtils.coerceIn(
                    intrinsicHeight,
                    LayoutConstraints.minHeight(constraints),
                    LayoutConstraints.maxHeight(constraints)
            );
         } else {
            dstHeight = (float)LayoutConstraints.minHeight(constraints);
         }
      }

      // Rounding followed by constrainWidth and constrainHeight keeps the scaled size inside the
      // incoming range, so a scale that overshoots the maxima cannot yield oversized constraints.
      long scaledSize = scaleToIntrinsics(SizeFactory.of(dstWidth, dstHeight));
      float scaledWidth = PackedSize.width(scaledSize);
      float scaledHeight = PackedSize.height(scaledSize);

      return LayoutConstraints.copy(
              ConstraintsFactory.constrainWidth(MathUtils.roundToInt(scaledWidth), constraints),
              0,
              ConstraintsFactory.constrainHeight(MathUtils.roundToInt(scaledHeight), constraints),
              0,
              10,
              constraints
      );
   }

   /**
    * Maps a destination size to the size the image takes inside it. An empty destination yields 0,
    * and with no painter size the destination is returned unchanged.
    */
   public final long scaleToIntrinsics(long size) {
      if (PackedSize.isEmpty(size)) {
         return 0L;
      }

      long intrinsicSize = this.imagePainter.i();
      if (intrinsicSize == UNSPECIFIED) {
         return size;
      }

      float intrinsicWidth = PackedSize.width(intrinsicSize);
      float intrinsicHeight = PackedSize.height(intrinsicSize);
      // An infinite or NaN painter dimension is replaced by the matching destination dimension.
      // For example, an infinite painter width with height 100, in a 300x200 destination, gives a
      // 300x100 source.
      float srcWidth = Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)
              ? PackedSize.width(size)
              : intrinsicWidth;

      float srcHeight = Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)
              ? PackedSize.height(size)
              : intrinsicHeight;

      long srcSize = SizeFactory.of(srcWidth, srcHeight);

      // The scale applied to the intrinsic width/height
      long scaleFactor = this.contentScale.computeScaleFactor(srcSize, size);
      // The factor packs X as float bits in the high 32 bits and Y in the low 32 bits.
      float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
      float scaleY = Float.intBitsToFloat((int) (scaleFactor & 0xFFFFFFFFL));

      // If either factor component is infinite or NaN, the destination size is returned instead of
      // the scaled source.
      return !Float.isInfinite(scaleX) && !Float.isNaN(scaleX)
              && !Float.isInfinite(scaleY) && !Float.isNaN(scaleY)
              ? LayoutAndFileUtils.times(srcSize, scaleFactor)
              : size;
   }

   /**
    * Takes a height and returns a width. Constraints built from that height go through
    * applyContentScale, and the child's max intrinsic width is queried at the resulting max height
    * and then scaled. Taking the larger of the rounded scaled width and the child's width keeps
    * the result from falling below what the child reports.
    */
   @Override
   public final int a(androidx.compose.ui.node.i intrinsicMeasureScope, LayoutMeasurable measurable, int height) {
      if (imagePainter.i() == UNSPECIFIED) {
         return measurable.maxIntrinsicWidth(height);
      }

      int width = measurable.maxIntrinsicWidth(LayoutConstraints.maxHeight(
              applyContentScale(ConstraintsFactory.create(0, 0, 0, height, 7))
      ));

      long scaledSize = scaleToIntrinsics(SizeFactory.of(width, height));
      return Math.max(MathUtils.roundToInt(PackedSize.width(scaledSize)), width);
   }

   /**
    * Mirror of the width path for max intrinsic height at a given width. The result is never below
    * the child's own answer.
    */
   @Override
   public final int d(androidx.compose.ui.node.i intrinsicMeasureScope, LayoutMeasurable measurable, int width) {
      if (imagePainter.i() == UNSPECIFIED) {
         return measurable.maxIntrinsicHeight(width);
      }

      int height = measurable.maxIntrinsicHeight(LayoutConstraints.maxWidth(applyContentScale(ConstraintsFactory.create(0, width, 0, 0, 13))));

      long scaledSize = scaleToIntrinsics(SizeFactory.of(width, height));
      return Math.max(MathUtils.roundToInt(PackedSize.height(scaledSize)), height);
   }

   /**
    * Same as the max-height path, but it queries the child's min intrinsic height instead.
    */
   @Override
   public final int e(androidx.compose.ui.node.i intrinsicMeasureScope, LayoutMeasurable measurable, int width) {
      if (imagePainter.i() == UNSPECIFIED) {
         return measurable.minIntrinsicHeight(width);
      }

      int height = measurable.minIntrinsicHeight(LayoutConstraints.maxWidth(applyContentScale(ConstraintsFactory.create(0, width, 0, 0, 13))));
      long scaledSize = scaleToIntrinsics(SizeFactory.of(width, height));
      return Math.max(MathUtils.roundToInt(PackedSize.height(scaledSize)), height);
   }

   /**
    * Measures the child once with the adjusted constraints and sizes this node to the resulting
    * placeable, which the placement block then places.
    */
   @Override
   public final LayoutMeasureResult f(LayoutMeasureScope measureScope, LayoutMeasurable measurable, long constraints) {
      LayoutPlaceable placeable = measurable.measure(applyContentScale(constraints));
      int width = placeable.width;
      int height = placeable.height;

      PlacementLambda block = new PlacementLambda(5);
      block.target = placeable;
      // The fence orders the write of block.target before the block is handed to layout, so a
      // reader of the block sees the placeable.
      VarHandle.storeStoreFence();
      return LayoutMeasureScope.layout(measureScope, width, height, block);
   }

   /**
    * Same as the max-width path, but it queries the child's min intrinsic width at the adjusted
    * height.
    */
   @Override
   public final int i(androidx.compose.ui.node.i intrinsicMeasureScope, LayoutMeasurable measurable, int height) {
      if (imagePainter.i() == UNSPECIFIED) {
         return measurable.minIntrinsicWidth(height);
      }

      int width = measurable.minIntrinsicWidth(LayoutConstraints.maxHeight(
              applyContentScale(ConstraintsFactory.create(0, 0, 0, height, 7))
      ));
      long scaledSize = scaleToIntrinsics(SizeFactory.of(width, height));
      return Math.max(MathUtils.roundToInt(PackedSize.width(scaledSize)), width);
   }

   /**
    * Draws the image at its scaled size, aligned inside the draw area, then draws the rest of the
    * content.
    */
   @Override
   public final void draw(LayoutInfo scope) {
      CanvasInfo drawScope = scope.drawScope;
      long srcSize = scaleToIntrinsics(drawScope.getSize());

      Alignment alignment = this.alignment;
      long dstSize = drawScope.getSize();
      // Both sizes are rounded to whole pixels before alignment. The layout direction is passed so
      // that start and end alignments follow it.
      long srcOffset = alignment.align(
              IntSizeFactory.of(MathUtils.roundToInt(PackedSize.width(srcSize)), MathUtils.roundToInt(PackedSize.height(srcSize))),
              IntSizeFactory.of(MathUtils.roundToInt(PackedSize.width(dstSize)), MathUtils.roundToInt(PackedSize.height(dstSize))),
              scope.getLayoutDirection()
      );

      // The offset holds x in its high 32 bits and y in its low 32 bits.
      float dx = (int) (srcOffset >> 32);
      float dy = (int) (srcOffset & 0xFFFFFFFFL);
      ((SearchFormatter) drawScope.drawContext.transform).translate(dx, dy);
      // The painter draws at the origin of the translated canvas. Translating back before
      // drawContent keeps the remaining content unshifted.
      this.imagePainter.g(scope, srcSize, this.alpha, this.colorFilter);
      ((SearchFormatter) drawScope.drawContext.transform).translate(-dx, -dy);
      scope.drawContent();
   }

   /**
    * Configuration read on every measure and draw pass. None of these fields is null-checked here,
    * so all must be assigned before the first pass.
    */
   public coil.compose.a imagePainter;
   public Alignment alignment;
   public ContentScaling contentScale;
   public float alpha;
   public ColorFilterSpec colorFilter;
}
