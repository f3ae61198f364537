/*
 * Item loader whose loadItem and fetchItem both return ItemResult.of(null) for every key, after a
 * lookup keyed by a BinderHandle on the listener's primary map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class RemoteItemLoader extends BaseItemLoader {
   public final EntryListener listener;

   public RemoteItemLoader(CancellableResource resource, EntryListener listener) {
      super();
      this.listener = listener;
      // resource is only null-checked, after listener is stored; it is not kept.
      Objects.requireNonNull(resource);
   }

   @Override
   public final ItemResult loadItem(ItemKey key) {
      BinderHandle handle = new BinderHandle(key);
      CallbackHolder holder = (CallbackHolder)((HashMap)((GestureHandler)this.listener).primary).get(handle);
      return ItemResult.of(null);
   }

   @Override
   public final ItemResult fetchItem(ItemKey key) {
      BinderHandle handle = new BinderHandle(key);
      CallbackHolder holder = (CallbackHolder)((HashMap)((GestureHandler)this.listener).primary).get(handle);
      return ItemResult.of(null);
   }
}
