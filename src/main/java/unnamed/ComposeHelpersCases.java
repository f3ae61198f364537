// Library-internal members moved out of unnamed.ComposeHelpers: kotlinx.coroutines select's state symbols (NamedKey),
// Fresco's XML scale-type reader and a binding holder getter (BindingOwner/BindingHolder exist nowhere), none of which has a
// caller; they stay out of the build (README).
package unnamed;

import android.content.res.TypedArray;

final class ComposeHelpersCases {
   public static final NamedKey PARAM_CLAUSE_0 = new NamedKey("PARAM_CLAUSE_0", 1);
   public static final NamedKey STATE_REGISTRATION = new NamedKey("STATE_REG", 1);
   public static final NamedKey STATE_COMPLETED = new NamedKey("STATE_COMPLETED", 1);
   public static final NamedKey STATE_CANCELLED = new NamedKey("STATE_CANCELLED", 1);
   public static final NamedKey NO_RESULT = new NamedKey("NO_RESULT", 1);

   public static final BindingHolder getOrCreateBinding(BindingOwner owner) {
      // Lazily creates the binding so repeated calls return the same holder.
      if(owner.binding == null) {
         owner.binding = new BindingHolder();
      }

      return owner.binding;
   }
   public static ScaleType2 getScaleTypeAttr(TypedArray array, int index) {
      // Uses -2 as the not-set sentinel, which falls to the failure branch, while -1 maps to null.
      switch(array.getInt(index, -2)) {
         case -1:
            return null;
         case 0:
            return ScaleTypes.FIT_XY;
         case 1:
            return ScaleTypes.FIT_START;
         case 2:
            return ScaleTypes.FIT_CENTER;
         case 3:
            return ScaleTypes.FIT_END;
         case 4:
            return ScaleTypes.CENTER;
         case 5:
            return ScaleTypes.CENTER_INSIDE;
         case 6:
            return ScaleTypes.CENTER_CROP;
         case 7:
            return ScaleTypes.FOCUS_CROP;
         case 8:
            return ScaleTypes.FIT_BOTTOM_START;
         default:
            Failures.fail("XML attribute not specified!");
            return null;
      }
   }
}
