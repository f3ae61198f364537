/*
 * React Native event sent for a view tag on a surface, reported under the name topRequestClose
 * with no payload.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class RequestCloseEvent extends ViewTagEvent {

   public static final RequestCloseEventCompanion Companion = new RequestCloseEventCompanion();


   @Override
   public String getEventName() {
      return "topRequestClose";
   }

   @Override
   public WritableMap getEventData() {
      // A new empty map is built on each call rather than shared.
      WritableMap writableMap = Arguments.createMap();
      return writableMap;
   }

   public RequestCloseEvent(int surfaceId, int viewTag) {
      super(surfaceId, viewTag);
   }
}
