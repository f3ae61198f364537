/*
 * React Native view event for a surface and view tag, sent under the name "topClick" with an empty
 * data map; coalescing is off, so each instance is delivered separately.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class ClickEvent extends ViewTagEvent {
   private static final EmptyStub Companion = new EmptyStub();

   public ClickEvent(int surfaceId, int viewTag) {
      super(surfaceId, viewTag);
   }

   @Override
   public boolean canCoalesce() {
      return false;
   }

   @Override
   public String getEventName() {
      return "topClick";
   }

   @Override
   public WritableMap getEventData() {
      WritableMap map = Arguments.createMap();
      return map;
   }
}
