/*
 * Keeps the optional animatable value models of a layer transform and turns them into a fresh
 * MatrixTransform on each createTransform call. Each non-null model contributes a new animation
 * from createAnimation, and an absent model leaves the matching field null. The transformEnabled
 * flag is the only mutable state and is copied into each transform when it is built. Helper
 * matrices are allocated only alongside an opacity animation, and a store-store fence closes
 * construction.
 */
package unnamed;

import android.graphics.Matrix;

import java.lang.invoke.VarHandle;

public final class TransformHolder implements LayerFactory {
   public final PathValueModel anchorPoint;
   public final ItemSource2 position;
   public final FloatValueModel rotation;
   public final ListPagination scale;
   public final FloatValueModel skew;
   public final ListPagination skewAngle;
   public final ListPagination trimOffset;
   public final ListPagination opacity;
   public final ListPagination startOpacity;
   public final ListPagination endOpacity;
   public final ListPagination positionX;
   public final ListPagination positionY;
   /**
    * Read once per createTransform, so changing it affects only transforms built afterwards.
    */
   public boolean transformEnabled;

   public TransformHolder() {
      // With every model null, createTransform yields a transform with no helper matrices and null
      // for each animation it assigns.
      this(null, null, null, null, null, null, null, null, null, null, null, null);
   }

   public TransformHolder(PathValueModel anchorPoint, ItemSource2 position, FloatValueModel rotation, ListPagination scale, FloatValueModel skew, ListPagination skewAngle, ListPagination trimOffset, ListPagination opacity, ListPagination startOpacity, ListPagination endOpacity, ListPagination positionX, ListPagination positionY) {
      this.transformEnabled = false;
      this.anchorPoint = anchorPoint;
      this.position = position;
      this.rotation = rotation;
      this.scale = scale;
      this.skew = skew;
      this.skewAngle = skewAngle;
      this.trimOffset = trimOffset;
      this.opacity = opacity;
      this.startOpacity = startOpacity;
      this.endOpacity = endOpacity;
      this.positionX = positionX;
      this.positionY = positionY;
   }

   public final MatrixTransform createTransform() {
      MatrixTransform tr = new MatrixTransform();
      tr.matrix = new Matrix();
      // Start values begin as NaN, and cosines as 1.0, the cosine of a zero angle.
      tr.startRotation = Float.NaN;
      tr.startSkew = Float.NaN;
      tr.startSkewAngle = Float.NaN;
      tr.cosRotation = 1.0F;
      tr.cosSkew = 1.0F;
      tr.dirty = true;
      // Animation fields can therefore be null whenever the holder was built without that model.
      tr.anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.createAnimation();
      tr.position = this.position == null ? null : this.position.createAnimation();
      tr.rotation = this.rotation == null ? null : this.rotation.createAnimation();
      tr.scale = this.scale == null ? null : this.scale.createAnimation();
      tr.opacity = this.opacity == null ? null : this.opacity.createAnimation();
      tr.transformEnabled = this.transformEnabled;
      tr.endOpacity = this.endOpacity == null ? null : this.endOpacity.createAnimation();
      tr.positionX = this.positionX == null ? null : this.positionX.createAnimation();
      tr.positionY = this.positionY == null ? null : this.positionY.createAnimation();
      // The helper matrices are only needed when the opacity animation exists.
      if (tr.opacity != null) {
         tr.rotationMatrix = new Matrix();
         tr.skewMatrix = new Matrix();
         tr.scaleMatrix = new Matrix();
         // Nine floats match the 3x3 layout that android.graphics.Matrix.getValues fills.
         tr.matrixValues = new float[9];
      } else {
         tr.rotationMatrix = null;
         tr.skewMatrix = null;
         tr.scaleMatrix = null;
         tr.matrixValues = null;
      }

      tr.startOpacity = this.startOpacity == null ? null : this.startOpacity.createAnimation();
      // Without an else branch, a null skew leaves tr.skew as the MatrixTransform constructor set
      // it.
      if (this.skew != null) {
         tr.skew = this.skew.createAnimation();
      }

      if (this.skewAngle != null) {
         tr.skewAngle = this.skewAngle.createAnimation();
      } else {
         tr.skewAngle = null;
      }

      if (this.trimOffset != null) {
         tr.trimOffset = this.trimOffset.createAnimation();
      } else {
         tr.trimOffset = null;
      }

      // Orders every field store above before any later store, such as one that hands tr to
      // another thread.
      VarHandle.storeStoreFence();
      return tr;
   }

   @Override
   public final NamedBatchListener createLayer(com.airbnb.lottie.b drawable, CompositionModel composition, LayerModel layer) {
      return null;
   }
}
