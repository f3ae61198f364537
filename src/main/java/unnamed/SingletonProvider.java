/*
 * Memoizing TypedProvider. The first get calls the delegate once under the lock, caches the result
 * in instance and releases the delegate, and later gets return the cached value.
 */
package unnamed;

public final class SingletonProvider implements TypedProvider {
  public static final Object UNINITIALIZED = new Object();
  public volatile Object instance;
  public volatile TypedProvider delegate;

  public static TypedProvider wrap(TypedProvider delegate) {
    // A provider that already memoizes is returned as is, so it is not wrapped twice.
    if (delegate instanceof SingletonProvider) {
      return delegate;
    }
    SingletonProvider provider = new SingletonProvider();
    provider.instance = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentInstance = instance;
          // A reentrant get on the same thread during delegate.get can store a value first; a
          // different value here means the delegate resolved itself recursively.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;

          delegate = null;
        }
      }
    }
    return result;
  }
}
