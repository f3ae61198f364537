/*
 * Maps each ReadableType ordinal to a switch case number, Null 1 through Array 6, for switch
 * statements over that enum; constants not listed stay 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeOrdinals {
   public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

   static {
      int[] ordinals = new int[ReadableType.values().length];
      // Each assignment is guarded on its own, so a constant missing at runtime throws
      // NoSuchFieldError that is caught, and only its slot stays 0.
      try {
         ordinals[ReadableType.Null.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ReadableType.Boolean.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ReadableType.Number.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ReadableType.String.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ReadableType.Map.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ReadableType.Array.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
   }
}
