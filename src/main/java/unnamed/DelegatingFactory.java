/*
 * LoaderFactory whose createState ignores the registry and returns a fresh StorageLoaderState of
 * kind 2 wrapping the given ObjectStorage.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DelegatingFactory implements LoaderFactory {
   public final ObjectStorage source;

   public DelegatingFactory(ObjectStorage source) {
      this.source = source;
   }

   @Override
   public final LoaderState createState(LoaderRegistry registry) {
      StorageLoaderState state = new StorageLoaderState(2);
      state.data = this.source;
      VarHandle.storeStoreFence();
      return state;
   }
}
