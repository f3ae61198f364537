/*
 * Contract for lock and unlock, exposing a shared Companion instance.
 */
package unnamed;

public interface LockHandle {
   LockHandleCompanion Companion = LockHandleCompanion.INSTANCE;

   void lock();

   void unlock();
}
