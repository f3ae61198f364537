// Library-internal roles moved out of unnamed.ChatSystemMessageFormatter: copies of android-maps-utils MarkerManager
// listener dispatch and Marker.remove binder call, Glide RequestManagerRetriever's manager factory and SafeKeyGenerator digest,
// CameraX video capabilities lookup and metadata ImageReaderProxy, kotlin-reflect's JSR-305 annotation states and Lottie's
// LottieValueCallback (frame info), used only by the unreferenced in-tree Lottie copies, which no compiled code calls; they stay out of the build (README).
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import androidx.compose.runtime.internal.AtomicInt;
import coil.memory.MemoryCache;
import com.bumptech.glide.util.LruCache;
import androidx.camera.core.ImageProxy;
import com.facebook.react.bridge.Promise;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.backend.utils.Utils;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.messenger.R;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.maps.MelronixMapFragment;
import com.melronix.twandroid.Melronix;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;

/**
 * Bundles several unrelated roles that share the two untyped slots, primary and secondary, whose
 * meaning depends on the constructor or caller that filled them. The roles are a handle-keyed
 * callback registry whose release goes through a remote binder call, a per-lifecycle request
 * manager cache, a two-level item lookup, a hex digest cache with a pooled message digest, an
 * image reader wrapper that tags the next frame, a reusable render-parameter holder, a bitmap
 * memory cache that overflows into a weak cache, and a dialog action that discards a drawn map
 * area. Each method casts the slots to the type its own role expects, so a method called on an
 * instance set up for another role fails at the cast.
 */
final class ChatSystemMessageFormatterCases {
   /**
    * The role's main object: a HashMap of holders, managers or overrides, an LruCache, an image
    * reader, a RenderParams, a weak cache or an activity.
    */
   public Object primary;
   /**
    * The role's second object, such as a fallback lookup, a digest pool, a pending frame tag, an
    * atomic flag, a strong LruCache or a dialog.
    */
   public Object secondary;

   /**
    * Sends transaction code 1 with fresh data through the handle's delegate; a RemoteException is
    * reported rather than thrown, so the caller's local cleanup still completes.
    */
   public static void releaseCallback(Object handle) {
      BinderHandle binderHandle = (BinderHandle) handle;
      try {
         MarkerDelegateProxy delegate = (MarkerDelegateProxy) binderHandle.delegate;
         delegate.transact(1, delegate.createData());
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * The release runs only when the holder's key set really contained the handle, so unregistering
    * the same handle twice releases it once and later calls do nothing.
    */
   public void unregister(Object handle) {
      CallbackHolder holder = (CallbackHolder) ((HashMap) this.primary).get(handle);
      if (holder != null) {
         ChatSystemMessageFormatter owner = holder.owner;
         if (holder.keys.remove(handle)) {
            ((HashMap) owner.primary).remove(handle);
            releaseCallback(handle);
         }
      }
   }

   @Override
   public void detach(BinderHandle handle) {
      // Handles without a holder, or holders without an eviction listener, are ignored silently.
      CallbackHolder holder = (CallbackHolder) ((HashMap) this.primary).get(handle);
      if (holder != null) {
         EvictionListener listener = holder.evictionListener;
         if (listener != null) {
            listener.detach(handle);
         }
      }
   }

   @Override
   public boolean hasEntry(int key) {
      // An override key mapped to null counts as absent, because only a non-null result is
      // accepted.
      return this.findItemOrDefault(key) != null;
   }

   @Override
   public boolean canBeRemoved(BinderHandle handle) {
      // Defaults to false when the handle has no holder or the holder has no removal policy, so
      // unknown handles are never removed.
      CallbackHolder holder = (CallbackHolder) ((HashMap) this.primary).get(handle);
      if (holder != null) {
         RemovalPolicy policy = holder.removalPolicy;
         if (policy != null) {
            return policy.canBeRemoved(handle);
         }
      }
      return false;
   }

   @Override
   public void notifyRemoved(BinderHandle handle) {
      // Forwarded only when a holder with a removal listener exists; otherwise the notice is
      // dropped.
      CallbackHolder holder = (CallbackHolder) ((HashMap) this.primary).get(handle);
      if (holder != null) {
         RemovalListener listener = holder.removalListener;
         if (listener != null) {
            listener.notifyRemoved(handle);
         }
      }
   }

   /**
    * Returns the manager cached for this lifecycle. On the first call for a lifecycle it builds a
    * tracker with an empty entry set that observes the lifecycle, creates the manager, caches it
    * and hooks a listener that points back here. startNow matters only on that first call; a
    * cached manager comes back as it is.
    */
   public RequestManagerImpl getRequestManager(Context context, com.bumptech.glide.a glide, LifecycleObserverRegistry lifecycle, FragmentManager fragmentManager, boolean startNow) {
      ObjectsUtil.ensureMainThread();
      ObjectsUtil.ensureMainThread();
      HashMap managers = (HashMap) this.primary;
      RequestManagerImpl existing = (RequestManagerImpl) managers.get(lifecycle);
      if (existing == null) {
         RequestTracker tracker = new RequestTracker();
         tracker.entries = new HashSet<>();
         tracker.lifecycle = lifecycle;
         lifecycle.addObserver(tracker);
         // Each store-store fence orders the field writes above it before the object is passed on
         // to another component.
         VarHandle.storeStoreFence();
         ResourceFactory resourceFactory = new ResourceFactory(27);
         VarHandle.storeStoreFence();
         RequestManagerImpl created = GlideFactory.create(glide, tracker, resourceFactory, context);
         managers.put(lifecycle, created);
         LifecycleListener listener = new LifecycleListener();
         listener.owner = this;
         listener.lifecycle = lifecycle;
         VarHandle.storeStoreFence();
         tracker.addLifecycleListener(listener);
         if (startNow) {
            created.start();
         }
         return created;
      }
      return existing;
   }

   /**
    * Overrides in primary win even when the stored value is null: key 5 mapped to null returns
    * null without asking secondary. A null primary goes straight to the fallback lookup.
    */
   public CollectionSnapshot findItemOrDefault(int key) {
      HashMap overrides = (HashMap) this.primary;
      if (overrides != null && overrides.containsKey(key)) {
         return (CollectionSnapshot) overrides.get(key);
      }
      return ((VideoCapabilities) this.secondary).lookupItem(key);
   }

   @Override
   public CollectionSnapshot lookupItem(int key) {
      return this.findItemOrDefault(key);
   }

   /**
    * primary is set before the deferred value, which holds this, is resolved, so it can already
    * see the map; secondary then gets the tracker's result.
    */
   public ChatSystemMessageFormatter(Map map) {
      this.variant = 14;
      this.primary = map;
      AnnotationStateTracker tracker = new AnnotationStateTracker("Java nullability annotation states");
      DeferredValue deferred = new DeferredValue(20);
      deferred.owner = this;
      VarHandle.storeStoreFence();
      this.secondary = tracker.resolve(deferred);
   }

   /**
    * Cache lookup and insert each take the cache lock, but the digest is computed outside it, so
    * two threads that miss the same key both compute it and both store the same string.
    */
   public String computeHexDigest(Digestible key) {
      String digest;
      synchronized ((LruCache) this.primary) {
         digest = (String) ((LruCache) this.primary).get(key);
      }
      if (digest == null) {
         // The digest holder is borrowed from the pool in secondary and returned in finally, even
         // when updateDigest throws.
         MessageDigestHolder holder = (MessageDigestHolder) ((EventBus) this.secondary).acquire();
         try {
            key.updateDigest(holder.messageDigest);
            byte[] bytes = holder.messageDigest.digest();
            char[] buffer = ObjectsUtil.hexBuffer;
            // the shared hex buffer is reused, so it is locked while filled and copied
            synchronized (buffer) {
               for (int i = 0; i < bytes.length; i++) {
                  byte value = bytes[i];
                  int index = i * 2;
                  char[] digits = ObjectsUtil.HEX_DIGITS;
                  // Masking with 0xff stops sign extension: byte -1 gives (0xff)>>>4 = 15 and -1 &
                  // 0xf = 15, two valid indexes, whereas an unmasked -1>>>4 would be a huge index.
                  buffer[index] = digits[(value & 0xff) >>> 4];
                  buffer[index + 1] = digits[value & 0xf];
               }
               digest = new String(buffer);
            }
         } finally {
            ((EventBus) this.secondary).release(holder);
         }
      }
      // A value that came from the cache is put back as well, under the same lock as the lookup.
      synchronized ((LruCache) this.primary) {
         ((LruCache) this.primary).put(key, digest);
         return digest;
      }
   }

   @Override
   public ImageProxy acquireNextImage() {
      return this.wrapFrame(((NotificationCodecHub) this.primary).acquireNextImage());
   }

   /**
    * Size, format, surface, close and listener clearing pass straight through to the wrapped
    * reader in primary; only acquired images get wrapped.
    */
   @Override
   public int getMaxImages() {
      return ((NotificationCodecHub) this.primary).getMaxImages();
   }

   @Override
   public void close() {
      ((NotificationCodecHub) this.primary).close();
   }

   @Override
   public void clearOnImageAvailableListener() {
      ((NotificationCodecHub) this.primary).clearOnImageAvailableListener();
   }

   @Override
   public int getHeight() {
      return ((NotificationCodecHub) this.primary).getHeight();
   }

   @Override
   public Surface getSurface() {
      return ((NotificationCodecHub) this.primary).getSurface();
   }

   @Override
   public int getWidth() {
      return ((NotificationCodecHub) this.primary).getWidth();
   }

   @Override
   public int getImageFormat() {
      return ((NotificationCodecHub) this.primary).getImageFormat();
   }

   @Override
   public void setOnImageAvailableListener(androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
      // The reader gets a Candidate that carries both this wrapper and the caller's listener, not
      // the caller's listener itself.
      NotificationCodecHub reader = (NotificationCodecHub) this.primary;
      Candidate wrapper = new Candidate(28);
      wrapper.first = this;
      wrapper.second = listener;
      VarHandle.storeStoreFence();
      reader.setOnImageAvailableListener(wrapper, executor);
   }

   @Override
   public ImageProxy acquireLatestImage() {
      return this.wrapFrame(((NotificationCodecHub) this.primary).acquireLatestImage());
   }

   /**
    * A null image passes through as null. With a pending TagMapping, its name and first value
    * become the frame's only metadata entry, so values must not be empty; otherwise the bundle is
    * empty. The frame's size and timestamp are copied from the image.
    */
   public ImageProxy2 wrapFrame(ImageProxy image) {
      if (image == null) {
         return null;
      }
      MetadataBundle bundle;
      if ((TagMapping) this.secondary == null) {
         bundle = MetadataBundle.EMPTY;
      } else {
         TagMapping mapping = (TagMapping) this.secondary;
         Pair pair = new Pair<>(mapping.name, mapping.values.get(0));
         MetadataBundle empty = MetadataBundle.EMPTY;
         ArrayMap map = new ArrayMap<>();
         map.put((String) pair.first, pair.second);
         bundle = new MetadataBundle(map);
      }
      // the pending tag applies to a single frame only
      this.secondary = null;
      return new ImageProxy2(image, new Size(image.getWidth(), image.getHeight()),
            new CaptureResultImageInfo(new CaptureResultBase(null, bundle, image.getImageInfo().getTimestamp())));
   }

   /**
    * Variant 4 starts with a fresh RenderParams and no target, so resolveTarget returns null until
    * secondary is set.
    */
   public ChatSystemMessageFormatter() {
      this.variant = 4;
      this.primary = new RenderParams(0);
      this.secondary = null;
   }

   public Object resolveTarget(RenderParams params) {
      return this.secondary;
   }

   /**
    * Overwrites all seven fields of the one shared RenderParams on every call instead of making a
    * new one, so a caller that keeps the params sees the next call's values. The result is always
    * secondary, whatever the values are.
    */
   public Object configureAndResolve(float first, float second, Object firstExtra, Object secondExtra, float third, float fourth, float fifth) {
      RenderParams params = (RenderParams) this.primary;
      params.first = first;
      params.second = second;
      params.firstExtra = firstExtra;
      params.secondExtra = secondExtra;
      params.third = third;
      params.fourth = fourth;
      params.fifth = fifth;
      return this.resolveTarget(params);
   }

   // Roles only library copies use - coil StrongMemoryCache (ImageMemoryCache: trimMemory/clear/put/get; CacheEntry2/
   // WeakBitmapCache exist nowhere), Cancellable.cancel (CancellableRegistration nowhere) - and dismissAndReset (another version of the
   // LocationPicker/LiveLocationDetails area-discard dialog; no interface declares it, no site). The app builds only variant 19 (Application:
   // IPlatformStrings); Defaults5 (the other construction) is unreached.

   @Override
   public void trimMemory(int level) {
      // Level 40 or above empties the cache. Levels 10 to 19 halve it: a size of 1000 is trimmed
      // to 500. Levels below 10 and from 20 to 39 leave it untouched.
      if (level >= 40) {
         this.clear();
         return;
      }
      if (10 <= level && level < 20) {
         androidx.collection.LruCache cache = (androidx.collection.LruCache) this.secondary;
         cache.trimToSize(cache.size() / 2);
      }
   }

   @Override
   public void cancel() {
      // The compare-and-set from 0 to 1 lets only the first cancel invoke the registration; later
      // calls find 1 and do nothing.
      if (((AtomicInt) this.secondary).compareAndSet(0, 1)) {
         ((CancellableRegistration) this.primary).invoke();
      }
   }

   @Override
   public void clear() {
      ((androidx.collection.LruCache) this.secondary).evictAll();
   }

   @Override
   public void put(MemoryCache.Key key, Bitmap bitmap, Map extras) {
      // The size is measured before the bitmap is stored, so it can be checked against the strong
      // cache's maximum.
      int size = SysMessageRenderer.allocationSize(bitmap);
      androidx.collection.LruCache cache = (androidx.collection.LruCache) this.secondary;
      if (size <= cache.maxSize()) {
         CacheEntry2 entry = new CacheEntry2();
         entry.bitmap = bitmap;
         entry.extras = extras;
         entry.size = size;
         VarHandle.storeStoreFence();
         cache.put(key, entry);
         return;
      }
      // too large for the strong cache: hand it over to the weak cache
      cache.remove(key);
      ((WeakBitmapCache) this.primary).store(key, bitmap, extras, size);
   }

   @Override
   public void dismissAndReset() {
      // Variant 1 is the live-location details screen; any other variant is treated as the
      // location picker. Both paths dismiss the dialog last.
      switch (this.variant) {
         case 1: {
            LiveLocationDetailsActivity activity = (LiveLocationDetailsActivity) this.primary;
            MapAreaData area = activity.originalArea;
            if (area != null) {
               ArrayList drawnAreas = activity.drawnAreas;
               Function1 matcher = new Function1(1);
               matcher.area = area;
               VarHandle.storeStoreFence();
               PredicateAdapter predicate = new PredicateAdapter(4);
               predicate.delegate = matcher;
               VarHandle.storeStoreFence();
               // Drops every drawn area the matcher accepts for the original area before the map
               // overlay is cleared, so the list and the map agree.
               drawnAreas.removeIf(predicate);
               MelronixMapFragment fragment = activity.mapFragment;
               if (fragment == null) {
                  // An uninitialised map fragment throws here, so the area fields below stay
                  // unchanged.
                  TextUtils2.throwUninitialized("mapFragment");
                  throw null;
               }
               fragment.clearOverlay(area);
            }
            // The edited and original areas are reset even when there was no original area, and a
            // null overlay is uploaded before drawing mode ends.
            activity.editedArea = null;
            activity.originalArea = null;
            activity.uploadMapOverlay(null);
            activity.exitAreaDrawing();
            ((ConfirmDialogFragment) this.secondary).dismiss();
            return;
         }
         default: {
            LocationPickerActivity activity = (LocationPickerActivity) this.primary;
            LocationPickerActivity.Companion companion = LocationPickerActivity.Companion;
            activity.discardCurrentArea();
            ((ConfirmDialogFragment) this.secondary).dismiss();
            return;
         }
      }
   }

   @Override
   public BitmapValue get(MemoryCache.Key key) {
      // Reads only the strong cache; bitmaps handed to the weak cache are not found here.
      CacheEntry2 entry = (CacheEntry2) ((androidx.collection.LruCache) this.secondary).get(key);
      if (entry != null) {
         return new BitmapValue(entry.bitmap, entry.extras);
      }
      return null;
   }
}
