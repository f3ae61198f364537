// Library-internal methods moved out of unnamed.NotificationCodecHub: copies of Gson's ConstructorConstructor (createObjectConstructor), Compose text selection (selectAt, updateHandles), Glide's RequestTracker (removeTrackedItem) and a flagged-entry lookup (hasFlaggedEntry) that no code calls; they stay out of the build (README).
package unnamed;

import androidx.lifecycle.Observer;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Trace;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;
import androidx.compose.foundation.text.HandleState;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.melronix.core.ChatsHandler;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IPermissions;
import com.melronix.messenger.R;
import com.melronix.messenger.ReplyBroadcastReceiver;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.notification.MarkAsReadReceiver;
import com.melronix.messenger.notification.NotificationDismissReceiver;
import com.melronix.messenger.notification.data.NotificationType;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.Attachment;
import com.melronix.persistance.models.MessageWithAttachments;
import com.melronix.persistance.models.ReactionDao;
import com.melronix.twandroid.Melronix;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import org.slf4j.ILoggerFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

final class NotificationCodecHubCases {
   /**
    * Works out how to build an instance for typeToken by trying each source in a fixed order:
    * registered creators, EnumSet/EnumMap creators, the type's own no-arg constructor, a known
    * collection or map implementation, then the JDK Unsafe fallback. The first source that yields
    * something is returned, and the later ones are skipped. The creator map comes from holder, and
    * the field flag alertActive comes from the constructor's allowUnsafe.
    */
   public InstanceConstructor createObjectConstructor(TypeToken typeToken, boolean allowUnsafe) {
      Type type = typeToken.getType();
      Class rawType = typeToken.getRawType();
      Map instanceCreators = (Map) this.holder;
      // The exact generic type is looked up first and the raw class second, so a creator for
      // List<String> takes precedence over one registered for List.
      Object typeCreator = instanceCreators.get(type);
      InstanceConstructor collectionConstructor = null;
      // If a creator is found for either the exact type or the raw class, Checks.fail() is called
      // and null is returned instead of building anything.
      if (typeCreator == null) {
         if (instanceCreators.get(rawType) == null) {
            EnumCreator enumCreator;
            // EnumSet is tested with isAssignableFrom, so its subclasses match too, while EnumMap
            // needs the raw class itself; both kinds of creator keep the full generic type so the
            // element or key enum can be read from it later.
            if (EnumSet.class.isAssignableFrom(rawType)) {
               enumCreator = new EnumCreator(0);
               enumCreator.type = type;
               // The fence orders the write of the type field before any later store that
               // publishes enumCreator, so another thread that sees the creator also sees its
               // type.
               VarHandle.storeStoreFence();
            } else if (rawType == EnumMap.class) {
               enumCreator = new EnumCreator(1);
               enumCreator.type = type;
               VarHandle.storeStoreFence();
            } else {
               enumCreator = null;
            }
            if (enumCreator != null) {
               return enumCreator;
            }
            // The filter list held in sharedState goes through ListChecker.verify before any
            // reflective constructor lookup is attempted.
            ListChecker.verify((List) sharedState);
            InstanceConstructor defaultConstructor;
            resolved: {
               noDefault: {
                  // Interfaces carry the abstract modifier too, so both interfaces and abstract
                  // classes skip this block and leave defaultConstructor null.
                  if (!Modifier.isAbstract(rawType.getModifiers())) {
                     Constructor declaredConstructor;
                     try {
                        // A null parameter-type array asks for the no-argument constructor; a
                        // class without one jumps to noDefault, which also gives a null
                        // defaultConstructor.
                        declaredConstructor = rawType.getDeclaredConstructor(null);
                     } catch (NoSuchMethodException e) {
                        break noDefault;
                     }
                     LogSink sink = ReflectionLog.SINK;
                     String failure;
                     try {
                        // When setAccessible throws, the message is built right away and returned
                        // wrapped in a NamedKey, so nothing is thrown from here.
                        declaredConstructor.setAccessible(true);
                        failure = null;
                     } catch (Exception e) {
                        failure = "Failed making constructor '" + ReflectionLog.describe(declaredConstructor)
                              + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                              + e.getMessage() + ReflectionLog.troubleshootingHint(e);
                     }
                     if (failure != null) {
                        defaultConstructor = new NamedKey(failure, 0);
                        break resolved;
                     }
                     // The constructor was made accessible above and is stored as the target of an
                     // UnsafeConstructor of kind 3, which is what gets returned.
                     UnsafeConstructor reflective = new UnsafeConstructor(3);
                     reflective.target = declaredConstructor;
                     VarHandle.storeStoreFence();
                     defaultConstructor = reflective;
                     break resolved;
                  }
               }
               defaultConstructor = null;
            }
            if (defaultConstructor != null) {
               return defaultConstructor;
            }
            known: {
               // The checks run from most to least specific fit. For List,
               // List.isAssignableFrom(ArrayList) is true, giving DispatchAdapter(28). For
               // SortedSet, the LinkedHashSet test fails and the TreeSet test gives
               // FenceRequest(2). A collection type none of the four classes can fill leaves the
               // result null.
               if (Collection.class.isAssignableFrom(rawType)) {
                  if (rawType.isAssignableFrom(ArrayList.class)) {
                     collectionConstructor = new DispatchAdapter(28);
                  } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                     collectionConstructor = new FenceRequest(1);
                  } else if (rawType.isAssignableFrom(TreeSet.class)) {
                     collectionConstructor = new FenceRequest(2);
                  } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                     collectionConstructor = new FenceRequest(3);
                  }
               } else if (Map.class.isAssignableFrom(rawType)) {
                  linkedTree: {
                     if (rawType.isAssignableFrom(LinkedTreeMap.class)) {
                        // A parameterized map whose first type argument is not String, such as
                        // Map<Integer, X>, or one with no type arguments, skips to the
                        // LinkedHashMap check. Map<String, X> and a raw Map both get
                        // FenceRequest(4).
                        if (type instanceof ParameterizedType) {
                           Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                           if (actualTypeArguments.length == 0 || TypeUtils.rawTypeOf(actualTypeArguments[0]) != String.class) {
                              break linkedTree;
                           }
                        }
                        collectionConstructor = new FenceRequest(4);
                        break known;
                     }
                  }
                  if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                     collectionConstructor = new FenceRequest(5);
                  } else if (rawType.isAssignableFrom(TreeMap.class)) {
                     collectionConstructor = new FenceRequest(6);
                  } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                     collectionConstructor = new DispatchAdapter(29);
                  } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                     collectionConstructor = new FenceRequest(0);
                  }
               }
            }
            if (collectionConstructor != null) {
               return collectionConstructor;
            }
            // Once no constructor is found, interfaces and abstract classes get the specific
            // message from describeInstantiationError before the allowUnsafe option is looked at.
            String error = describeInstantiationError(rawType);
            if (error != null) {
               return new NamedKey(error, 0);
            }
            // Two flags must both be true for the Unsafe path: the allowUnsafe parameter here, and
            // the alertActive field set by the constructor.
            if (!allowUnsafe) {
               String message = BuilderUtils.concatStringClassString("Unable to create instance of ", rawType,
                     "; Register an InstanceCreator or a TypeAdapter for this type.");
               return new NamedKey(message, 0);
            }
            InstanceConstructor fallback;
            if (alertActive) {
               UnsafeConstructor unsafe = new UnsafeConstructor(4);
               fallback = unsafe;
               unsafe.target = rawType;
               VarHandle.storeStoreFence();
            } else {
               String message = BuilderUtils.concatStringClassString("Unable to create instance of ", rawType,
                     "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.");
               // A class with no declared constructors at all also gets the hint about keeping the
               // no-args constructor added to its message.
               String fullMessage = rawType.getDeclaredConstructors().length == 0
                     ? message.concat(" Or adjust your R8 configuration to keep the no-args constructor of the class.")
                     : message;
               fallback = new NamedKey(fullMessage, 0);
            }
            return fallback;
         }
         Checks.fail();
         return null;
      }
      Checks.fail();
      return null;
   }

   /**
    * Runs the selection update through manager and returns the new packed range. It also clears
    * alertActive when the range differs from the one held in holder, which makes a later
    * updateHandles call do nothing.
    */
   public long selectAt(TextValue value, long offset, boolean isStartHandle, SelectionRule adjustment) {
      androidx.compose.foundation.text.selection.f manager = (androidx.compose.foundation.text.selection.f) this.sharedState;
      long range = androidx.compose.foundation.text.selection.f.c(manager, value, offset, isStartHandle, false, adjustment, false, null);
      if (!PackedRange.equalsRange(range, (PackedRange) this.holder)) {
         alertActive = false;
      }
      // A collapsed range, where start equals end, puts the handle state to Cursor; any non-empty
      // range puts it to Selection.
      manager.s(PackedRange.isCollapsed(range) ? HandleState.Cursor : HandleState.Selection);
      return range;
   }

   /**
    * Scans the entries in order and returns the active flag of the first entry whose label matches
    * id. An empty list or no match gives false.
    */
   public boolean hasFlaggedEntry(long id) {
      ArrayList entries = (ArrayList) ((CallbackWrapper) sharedState).first;
      int size = entries.size();
      int i = 0;
      Object found;
      while (true) {
         if (i >= size) {
            found = null;
            break;
         }
         found = entries.get(i);
         if (EntryIds.matches(((FlaggedEntry) found).label, id)) {
            break;
         }
         i++;
      }
      FlaggedEntry entry = (FlaggedEntry) found;
      if (entry != null) {
         return entry.active;
      }
      return false;
   }

   /**
    * Only acts while alertActive is still set; selectAt clears the flag when the range moves away
    * from the one held in holder.
    */
   public void updateHandles() {
      if (alertActive) {
         androidx.compose.foundation.text.selection.f.b((androidx.compose.foundation.text.selection.f) sharedState, (PackedRange) holder);
      }
   }

   /**
    * Removes item from both the Set in holder and the HashSet in sharedState, and clears it only
    * if it was present in at least one of them. A null item counts as removed.
    */
   public boolean removeTrackedItem(TrackedItem item) {
      boolean removed = true;
      if (item == null) {
         return true;
      }
      boolean removedFromRequests = ((Set) holder).remove(item);
      // The sharedState remove is the left operand of &&, so it always runs, which means the item
      // leaves both sets. Example: an item only in sharedState gives removedFromRequests false,
      // the second remove returns true, the condition is false, and removed stays true.
      if (!((HashSet) sharedState).remove(item) && !removedFromRequests) {
         removed = false;
      }
      if (removed) {
         item.clear();
      }
      return removed;
   }

    // Roles moved out of unnamed.NotificationCodecHub (their constructor or kind is built nowhere; their types exist nowhere): CameraX AndroidImageReaderProxy (ImageReader ctor, kind 1), kotlin-reflect type equivalence (areEqual; EquivalenceCheck dropped), SLF4J SubstituteLoggerFactory (getOrCreateChannel; ILoggerFactory dropped), media3 SynchronousMediaCodecAdapter.Factory (createCodec).
    static final class NotificationCodecHub {

       /**
        * Kind 1: holder is the wrapped ImageReader and sharedState is a fresh lock object that
        * every reader call below synchronizes on. alertActive starts true, the same value
        * clearOnImageAvailableListener sets.
        */
       public NotificationCodecHub(ImageReader imageReader) {
          kind = 1;
          sharedState = new Object();
          alertActive = true;
          this.holder = imageReader;
       }

       @Override
       public ImageHandle acquireLatestImage() {
          // Holding the lock keeps acquire calls from overlapping with close or a listener change
          // on the same reader.
          synchronized (sharedState) {
             Image image;
             try {
                image = ((ImageReader) holder).acquireLatestImage();
             } catch (RuntimeException e) {
                // Only the exception whose message is exactly "ImageReaderContext is not
                // initialized" is turned into a null result; any other RuntimeException is thrown
                // again to the caller.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                   throw e;
                }
                image = null;
             }
             if (image != null) {
                return new ImageWrapper(image);
             }
          }
          return null;
       }

       @Override
       public int getImageFormat() {
          synchronized (sharedState) {
             return ((ImageReader) holder).getImageFormat();
          }
       }

       @Override
       public synchronized QueueHandle getOrCreateChannel(String name) {
          QueuedLogger logger = (QueuedLogger) ((HashMap) holder).get(name);
          if (logger == null) {
             LinkedBlockingQueue eventQueue = (LinkedBlockingQueue) this.sharedState;
             // The postInitialization flag is copied at creation time, so changing alertActive
             // later does not alter loggers that already exist; every logger shares the one event
             // queue held in sharedState.
             boolean postInitialization = this.alertActive;
             logger = new QueuedLogger();
             logger.name = name;
             logger.eventQueue = eventQueue;
             logger.postInitialization = postInitialization;
             VarHandle.storeStoreFence();
             ((HashMap) holder).put(name, logger);
          }
          return logger;
       }

       @Override
       public void close() {
          synchronized (sharedState) {
             ((ImageReader) holder).close();
          }
       }

       @Override
       public boolean areEqual(TypeRef first, TypeRef second) {
          boolean flag = this.alertActive;
          MatchContext2 firstContext = (MatchContext2) this.holder;
          MatchContext2 secondContext = (MatchContext2) this.sharedState;
          if (first.equals(second)) {
             return true;
          }
          TypeDescriptor firstDescriptor = first.getDescriptor();
          TypeDescriptor secondDescriptor = second.getDescriptor();
          if (firstDescriptor instanceof TypeParameterDescriptor && secondDescriptor instanceof TypeParameterDescriptor) {
             CompositeCodecAdapter adapter = CompositeCodecAdapter.DEFAULT;
             TypeParameterDescriptor firstParameter = (TypeParameterDescriptor) firstDescriptor;
             TypeParameterDescriptor secondParameter = (TypeParameterDescriptor) secondDescriptor;
             TypeMatchContext context = new TypeMatchContext(2);
             context.first = firstContext;
             context.second = secondContext;
             VarHandle.storeStoreFence();
             return adapter.compare(firstParameter, secondParameter, flag, context);
          }
          return false;
       }

       @Override
       public void clearOnImageAvailableListener() {
          synchronized (sharedState) {
             // Setting alertActive back to true here reverses the false written by
             // setOnImageAvailableListener while a listener is installed.
             alertActive = true;
             ((ImageReader) holder).setOnImageAvailableListener(null, null);
          }
       }

       @Override
       public int getHeight() {
          synchronized (sharedState) {
             return ((ImageReader) holder).getHeight();
          }
       }

       @Override
       public Surface getSurface() {
          synchronized (sharedState) {
             return ((ImageReader) holder).getSurface();
          }
       }

       @Override
       public int getWidth() {
          synchronized (sharedState) {
             return ((ImageReader) holder).getWidth();
          }
       }

       @Override
       public CodecWrapper createCodec(RegistryBundle request) throws IOException {
          String codecName = ((CodecInfo) request.codecInfo).name;
          CodecWrapper wrapper = null;
          MediaCodec codec = null;
          try {
             Trace.beginSection("createCodec:" + codecName);
             codec = MediaCodec.createByCodecName(codecName);
             AudioCodec bufferQueue;
             int flags;
             // The direct queue and flag 4 are used only when alertActive is set and the device
             // runs API 36 or later. Otherwise an asynchronous queue runs on the HandlerThread
             // supplied by sharedState, and flags stays 0.
             if (alertActive && Build.VERSION.SDK_INT >= 36) {
                DelegatingHolder directQueue = new DelegatingHolder();
                bufferQueue = directQueue;
                directQueue.delegate = codec;
                VarHandle.storeStoreFence();
                flags = 4;
             } else {
                Object messagePool = AsyncMediaCodecQueue.MESSAGE_POOL;
                HandlerThread queueThread = (HandlerThread) ((ThreadProvider) this.sharedState).get();
                CallbackExecutor flushState = new CallbackExecutor();
                AsyncMediaCodecQueue asyncQueue = new AsyncMediaCodecQueue();
                bufferQueue = asyncQueue;
                asyncQueue.codec = codec;
                asyncQueue.handlerThread = queueThread;
                asyncQueue.flushState = flushState;
                asyncQueue.pendingError = new AtomicReference<>();
                VarHandle.storeStoreFence();
                flags = 0;
             }
             HandlerThread callbackThread = (HandlerThread) ((ThreadProvider) holder).get();
             EventBus events = (EventBus) request.events;
             wrapper = new CodecWrapper(codec, callbackThread, bufferQueue, events);
             // The trace section covers only codec creation and wrapping; configuration runs after
             // the section has ended.
             Trace.endSection();
             Surface surface = (Surface) request.surface;
             // Flag 8 is added only when there is no output surface, the codec supports secure
             // mode, and the API level is at least 35. Example: flags 0 becomes 8, and flags 4
             // becomes 12.
             int configureFlags = surface == null && ((CodecInfo) request.codecInfo).supportsSecure && Build.VERSION.SDK_INT >= 35 ? flags | 8 : flags;
             CodecWrapper.configure(wrapper, (MediaFormat) request.format, surface, (MediaCrypto) request.crypto, configureFlags);
             return wrapper;
          } catch (Exception e) {
             // Once the wrapper exists it is released instead of the bare codec. Before that
             // point, the codec is released on its own if creation got that far.
             if (wrapper == null) {
                if (codec != null) {
                   codec.release();
                }
             } else {
                wrapper.release();
             }
             throw e;
          }
       }

       @Override
       public int getMaxImages() {
          synchronized (sharedState) {
             return ((ImageReader) holder).getMaxImages();
          }
       }

       @Override
       public void setOnImageAvailableListener(ImageListener listener, Executor executor) {
          synchronized (sharedState) {
             // alertActive stays false for as long as a listener is installed, until
             // clearOnImageAvailableListener sets it to true.
             this.alertActive = false;
             // The listener keeps this hub, the executor and the caller's listener, so image
             // callbacks from the reader can be sent on to the given executor.
             ImageAvailableListener availableListener = new ImageAvailableListener();
             availableListener.holder = this;
             availableListener.executor = executor;
             availableListener.listener = listener;
             VarHandle.storeStoreFence();
             ((ImageReader) this.holder).setOnImageAvailableListener(availableListener, ExecutorProvider.defaultExecutor());
          }
       }

       @Override
       public ImageHandle acquireNextImage() {
          synchronized (sharedState) {
             Image image;
             try {
                image = ((ImageReader) holder).acquireNextImage();
             } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                   throw e;
                }
                image = null;
             }
             if (image != null) {
                return new ImageWrapper(image);
             }
          }
          return null;
       }
    }
}

// More roles moved out of unnamed.NotificationCodecHub: Gson's ConstructorConstructor (Map/boolean/List constructor, describeInstantiationError), Glide's registry supplier (get), CameraX VideoCapture's surface-update callback (onSuccess/onFailure), a ConfigHolder constructor and media3 MediaSource (implements entries MediaSource, LazyRegistry, ResultCallback, Observer dropped); nothing constructs those roles (the only constructor callers are getInstance(Context) and MessageNotificationHandler's new NotificationCodecHub(3)).
// was: public final class NotificationCodecHub implements MediaSource, LazyRegistry, ResultCallback, Observer {
final class NotificationCodecHubRolesCases {
   /**
    * Kind 4 stores the creator map, the allowUnsafe flag and the filter list in the holder,
    * alertActive and sharedState fields that createObjectConstructor reads.
    */
   public NotificationCodecHub(Map instanceCreators, boolean allowUnsafe, List filters) {
      kind = 4;
      this.holder = instanceCreators;
      this.alertActive = allowUnsafe;
      this.sharedState = filters;
   }

   /**
    * Kind 5 keeps configHolder in holder and starts sharedState as a new SpanConfig(17).
    */
   public NotificationCodecHub(ConfigHolder configHolder) {
      kind = 5;
      this.holder = configHolder;
      sharedState = new SpanConfig(17);
   }

   /**
    * Returns a message for types that cannot be built directly, or null for types that can.
    * Example: List.class gives the interface message, an abstract class gives the abstract
    * message, and ArrayList.class gives null.
    */
   public static String describeInstantiationError(Class type) {
      int modifiers = type.getModifiers();
      // The interface check must come first: interfaces also carry the abstract modifier and would
      // otherwise get the abstract-class message.
      if (Modifier.isInterface(modifiers)) {
         return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
               .concat(type.getName());
      }
      if (Modifier.isAbstract(modifiers)) {
         return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
               + type.getName() + "\nSee "
               + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
      }
      return null;
   }

   @Override
   public Object get() {
      if (!alertActive) {
         Trace.beginSection(TraceNames.sectionName("Glide registry"));
         alertActive = true;
         try {
            return ComposeCard.compose((Glide) holder, (ArrayList) sharedState);
         } finally {
            // Resetting in finally means a compose that throws does not leave the guard set, so a
            // later call can try again.
            alertActive = false;
            Trace.endSection();
         }
      }
      IllegalStateHelper.illegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
      return null;
   }

   @Override
   public void onFailure(Throwable throwable) {
      // A cancelled surface update is expected and not logged; every other failure is logged as an
      // error.
      if (!(throwable instanceof CancellationException)) {
         Logger.error("VideoCapture", "Surface update completed with unexpected exception", throwable);
      }
   }

   @Override
   public void onSuccess(Object result) {
      CancellableTask surfaceUpdate = (CancellableTask) this.holder;
      VideoCapture videoCapture = (VideoCapture) this.sharedState;
      // Results from an update that is no longer the current future are ignored, so a stale
      // completion cannot overwrite the state set by a newer one.
      if (surfaceUpdate == videoCapture.mSurfaceUpdateFuture) {
         VideoOutput.SourceState current = videoCapture.mSourceState;
         // An INACTIVE source is left as it is. Otherwise alertActive chooses between streaming
         // and non-streaming, and the output is told only when the state actually changes.
         if (current != VideoOutput.SourceState.INACTIVE) {
            VideoOutput.SourceState state;
            if (alertActive) {
               state = VideoOutput.SourceState.ACTIVE_STREAMING;
            } else {
               state = VideoOutput.SourceState.ACTIVE_NON_STREAMING;
            }
            if (state != current) {
               videoCapture.mSourceState = state;
               videoCapture.getOutput().onSourceStateChanged(state);
            }
         }
      }
   }

}

// Glide roles moved out of unnamed.NotificationCodecHub: SingletonConnectivityReceiver (the singleton, its
// Context constructor, kind 0, and registerNetworkCallback; getInstance has no caller anywhere, registerNetworkCallback none
// either) and RequestTracker.toString (kind 11; the only construction of the hub is MessageNotificationHandler's kind 3).
// ConnectivityProvider/ConnectivityCallbackOwner/ConnectivityMonitorState/NetworkCallbackAdapter/BuilderFormat exist nowhere.
final class NotificationCodecHubConnectivityCases {
 static final class NotificationCodecHub {
   /**
    * Selects which role this instance plays. The constructors set 0, 1, 4 or 5, and toString
    * formats only kind 11.
    */
   public int kind;
   /**
    * Holds role-specific state: a HashSet for kind 0, a lock object for kind 1, and a filter list
    * for kind 4.
    */
   public Object sharedState;
   public Object holder;
   /**
    * Holds a role-specific flag: for kind 0 it records whether the network callback is registered,
    * and for kind 4 whether unsafe allocation is allowed.
    */
   public boolean alertActive;
   /**
    * Declared volatile so double-checked locking in getInstance never hands out a reference to a
    * hub that is only partly built.
    */
   public static volatile NotificationCodecHub instance;
   public NotificationCodecHub(Context context) {
      kind = 0;
      sharedState = new HashSet<>();
      // Connects the context, a provider built on it, an owner pointing back to this hub, and a
      // callback adapter bound to the monitor state. Each fence publishes an object's fields
      // before the next object takes it.
      DelegatingHolder contextHolder = new DelegatingHolder();
      contextHolder.delegate = context;
      VarHandle.storeStoreFence();
      ConnectivityProvider provider = new ConnectivityProvider();
      provider.provider = contextHolder;
      VarHandle.storeStoreFence();
      ConnectivityCallbackOwner owner = new ConnectivityCallbackOwner();
      owner.hub = this;
      VarHandle.storeStoreFence();
      ConnectivityMonitorState state = new ConnectivityMonitorState();
      state.networkCallback = new NetworkCallbackAdapter(state, 2);
      state.provider = provider;
      state.owner = owner;
      VarHandle.storeStoreFence();
      holder = state;
   }

   public static NotificationCodecHub getInstance(Context context) {
      if (instance == null) {
         synchronized (NotificationCodecHub.class) {
            if (instance == null) {
               // The application context is stored instead of the caller's, so the singleton does
               // not keep a shorter-lived context reachable.
               instance = new NotificationCodecHub(context.getApplicationContext());
            }
         }
      }
      return instance;
   }

   public void registerNetworkCallback() {
      // Registers only while not yet registered and while sharedState holds at least one entry;
      // with an empty set the call does nothing.
      if (!alertActive && !((HashSet) sharedState).isEmpty()) {
         ConnectivityMonitorState state = (ConnectivityMonitorState) this.holder;
         ConnectivityProvider provider = (ConnectivityProvider) state.provider;
         Network activeNetwork = ((ConnectivityManager) provider.get()).getActiveNetwork();
         boolean registered = false;
         // The connected state is recorded from the current active network before registering, so
         // it holds a value even if the callback never fires.
         state.connected = activeNetwork != null;
         try {
            ((ConnectivityManager) provider.get()).registerDefaultNetworkCallback((NetworkCallbackAdapter) state.networkCallback);
            registered = true;
         } catch (RuntimeException e) {
            // Level 5 is Log.WARN, so the failure is written only when warnings are loggable for
            // this tag.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
               Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
         }
         // alertActive becomes true only after registration succeeds; a failed attempt leaves it
         // false, so the next call tries again.
         alertActive = registered;
      }
   }

   public String toString() {
      // Kind 11 appends "{numRequests=" followed by the size of the Set in holder, for example 3,
      // then ", isPaused=", and passes the closing "}" and alertActive to BuilderFormat.finish.
      // Every other kind returns null.
      switch (kind) {
         case 11:
            return BuilderFormat.finish(new StringBuilder().append(super.toString()).append("{numRequests=")
                  .append(((Set) holder).size()).append(", isPaused="), "}", alertActive);
      }
      return null;
   }
}
}
