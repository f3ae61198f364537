/*
 * Function object whose kind picks what invoke produces. Kind 0 builds a ProviderFactory, kind 1
 * resolves the component's first key from its container, and any other kind resolves the second
 * key. Kind 0 fills six factory fields, each set by kotlin.a.b with SYNCHRONIZED mode and a
 * loader. The plain loaders reuse this class with kinds 1 and 2, and the derived loaders also
 * receive the factory so they can reach its other fields. component must be assigned before
 * invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyProviderFactory implements Function0 {
   public ProviderComponent component;
   public final int kind;

   public LazyProviderFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ProviderComponent component = this.component;
      switch(kind) {
      case 0: {
         ProviderFactory factory = new ProviderFactory();
         LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
         LazyProviderFactory firstLoader = new LazyProviderFactory(1);
         firstLoader.component = component;
         // Each fence orders a loader's field writes before the loader is passed on, so it is seen
         // with its component and factory already set.
         VarHandle.storeStoreFence();
         factory.first = kotlin.a.b(mode, firstLoader);
         ProviderFactory2 firstDerivedLoader = new ProviderFactory2(0);
         firstDerivedLoader.factory = factory;
         firstDerivedLoader.component = component;
         VarHandle.storeStoreFence();
         factory.firstDerived = kotlin.a.b(mode, firstDerivedLoader);
         LazyProviderFactory secondLoader = new LazyProviderFactory(2);
         secondLoader.component = component;
         VarHandle.storeStoreFence();
         factory.second = kotlin.a.b(mode, secondLoader);
         ProviderFactory2 secondDerivedLoader = new ProviderFactory2(1);
         secondDerivedLoader.factory = factory;
         secondDerivedLoader.component = component;
         VarHandle.storeStoreFence();
         factory.secondDerived = kotlin.a.b(mode, secondDerivedLoader);
         // The defaults loader receives neither component nor factory, only its kind.
         DefaultValueProvider defaultsLoader = new DefaultValueProvider(3);
         VarHandle.storeStoreFence();
         factory.defaults = kotlin.a.b(mode, defaultsLoader);
         ProviderFactory2 thirdDerivedLoader = new ProviderFactory2(2);
         thirdDerivedLoader.factory = factory;
         thirdDerivedLoader.component = component;
         VarHandle.storeStoreFence();
         factory.thirdDerived = kotlin.a.b(mode, thirdDerivedLoader);
         VarHandle.storeStoreFence();
         return factory;
      }
      case 1:
         return component.container.resolve(component.firstKey);
      default:
         return component.container.resolve(component.secondKey);
      }
   }
}
