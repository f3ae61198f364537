/*
 * Reference-counted handle to a shared value: create wraps a non-null value in a RefCountedValue
 * with count 1 and bumps a static identity-keyed tally of live values, and clone shares that
 * RefCountedValue and adds one to its count. The close that brings the count to zero clears the
 * value, passes it to the stored releaser and lowers the tally. finalize reports a handle dropped
 * while still open and then closes it, and the static helpers accept null references.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.SharedReference;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;

public final class CloseableReference implements Cloneable, Closeable {
   public static final CompositeCodecAdapter leakHandler = new CompositeCodecAdapter(0);
   public static final SharedFlagPolicy defaultPool = new SharedFlagPolicy(14);
   /**
    * Flipped once by close, under this handle's lock; get and isOpen read it under the same lock.
    */
   public boolean closed;
   public RefCountedValue sharedReference;
   public LeakReporter releaser;
   /**
    * Handed to reportLeak; create stores null, and clone records a new Throwable only when the
    * source handle holds one.
    */
   public Throwable stackTrace;

   /**
    * Null for a null or closed reference, otherwise a new handle sharing the same value.
    */
   public static CloseableReference cloneOrNull(CloseableReference ref) {
      return ref != null ? ref.cloneIfValid() : null;
   }

   public static void closeSafely(CloseableReference ref) {
      if (ref != null) {
         ref.close();
      }

   }

   /**
    * A null list is ignored; null elements and already-closed handles are no-ops.
    */
   public static void closeAll(ArrayList refs) {
      if (refs != null) {
         Iterator iterator = refs.iterator();

         while(iterator.hasNext()) {
            closeSafely((CloseableReference)iterator.next());
         }
      }

   }

   public static boolean isValid(CloseableReference ref) {
      return ref != null && ref.isOpen();
   }

   public static CloseableReference of(Closeable closeable) {
      return create(closeable, leakHandler, defaultPool);
   }

   /**
    * A null value returns null before notifyCreate is called. Two creates on the same object give
    * two RefCountedValues, each with count 1, and a live tally of 2 for that object.
    */
   public static CloseableReference create(Object value, ImageTransformer valueReleaser, LeakReporter leakReporter) {
      if (value == null) {
         return null;
      }
      leakReporter.notifyCreate();
      if (!(value instanceof Bitmap)) {
         boolean managed = value instanceof ManagedResource;
      }

      CloseableReference ref = new CloseableReference();
      ref.closed = false;
      RefCountedValue shared = new RefCountedValue();
      shared.value = value;
      shared.releaser = valueReleaser;
      shared.refCount = 1;
      // Count how many shared wrappers currently hold this value
      IdentityHashMap liveObjects = RefCountedValue.liveObjects;
      synchronized(liveObjects) {
         Integer count = (Integer)liveObjects.get(value);
         if (count == null) {
            liveObjects.put(value, 1);
         } else {
            liveObjects.put(value, count.intValue() + 1);
         }
      }

      VarHandle.storeStoreFence();
      ref.sharedReference = shared;
      ref.releaser = leakReporter;
      ref.stackTrace = null;
      VarHandle.storeStoreFence();
      return ref;
   }

   @Override
   public final CloseableReference clone() {
      Checks.checkState(this.isOpen());
      RefCountedValue shared = this.sharedReference;
      LeakReporter reporter = this.releaser;
      Throwable trace;
      if (this.stackTrace != null) {
         trace = new Throwable();
      } else {
         trace = null;
      }

      CloseableReference ref = new CloseableReference();
      int valid = 0;
      ref.closed = false;
      shared.getClass();
      ref.sharedReference = shared;
      // A count of 0 means the last holder already released the value, so cloning throws
      // NullReferenceException instead of reviving it; otherwise the count rises, for example from
      // 1 to 2.
      synchronized(shared) {
         int count;
         synchronized(shared) {
            count = shared.refCount;
            if (count > 0) {
               valid = 1;
            }
         }
         if (valid == 0) {
            throw new SharedReference.NullReferenceException();
         }
         shared.refCount = count + 1;
      }

      ref.releaser = reporter;
      ref.stackTrace = trace;
      return ref;
   }

   @Override
   public void close() {
      // Only the first close gets past this check, so a repeated close, or finalize after close,
      // never decrements twice.
      synchronized(this) {
         if (this.closed) {
            return;
         }
         this.closed = true;
      }

      RefCountedValue shared = this.sharedReference;
      int remaining;
      synchronized(shared) {
         int count;
         boolean valid;
         synchronized(shared) {
            count = shared.refCount;
            valid = count > 0;
         }
         if (!valid) {
            throw new SharedReference.NullReferenceException();
         }
         Checks.checkArgument(count > 0);
         remaining = --shared.refCount;
      }

      // Only the close that takes the count to 0 releases; the value is taken and nulled under the
      // lock so it is released once.
      if (remaining == 0) {
         Object value;
         synchronized(shared) {
            value = shared.value;
            shared.value = null;
         }
         if (value != null) {
            ImageTransformer valueReleaser = shared.releaser;
            if (valueReleaser != null) {
               valueReleaser.release(value);
            }
            IdentityHashMap liveObjects = RefCountedValue.liveObjects;
            synchronized(liveObjects) {
               // A live tally of 1 drops the entry, higher tallies go down by one, and a missing
               // entry is only logged.
               Integer count = (Integer)liveObjects.get(value);
               if (count == null) {
                  LogFormatter.logWithArg("SharedReference", "No entry in sLiveObjects for value of type %s", value.getClass());
               } else if (count.intValue() == 1) {
                  liveObjects.remove(value);
               } else {
                  liveObjects.put(value, count.intValue() - 1);
               }
            }
         }
      }
   }

   /**
    * Holding this lock across the check and the clone keeps close from setting closed between
    * them; a closed handle yields null.
    */
   public CloseableReference cloneIfValid() {
      CloseableReference ref;
      synchronized(this) {
         if (!this.isOpen()) {
            return null;
         }
         ref = this.clone();
      }
      return ref;
   }

   @Override
   public final void finalize() throws Throwable {
      try {
         synchronized(this) {
            if (this.closed) {
               return;
            }
         }

         // Reached only for a handle never closed: it is logged, reported with its stackTrace,
         // then closed so the shared count still drops.
         Object value = this.sharedReference.get();
         LogFormatter.logWithArgs("DefaultCloseableReference", "Finalized without closing: %x %x (type = %s)",
               System.identityHashCode(this), System.identityHashCode(this.sharedReference),
               value == null ? null : value.getClass().getName());
         LeakReporter reporter = this.releaser;
         if (reporter != null) {
            reporter.reportLeak(this.sharedReference, this.stackTrace);
         }
         this.close();
      } finally {
         super.finalize();
      }
   }

   public final synchronized Object get() {
      Checks.checkState(!this.closed);
      Object value = this.sharedReference.get();
      // Makes a null value fail here with NullPointerException instead of at the caller.
      value.getClass();
      return value;
   }

   public synchronized boolean isOpen() {
      return !this.closed;
   }
}
