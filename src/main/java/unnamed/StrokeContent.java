/*
 * Draws an animated stroke for a Lottie shape layer. The constructor turns each animatable
 * property into a keyframe animation and registers it with the layer, which advances it. It also
 * listens for updates, so onValueChanged can invalidate the drawable. setContents groups sibling
 * path contents by the trim path that governs them. draw writes the current animated values into
 * the shared paint, then renders each group whole or trimmed. addValueCallback lets callers
 * override opacity, width, color filter or blur at runtime.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent implements AnimationListener, KeyPathElementContent, DrawingContent {
    /**
     * Holds the PathGroup entries built by setContents. Each group holds its paths in reverse
     * content order, plus an optional trim path.
     */
    public final ArrayList groups;
   public final LottiePaint paint;
    /**
     * These scratch objects are reset and refilled on each getBounds and draw call.
     */
    public final Path path;
    public final Path pathCopy;
    public final PathMeasure pathMeasure;
    public final RectF rect;
    public ValueCallbackAnimation colorFilterAnimation;
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public final ArrayList dashAnimations;
   /**
    * Filled in place from dashAnimations on each draw. It is sized once to the dash count and
    * passed to each new DashPathEffect.
    */
   public final float[] dashValues;
   /**
    * Holds the radius applied on the previous draw, so mask filter work is skipped when the blur
    * has not changed.
    */
   public float lastBlurRadius;
    public final IntegerKeyframeAnimation opacityAnimation;
   public final BaseLayer layer;
    public final LottieDrawable lottieDrawable;
    public final FloatKeyframeAnimation widthAnimation;
    public BaseKeyframeAnimation blurAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width, ArrayList dashPatternValues, AnimatableFloatValue offset) {
        this.pathMeasure = new PathMeasure();
        this.path = new Path();
        this.pathCopy = new Path();
        this.rect = new RectF();
        this.groups = new ArrayList();
        this.lastBlurRadius = 0.0F;
     this.paint = new LottiePaint(1, 0);
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (IntegerKeyframeAnimation) opacity.createAnimation();
        this.widthAnimation = width.createAnimation();
        if (offset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = offset.createAnimation();
        }

        this.dashAnimations = new ArrayList(dashPatternValues.size());
        this.dashValues = new float[dashPatternValues.size()];

        int i;
        for(i = 0; i < dashPatternValues.size(); ++i) {
            this.dashAnimations.add(((AnimatableFloatValue) dashPatternValues.get(i)).createAnimation());
        }

        // Registering with the layer lets it advance these animations. Adding this as a listener
        // below makes every value change call onValueChanged.
        layer.addAnimation(this.opacityAnimation);
        layer.addAnimation(this.widthAnimation);

        for(i = 0; i < this.dashAnimations.size(); ++i) {
            layer.addAnimation((BaseKeyframeAnimation) this.dashAnimations.get(i));
        }

        if (this.dashOffsetAnimation != null) {
            layer.addAnimation(this.dashOffsetAnimation);
        }

        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);

        for(i = 0; i < dashPatternValues.size(); ++i) {
            ((BaseKeyframeAnimation) this.dashAnimations.get(i)).addUpdateListener(this);
        }

        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.addUpdateListener(this);
        }

        // A blur animation exists from construction only when the layer has a blur effect;
        // otherwise addValueCallback may create one later.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloatValue) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }

    }

   @Override
   public final void onValueChanged() {
      // Any animated value change requests a redraw of the whole drawable.
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      TrimPathContent trimPathContentBefore = null;

      int i;
      // Walking backwards and overwriting keeps the earliest individually-typed trim path in
      // contentsBefore. It becomes the trim for paths in contentsAfter that lie above every
      // individual trim there.
      for(i = contentsBefore.size() - 1; i >= 0; --i) {
         Content content = (Content)contentsBefore.get(i);
         if (content instanceof TrimPathContent && ((TrimPathContent)content).type == ShapeTrimPath.Type.INDIVIDUALLY) {
            trimPathContentBefore = (TrimPathContent)content;
         }
      }

      if (trimPathContentBefore != null) {
         trimPathContentBefore.addListener(this);
      }

      PathGroup currentPathGroup = null;

      // Walked from the end, each individually-typed trim path closes the current group and opens
      // a group it owns, so it governs the paths at lower indexes. Example: [P1, T, P2] yields
      // groups [{P2, trim from contentsBefore}, {P1, T}].
      for(i = contentsAfter.size() - 1; i >= 0; --i) {
         Content content = (Content)contentsAfter.get(i);
         if (content instanceof TrimPathContent) {
            TrimPathContent trimPathContent = (TrimPathContent)content;
            if (trimPathContent.type == ShapeTrimPath.Type.INDIVIDUALLY) {
               if (currentPathGroup != null) {
                  this.groups.add(currentPathGroup);
               }

               currentPathGroup = new PathGroup(trimPathContent);
               trimPathContent.addListener(this);
               continue;
            }
         }

         if (content instanceof PathContent) {
            if (currentPathGroup == null) {
               // Paths met before any trim in this walk get the trim from contentsBefore, which
               // may be null.
               currentPathGroup = new PathGroup(trimPathContentBefore);
            }

            currentPathGroup.paths.add((PathContent) content);
         }
      }

      // Without this, the last open group would never be stored.
      if (currentPathGroup != null) {
         this.groups.add(currentPathGroup);
      }

   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MiscHelpers.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.path.reset();

      for(int i = 0; i < this.groups.size(); ++i) {
         PathGroup group = (PathGroup)this.groups.get(i);

         for(int j = 0; j < group.paths.size(); ++j) {
            // Here paths are transformed by parentMatrix, unlike draw, which moves the matrix onto
            // the canvas. Trim paths do not shrink the bounds.
            this.path.addPath(((PathContent) group.paths.get(j)).getPath(), parentMatrix);
         }
      }

      this.path.computeBounds(this.rect, false);
      float width = ((FloatKeyframeAnimation)this.widthAnimation).getFloatValue();
      // Half the stroke width is added on each side, then 1 more below: bounds 0..100 with width 4
      // give -3..103.
      this.rect.set(this.rect.left - width / 2.0F, this.rect.top - width / 2.0F, this.rect.right + width / 2.0F, this.rect.bottom + width / 2.0F);
      outBounds.set(this.rect);
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintEffect effect) {
      // Nothing is drawn when the matrix collapses the stroke onto a line or point
      float[] dstPoints = (float[])PathUtils.pointsBuffer.get();
      dstPoints[0] = 0.0F;
      dstPoints[1] = 0.0F;
      dstPoints[2] = 37394.73F;
      dstPoints[3] = 39575.234F;
      parentMatrix.mapPoints(dstPoints);
      if (dstPoints[0] == dstPoints[2] || dstPoints[1] == dstPoints[3]) {
         return;
      }

      // The opacity value is divided by 100 and scales parentAlpha. For example, 50 with
      // parentAlpha 255 gives 127 before ceilPowerOf2.
      float opacity = (float)((Integer)this.opacityAnimation.getValue()).intValue() / 100.0F;
      int alpha = MiscHelpers.ceilPowerOf2((int)((float)parentAlpha * opacity));
      this.paint.setAlpha(alpha);
      this.paint.setStrokeWidth(((FloatKeyframeAnimation)this.widthAnimation).getFloatValue());
      // A zero or negative width returns before any canvas state is saved.
      if (this.paint.getStrokeWidth() <= 0.0F) {
         return;
      }

      if (!this.dashAnimations.isEmpty()) {
         for(int i = 0; i < this.dashAnimations.size(); ++i) {
            this.dashValues[i] = (Float)((BaseKeyframeAnimation) this.dashAnimations.get(i)).getValue();
            // Even entries are dash lengths, clamped to at least 1, and odd entries are gaps,
            // clamped to at least 0.1. So values [0.5, 0] become [1, 0.1].
            if (i % 2 == 0) {
               if (this.dashValues[i] < 1.0F) {
                  this.dashValues[i] = 1.0F;
               }
            } else if (this.dashValues[i] < 0.1F) {
               this.dashValues[i] = 0.1F;
            }
         }

         float offset;
         if (this.dashOffsetAnimation == null) {
            offset = 0.0F;
         } else {
            offset = (Float)((BaseKeyframeAnimation)this.dashOffsetAnimation).getValue();
         }

         this.paint.setPathEffect(new DashPathEffect(this.dashValues, offset));
      }

      if (this.colorFilterAnimation != null) {
         // This is set only while a color filter override from addValueCallback exists.
         this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
      }

      if (this.blurAnimation != null) {
         float blurRadius = (Float) this.blurAnimation.getValue();
         // Radius 0 clears the mask, and an unchanged nonzero radius keeps the filter already on
         // the paint.
         if (blurRadius == 0.0F) {
            this.paint.setMaskFilter(null);
         } else if (blurRadius != this.lastBlurRadius) {
            // The layer caches the last mask filter by radius
            BlurMaskFilter blurMaskFilter;
            if (this.layer.blurMaskFilterRadius == blurRadius) {
               blurMaskFilter = this.layer.blurMaskFilter;
            } else {
               // The filter gets half the animated radius, so radius 10 builds BlurMaskFilter(5).
               blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
               this.layer.blurMaskFilter = blurMaskFilter;
               this.layer.blurMaskFilterRadius = blurRadius;
            }
            this.paint.setMaskFilter(blurMaskFilter);
         }

         this.lastBlurRadius = blurRadius;
      }

      if (effect != null) {
         // This uses the stroke's own opacity × 255, not parentAlpha.
         effect.applyTo((int)(opacity * 255.0F), this.paint);
      }

      canvas.save();
      // Paths are drawn in local coordinates with parentMatrix applied to the canvas; the restore
      // at the end undoes it.
      canvas.concat(parentMatrix);

      for(int i = 0; i < this.groups.size(); ++i) {
         PathGroup groupCloned = (PathGroup)this.groups.get(i);
         if (groupCloned.trimPath != null) {
            this.path.reset();

            // Iterating backwards undoes the reversed order in which setContents stored the paths.
            for(int j = groupCloned.paths.size() - 1; j >= 0; --j) {
               this.path.addPath(((PathContent) groupCloned.paths.get(j)).getPath());
            }

            // Start and end are scaled by 1/100 and offset by 1/360, so offset 90 shifts the
            // window by a quarter of totalLength.
            float startValue = (Float)groupCloned.trimPath.start.getValue() / 100.0F;
            float endValue = (Float)groupCloned.trimPath.end.getValue() / 100.0F;
            float offsetValue = (Float)groupCloned.trimPath.offset.getValue() / 360.0F;
            // With start below 0.01 and end above 0.99, the trim is skipped and the combined path
            // is drawn whole.
            if (startValue >= 0.01F || endValue <= 0.99F) {
               this.pathMeasure.setPath(this.path, false);
               // getLength covers only the current contour, so the loop adds each further contour
               // to get the full length.
               float totalLength = this.pathMeasure.getLength();

               for(; this.pathMeasure.nextContour(); totalLength += this.pathMeasure.getLength()) {
               }

               float offsetLength = offsetValue * totalLength;
               float startLength = totalLength * startValue + offsetLength;
               // The cap keeps the trimmed span at least 1 shorter than totalLength. Example:
               // total 100, start 0.2, end 0.7 and offset 0 give 20 and min(70, 119) = 70.
               float endLength = Math.min(totalLength * endValue + offsetLength, startLength + totalLength - 1.0F);
               float currentLength = 0.0F;

               for(int j = groupCloned.paths.size() - 1; j >= 0; --j) {
                  Path path = this.pathCopy;
                  path.set(((PathContent) groupCloned.paths.get(j)).getPath());
                  this.pathMeasure.setPath(path, false);
                  float length = this.pathMeasure.getLength();
                  float lengthAfterTrim;
                  float startFraction;
                  float endFraction;
                  // The window ran past the end and wraps to the start, and this branch draws the
                  // part of [0, endLength - totalLength] inside this path. With total 100, start
                  // 0.2, end 0.9 and offset 90, the window is 45..115, so a first path of length
                  // 50 draws fractions 0 to 0.3.
                  if (endLength > totalLength && endLength - totalLength < currentLength + length && currentLength < endLength - totalLength) {
                     lengthAfterTrim = endLength - totalLength;
                     startFraction = startLength > totalLength ? (startLength - totalLength) / length : 0.0F;
                     endFraction = Math.min(lengthAfterTrim / length, 1.0F);
                     PathUtils.applyTrimPathIfNeeded(path, startFraction, endFraction, 0.0F);
                     canvas.drawPath(path, this.paint);
                  } else if (currentLength + length >= startLength && currentLength <= endLength) {
                     if (currentLength + length > endLength || startLength >= currentLength) {
                        startFraction = startLength < currentLength ? 0.0F : (startLength - currentLength) / length;
                        endFraction = endLength > currentLength + length ? 1.0F : (endLength - currentLength) / length;
                        PathUtils.applyTrimPathIfNeeded(path, startFraction, endFraction, 0.0F);
                        canvas.drawPath(path, this.paint);
                     } else {
                        canvas.drawPath(path, this.paint);
                     }
                  }

                  // currentLength marks where the next path starts along the group's total length.
                  currentLength += length;
               }
            } else {
               canvas.drawPath(this.path, this.paint);
            }
         } else {
            this.path.reset();

            for(int j = groupCloned.paths.size() - 1; j >= 0; --j) {
               this.path.addPath(((PathContent) groupCloned.paths.get(j)).getPath());
            }

            // A group without a trim path draws all its paths as one combined path.
            canvas.drawPath(this.path, this.paint);
         }
      }

      canvas.restore();
   }

   @Override
   public void addValueCallback(ChatSystemMessageFormatter callback, Object property) {
      // Properties are matched by reference. Integer.valueOf(4) returns the cached boxed 4, so it
      // matches a key boxed from the literal 4.
      if (property == Integer.valueOf(4)) {
         // Opacity and width keep their animation objects; only their value source changes.
         this.opacityAnimation.setValueCallback(callback);
      } else if (property == AnimationProperties.STROKE_WIDTH) {
         this.widthAnimation.setValueCallback(callback);
      } else if (property == AnimationProperties.COLOR_FILTER) {
         // A new color filter callback replaces the old animation, which is first unregistered
         // from the layer.
         if (this.colorFilterAnimation != null) {
            this.layer.removeAnimation(this.colorFilterAnimation);
         }

         this.colorFilterAnimation = new ValueCallbackAnimation(callback, null);
         this.colorFilterAnimation.addUpdateListener(this);
         this.layer.addAnimation(this.colorFilterAnimation);
      } else if (property == AnimationProperties.BLUR_RADIUS) {
         // An existing blur animation keeps its registration and just takes the new callback.
         // Otherwise one is created and registered, as for the color filter.
         if (this.blurAnimation != null) {
            this.blurAnimation.setValueCallback(callback);
         } else {
            this.blurAnimation = new ValueCallbackAnimation(callback, null);
            this.blurAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
         }
      }

   }
}
