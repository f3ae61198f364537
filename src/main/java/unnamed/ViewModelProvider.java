/*
 * Gives access to view models held in a ModelStore. Each constructor resolves a store, a factory
 * and creation extras, and then hands them to one ProviderImpl that does the lookup and creation
 * under a lock. getViewModel builds a string key from the requested class's qualified name and
 * delegates to that implementation.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelProvider {
   public static final ProviderCompanion Companion = new ProviderCompanion();
   public static final ExtrasKey EXTRAS_KEY = new ExtrasKey();
   public final ProviderImpl impl;

   public ViewModelProvider(ModelStore store, ModelFactory factory) {
      this(store, factory, CreationExtras.Empty.INSTANCE);
   }

   public ViewModelProvider(ModelStoreOwner owner) {
      // An owner that is a DefaultFactoryOwner supplies its own default factory and extras. Any
      // other owner gets DefaultModelFactory.INSTANCE and empty extras.
      this(owner.getViewModelStore(),
            owner instanceof DefaultFactoryOwner
                  ? ((DefaultFactoryOwner)owner).getDefaultViewModelProviderFactory()
                  : DefaultModelFactory.INSTANCE,
            owner instanceof DefaultFactoryOwner
                  ? ((DefaultFactoryOwner)owner).getDefaultViewModelCreationExtras()
                  : CreationExtras.Empty.INSTANCE);
   }

   public ViewModelProvider(ModelStoreOwner owner, ModelFactory factory) {
      // The factory is given explicitly, but the extras still come from the owner when it is a
      // DefaultFactoryOwner.
      this(owner.getViewModelStore(), factory,
            owner instanceof DefaultFactoryOwner
                  ? ((DefaultFactoryOwner)owner).getDefaultViewModelCreationExtras()
                  : CreationExtras.Empty.INSTANCE);
   }

   public ViewModelProvider(ModelStore store, ModelFactory factory, CreationExtras extras) {
      ProviderImpl impl = new ProviderImpl(17);
      impl.store = store;
      impl.factory = factory;
      impl.extras = extras;
      // Each provider creates its own SyncLock, so two providers over the same store do not share
      // a lock.
      impl.lock = new SyncLock();
      this.impl = impl;
   }

   public final ViewModelBase getViewModel(PolymorphicScope modelClass) {
      String name = modelClass.getQualifiedName();
      if (name != null) {
         // Example: class com.example.MainVm gives the key
         // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainVm". Two requests for
         // the same class therefore pass the same key to getOrCreate.
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
         return this.impl.getOrCreate(modelClass, key);
      } else {
         // Local and anonymous classes have no qualified name, so no key can be built and the
         // request fails.
         Failures.fail("Local and anonymous classes can not be ViewModels");
         return null;
      }
   }
}
