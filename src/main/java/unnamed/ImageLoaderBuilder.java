/*
 * Collects an application context, defaults and optional component settings, then assembles a coil
 * ImageLoader in build(). build() wires in lazily created memory and disk caches, a call-factory
 * lazy, memory callbacks, a registry, and the mappers, keyers, fetchers and a decoder factory. It
 * passes the same lazies to both the loader and the HTTP fetcher. Store-store fences order each
 * object's field writes before the object is stored elsewhere.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import coil.decode.ExifOrientationPolicy;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import okhttp3.HttpUrl;
import coil.ImageLoader;

/** A builder for creating a new image loader. */
public final class ImageLoaderBuilder {

  public final Context context;
  public final ImageDefaults defaults;
  /**
   * Optional; when it is null, build() uses a lazy over DefaultValueProvider(15).
   */
  public InitializedLazyImpl componentsLazy;
  /**
   * Optional; when it is null, build() starts from a ComponentList of five empty lists.
   */
  public ComponentList components;
  /**
   * Its delegate holds the EXIF orientation policy, RESPECT_PERFORMANCE by default, which build()
   * reads back for the decoder factory.
   */
  public final MultiAdapter multiAdapter;

  public ImageLoaderBuilder(Context context) {
    // Only the application context is kept, not the context that was passed in.
    this.context = context.getApplicationContext();
    this.defaults = DefaultsHolder5.defaults;
    this.componentsLazy = null;
    this.components = null;
    ExifOrientationPolicy policy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
    MultiAdapter adapter = new MultiAdapter();
    adapter.delegate = policy;
    VarHandle.storeStoreFence();
    this.multiAdapter = adapter;
  }

  /** Create a new image loader. */
  public ImageLoader build() {
    ImageCacheFactory memoryCacheFactory = new ImageCacheFactory(0);
    memoryCacheFactory.owner = this;
    VarHandle.storeStoreFence();
    // Neither cache is created until its lazy is first read.
    Lazy memoryCacheLazy = kotlin.LazyKt.lazy(memoryCacheFactory);
    ImageCacheFactory diskCacheFactory = new ImageCacheFactory(1);
    diskCacheFactory.owner = this;
    VarHandle.storeStoreFence();
    Lazy diskCacheLazy = kotlin.LazyKt.lazy(diskCacheFactory);
    Lazy callFactoryLazy = this.componentsLazy;
    if (callFactoryLazy == null) {
      callFactoryLazy = kotlin.LazyKt.lazy(new DefaultValueProvider(15));
    }

    ConstantsHolder3Companion constants = ConstantsHolder3.Companion;
    ComponentList componentList = this.components;
    if (componentList == null) {
      EmptyList empty = EmptyList.INSTANCE;
      componentList = new ComponentList(empty, empty, empty, empty, empty);
    }

    // The new loader object is filled field by field with the values gathered above.
    ImageLoader imageLoader = new coil.b();
    imageLoader.a_3 = this.context;
    imageLoader.b_3 = this.defaults;
    imageLoader.c = memoryCacheLazy;
    imageLoader.d_3 = diskCacheLazy;
    imageLoader.e = callFactoryLazy;
    MultiAdapter adapter = this.multiAdapter;
    imageLoader.f = adapter;
    ParentJob job = ImageUtils.newJob();
    DispatcherRef dispatcherRef = ImageUtils2.defaultDispatcher;
    // A coroutine scope is built from a new job, the main dispatcher and a LoaderExceptionHandler
    // bound to this loader.
    imageLoader.g = ScopeFactory.create(ContextUtils.combine(job, DispatcherHolder.instance.main)
        .plus(new LoaderExceptionHandler(imageLoader)));
    ImageLoaderMemoryCallbacks callbacks = new ImageLoaderMemoryCallbacks();
    // A weak reference, so these callbacks do not keep the loader reachable.
    callbacks.imageLoaderRef = new WeakReference<>(imageLoader);
    callbacks.enabled = true;
    VarHandle.storeStoreFence();
    imageLoader.h = callbacks;
    ActivityHolder registry = new ActivityHolder(23);
    registry.imageLoader = imageLoader;
    registry.callbacks = callbacks;
    registry.cache = new SharedCache(26);
    VarHandle.storeStoreFence();
    imageLoader.i = registry;
    ComponentListBuilder builder = componentList.newBuilder();
    // This is the builder's own keyer list, cast to ArrayList, so adding to it registers keyers
    // directly.
    ArrayList keyers = (ArrayList) builder.keyers;
    builder.addMapper(new MapperFactory(2), HttpUrl.class);
    builder.addMapper(new MapperFactory(5), String.class);
    builder.addMapper(new MapperFactory(1), Uri.class);
    builder.addMapper(new MapperFactory(4), Uri.class);
    builder.addMapper(new MapperFactory(3), Integer.class);
    builder.addMapper(new MapperFactory(0), byte[].class);
    KeyerFactory uriKeyer = new KeyerFactory(1);
    keyers.add(new Pair(uriKeyer, Uri.class));
    adapter.getClass();
    KeyerFactory fileKeyer = new KeyerFactory(0);
    VarHandle.storeStoreFence();
    keyers.add(new Pair(fileKeyer, File.class));
    // The HTTP fetcher gets the same call-factory and disk-cache lazies as the loader, so both
    // resolve to one disk cache.
    HttpUriFetcherFactory httpFetcherFactory = new HttpUriFetcherFactory();
    httpFetcherFactory.callFactoryLazy = callFactoryLazy;
    httpFetcherFactory.cacheLazy = diskCacheLazy;
    VarHandle.storeStoreFence();
    builder.addFetcher(httpFetcherFactory, Uri.class);
    builder.addFetcher(new FetcherFactory(5), File.class);
    builder.addFetcher(new FetcherFactory(0), Uri.class);
    builder.addFetcher(new FetcherFactory(3),
        Uri.class);
    builder.addFetcher(new FetcherFactory(6), Uri.class);
    builder.addFetcher(new FetcherFactory(4),
        Drawable.class);
    builder.addFetcher(new FetcherFactory(1), Bitmap.class);
    builder.addFetcher(new FetcherFactory(2),
        ByteBuffer.class);
    // Read back from the adapter, so the decoder factory uses whatever policy multiAdapter holds
    // at build time.
    ExifOrientationPolicy exifPolicy = (ExifOrientationPolicy) adapter.delegate;
    ExifDecoderFactory exifDecoderFactory = new ExifDecoderFactory();
    exifDecoderFactory.exifPolicy = exifPolicy;
    int decoderMode = DecoderDefaults.mode;
    exifDecoderFactory.loaderOptions = new DecoderOptions(4);
    VarHandle.storeStoreFence();
    ((ArrayList) builder.decoders).add(exifDecoderFactory);
    // The result of builder.build() is stored on the loader, and its interceptors are kept for the
    // list formed below.
    Collection interceptors = (Collection) (imageLoader.j = builder.build()).interceptors;
    coil.intercept.a engine = new coil.intercept.a();
    engine.a = imageLoader;
    engine.b_3 = callbacks;
    engine.c = registry;
    RequestService requestService = new RequestService();
    requestService.imageLoader = imageLoader;
    VarHandle.storeStoreFence();
    engine.d_3 = requestService;
    VarHandle.storeStoreFence();
    // The final list joins the object built above with the registered interceptors through
    // CollectionUtils.plus.
    imageLoader.k = CollectionUtils.plus(engine, interceptors);
    imageLoader.l = new AtomicBoolean(false);
    VarHandle.storeStoreFence();
    return imageLoader;
  }
}
