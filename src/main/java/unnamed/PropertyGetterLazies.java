/*
 * Property descriptor whose getter and setter objects come from LazyFactory instances tagged 0 and
 * 1 and are built on first use. getGetter, getPropertyGetter and invoke all read the same getter
 * lazy. Only the two-argument constructor creates the lazies.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class PropertyGetterLazies extends PropertyBase implements PropertyDescriptor {
  public Lazy getterLazy;
  public Lazy setterLazy;

  @Override
  public final PropertyGetter2 getGetter() {
    return (PropertyGetter2) getterLazy.getValue();
  }

  @Override
  public final Object invoke(Object receiver, Object arg) {
    // Calls the getter with the receiver and argument; the first call builds the getter.
    return ((PropertyGetter2) getterLazy.getValue()).call(receiver, arg);
  }

  @Override
  public final PropertyGetterBase getPropertyGetter() {
    return (PropertyGetter2) getterLazy.getValue();
  }

  public PropertyGetterLazies(ContainerClass owner, NameResolver strings) {
    super(owner, strings);
    // In PUBLICATION mode concurrent first calls may each run the factory, but every caller gets
    // the first value stored.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    getterLazy = LazyKt.lazy(mode, new LazyFactory(this, 0));
    setterLazy = LazyKt.lazy(mode, new LazyFactory(this, 1));
  }

  public PropertyGetterLazies(ContainerClass owner, String name, String signature, NameResolver strings, Object boundReceiver) {
    super(owner, name, signature, strings, boundReceiver);
  }
}
