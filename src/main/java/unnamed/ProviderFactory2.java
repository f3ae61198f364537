/*
 * Builds disk-cache-backed providers for a component, chosen by kind. Kinds 0 and 1 each wrap a
 * single cache from the module. Any other kind wraps every cache in the module's dynamic map and
 * returns an immutable map with the same keys. The module and component fields must be set before
 * invoke. Each wrapper gets its byte buffer factory and byte streams from the component's request
 * factory, its executor from the component's executors, and the shared stats tracker.
 */
package unnamed;

import com.facebook.common.internal.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 implements Function0 {

  public ProviderModule module;

  public ProviderComponent component;

  /**
   * 0 uses the main disk cache, 1 the small-image cache, and any other value the dynamic cache
   * map.
   */
  public final int kind;

  public ProviderFactory2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          ProviderModule module = this.module;
          ProviderComponent component = this.component;
          // Read from the module's lazily computed value.
          DiskCache diskCache = (DiskCache) module.mainDiskCache.getValue();
          RequestFactory2 requestFactory = component.requestFactory;
          ExecutorService executor;

          // The IO executor is captured once and passed for both executor parameters, so both
          // roles share one pool.
          return new ProviderWrapper(
              diskCache,
              Objects.requireNonNull(requestFactory.createByteBufferFactory(0)),
              Objects.requireNonNull(requestFactory.getByteStreams()),
              Objects.requireNonNull(executor = component.executors.ioExecutor),
              Objects.requireNonNull(executor),
              component.statsTracker);
        }
      case 1:
        {
          ProviderModule module = this.module;
          ProviderComponent component = this.component;
          // Matches kind 0 except for the cache source.
          DiskCache diskCache = (DiskCache) module.smallImageDiskCache.getValue();
          RequestFactory2 requestFactory = component.requestFactory;
          ExecutorService executor;

          return new ProviderWrapper(
              diskCache,
              Objects.requireNonNull(requestFactory.createByteBufferFactory(0)),
              Objects.requireNonNull(requestFactory.getByteStreams()),
              Objects.requireNonNull(executor = component.executors.ioExecutor),
              Objects.requireNonNull(executor),
              component.statsTracker);
        }
      default:
        {
          ProviderModule module = this.module;
          ProviderComponent component = this.component;
          ExecutorService executor = component.executors.ioExecutor;
          RequestFactory2 requestFactory = component.requestFactory;
          // Each value must be a DiskCache, or the cast in the loop throws.
          Map caches = (Map) module.dynamicDiskCaches.getValue();

          // One wrapper per configured cache, keyed like the source map.
          Map wrappers = new LinkedHashMap<>(kotlin.collections.a.g(caches.size()));
          // A new byte buffer factory is requested for each entry, so wrappers do not share one
          // factory instance.
          for (Map.Entry entry : (Set<Map.Entry>) caches.entrySet()) {
            Object key = entry.getKey();
            DiskCache cache = (DiskCache) entry.getValue();

            Object wrapper =
                new ProviderWrapper(
                    cache,
                    Objects.requireNonNull(requestFactory.createByteBufferFactory(0)),
                    Objects.requireNonNull(requestFactory.getByteStreams()),
                    Objects.requireNonNull(executor),
                    Objects.requireNonNull(executor),
                    component.statsTracker);
            wrappers.put(key, wrapper);
          }
          // An empty source map yields an empty immutable map.
          return new ImmutableMap<>(wrappers);
        }
    }
  }
}
