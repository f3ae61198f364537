/*
 * Groups snapshot-backed animation values (alpha, scale, rotation, visible, clipped, selected and
 * an anchor image) behind typed getters, next to a plain enabled flag. update$default writes any
 * subset of those values in one call, leaving alone each one whose argument is null after the mask
 * is applied. equals and hashCode read the states' current values through the getters, so a later
 * update changes both results. anchorState and enabled are read here but never written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimationState2 {
   public boolean enabled;
   public MutableState alphaState;
   public MutableState scaleState;
   public MutableState rotationState;
   public MutableState visibleState;
   public MutableState clippedState;
   public MutableState selectedState;
   public MutableState anchorState;

   /**
    * Each mask bit forces one argument to null before use: 1 alpha, 2 scale, 4 rotation, 8
    * visible, 16 clipped, 32 selected. For example, mask 5 drops alpha and rotation, so only
    * scale, visible, clipped and selected are written. Each state must really be a SnapshotState
    * or the cast throws ClassCastException.
    */
   public static void update$default(AnimationState2 state, Float alpha, Float scale, Float rotation, Boolean visible, Boolean clipped, Boolean selected, int mask) {
      if ((mask & 1) != 0) {
         alpha = null;
      }

      if ((mask & 2) != 0) {
         scale = null;
      }

      if ((mask & 4) != 0) {
         rotation = null;
      }

      if ((mask & 8) != 0) {
         visible = null;
      }

      if ((mask & 16) != 0) {
         clipped = null;
      }

      if ((mask & 32) != 0) {
         selected = null;
      }

      if (alpha != null) {
         float alphaValue = alpha;
         ((SnapshotState)state.alphaState).setValue(alphaValue);
      }

      if (scale != null) {
         float scaleValue = scale;
         ((SnapshotState)state.scaleState).setValue(scaleValue);
      }

      if (rotation != null) {
         float rotationValue = rotation;
         ((SnapshotState)state.rotationState).setValue(rotationValue);
      }

      if (visible != null) {
         ((SnapshotState)state.visibleState).setValue(visible);
      }

      if (clipped != null) {
         ((SnapshotState)state.clippedState).setValue(clipped);
      }

      if (selected != null) {
         ((SnapshotState)state.selectedState).setValue(selected);
      }
   }

   public final ImageSource2 getAnchor() {
      return (ImageSource2)((SnapshotState)this.anchorState).getValue();
   }

   /**
    * Casting to Number and calling floatValue accepts any numeric value held by the state. A null
    * value throws NullPointerException.
    */
   public final float getAlpha() {
      return ((Number)((SnapshotState)this.alphaState).getValue()).floatValue();
   }

   public final float getScale() {
      return ((Number)((SnapshotState)this.scaleState).getValue()).floatValue();
   }

   public final float getRotation() {
      return ((Number)((SnapshotState)this.rotationState).getValue()).floatValue();
   }

   /**
    * The Boolean cast is unboxed, so the state must hold a non-null Boolean.
    */
   public final boolean getVisible() {
      return (Boolean)((SnapshotState)this.visibleState).getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Only an object of exactly this class can be equal; null gives a null class and fails
         // here.
         if (!AnimationState2.class.equals(otherClass)) {
            return false;
         } else {
            other.getClass();
            AnimationState2 state = (AnimationState2)other;
            if (this.enabled != state.enabled) {
               return false;
            } else if (!ChatIdUtils.safeEquals(this.getAnchor(), state.getAnchor())) {
               return false;
            } else if (this.getAlpha() == state.getAlpha() && this.getScale() == state.getScale() && this.getRotation() == state.getRotation()) {
               if (this.getVisible() != state.getVisible()) {
                  return false;
               } else if (this.getClipped() != state.getClipped()) {
                  return false;
               } else {
                  return this.getSelected() == state.getSelected();
               }
            } else {
               return false;
            }
         }
      }
   }

   public final boolean getClipped() {
      return (Boolean)((SnapshotState)this.clippedState).getValue();
   }

   public final boolean getSelected() {
      return (Boolean)((SnapshotState)this.selectedState).getValue();
   }

   @Override
   public final int hashCode() {
      // Folds each value in with a multiply-by-31 chain, in the same order equals checks them; a
      // null anchor contributes 0.
      int result = Boolean.hashCode(this.enabled) * 31;
      ImageSource2 anchor = this.getAnchor();
      result = (result + (anchor != null ? anchor.hashCode() : 0)) * 31;
      result = (Float.hashCode(this.getAlpha()) + result) * 31;
      result = (Float.hashCode(this.getScale()) + result) * 31;
      result = (Float.hashCode(this.getRotation()) + result) * 31;
      result = (Boolean.hashCode(this.getVisible()) + result) * 31;
      result = (Boolean.hashCode(this.getClipped()) + result) * 31;
      return Boolean.hashCode(this.getSelected()) + result;
   }
}
