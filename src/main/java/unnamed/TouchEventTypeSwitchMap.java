/*
 * Lookup table from TouchEventType ordinals to case numbers, filled by fixed ordinal positions: 0
 * gets 1, 1 gets 2, 3 gets 3 and 2 gets 4, and other slots stay 0.
 */
package unnamed;

import com.facebook.react.uimanager.events.TouchEventType;

public abstract class TouchEventTypeSwitchMap {
   public static final int[] $SwitchMap$com$facebook$react$uimanager$events$TouchEventType;

   static {
      int[] codes = new int[TouchEventType.values().length];

      try {
         // Each try reads the Companion field, so a NoSuchFieldError there skips only that slot's
         // assignment.
         TouchEventTypeCompanion companion = TouchEventType.Companion;
         codes[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         TouchEventTypeCompanion companion = TouchEventType.Companion;
         codes[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         TouchEventTypeCompanion companion = TouchEventType.Companion;
         codes[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         TouchEventTypeCompanion companion = TouchEventType.Companion;
         codes[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$facebook$react$uimanager$events$TouchEventType = codes;
   }
}
