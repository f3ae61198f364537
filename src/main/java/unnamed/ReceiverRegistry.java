/*
 * handlers must be assigned before register, which keys each handler by its type and its owner's
 * name.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ReceiverRegistry {
   public static final int STABLE;
   public Map handlers;

   static {
      STABLE = 0;
      Map emptyMap = Collections.EMPTY_MAP;
   }

   public final void register(MessageHandler handler) {
      this.handlers.put(new HandlerKey(handler.type, handler.owner.name), handler);
   }
}
