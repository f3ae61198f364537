/*
 * A task that completes once, either with a result or by being cancelled, with all state guarded
 * by a per-task lock. On completion it marks itself done, wakes threads waiting on the lock, and
 * runs its queued continuations while still holding the lock. The static helpers start work on an
 * executor. If the executor refuses the work, the failure goes to the completion source as an
 * ExecutorException. Shared true and false tasks are built when the class loads.
 */
package unnamed;

import bolts.ExecutorException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task2 {
   public static final ExecutorService backgroundExecutor;
   public static final ImmediateExecutor immediateExecutor;
   public static final Task2 trueTask;
   public static final Task2 falseTask;
   /**
    * Every state field is read and written under this lock. The no-argument constructor leaves it
    * null, so it must be assigned before use, as the static block does.
    */
   public Object lock;
   public boolean completed;
   public boolean cancelled;
   public Object result;
   public Exception error;
   public ArrayList continuations;

   static {
      ExecutorHolder holder = ExecutorHolder.INSTANCE;
      backgroundExecutor = holder.executorService;
      immediateExecutor = holder.immediateExecutor;
      int defaultsValue = ExecutorDefaults.value;
      new Task2(null);
      trueTask = new Task2(Boolean.TRUE);
      falseTask = new Task2(Boolean.FALSE);
      // Built with the no-argument constructor, so the lock and the list are set by hand before
      // the task is cancelled.
      Task2 cancelledTask = new Task2();
      cancelledTask.lock = new Object();
      cancelledTask.continuations = new ArrayList<>();
      cancelledTask.trySetCancelled();
   }

   /**
    * Completes at once with the given value, which may be null.
    */
   public Task2(Boolean result) {
      lock = new Object();
      continuations = new ArrayList<>();
      trySetResult(result);
   }

   /**
    * Returns the source's task immediately. If the executor refuses the runnable, the source is
    * given an ExecutorException that wraps the failure.
    */
   public static Task2 callAsync(Executor executor, Callable callable) {
      TaskCompletionSource2 source = new TaskCompletionSource2();

      try {
         TaskRunnable2 runnable = new TaskRunnable2(11);
         runnable.extra = source;
         runnable.payload = callable;
         VarHandle.storeStoreFence();
         executor.execute(runnable);
      } catch (Exception e) {
         source.setError(new ExecutorException(e));
      }

      return (Task2) source.task;
   }

   public static void runContinuation(TaskCompletionSource2 source, TaskContinuation continuation, Task2 task, Executor executor) {
      try {
         ContinuationRunnable runnable = new ContinuationRunnable(6);
         runnable.source = source;
         runnable.continuation = continuation;
         runnable.task = task;
         VarHandle.storeStoreFence();
         executor.execute(runnable);
         return;
      } catch (Exception e) {
         source.setError(new ExecutorException(e));
         return;
      }
   }

   public final Exception getError() {
      synchronized (lock) {
         return error;
      }
   }

   public final boolean isFaulted() {
      synchronized (lock) {
         // getError takes the same lock again, which does not deadlock because Java monitors are
         // reentrant.
         return getError() != null;
      }
   }

   /**
    * Calls each continuation in order under the lock, then sets the list to null, so it must run
    * at most once per task. A checked exception is rethrown wrapped in a RuntimeException, and the
    * continuations after it do not run.
    */
   public final void runContinuations() {
      synchronized (lock) {
         for (TaskContinuation continuation : (ArrayList<TaskContinuation>) continuations) {
            try {
               continuation.then(this);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }
         continuations = null;
      }
   }

   public final boolean trySetCancelled() {
      synchronized (lock) {
         // Only the first completion takes effect; later calls return false and change nothing.
         if (!completed) {
            completed = true;
            cancelled = true;
            // Wakes threads waiting on the lock before the continuations run.
            lock.notifyAll();
            runContinuations();
            return true;
         }
      }
      return false;
   }

   public final boolean trySetResult(Object result) {
      synchronized (lock) {
         if (!completed) {
            completed = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
         }
      }
      return false;
   }

   public Task2() {}
}
