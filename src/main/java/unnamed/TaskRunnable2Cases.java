// Library-internal cases moved out of unnamed.TaskRunnable2: copies of RecyclerView AsyncListDiffer/DefaultItemAnimator, CameraX future chaining, WorkManager DelayedWorkTracker, Glide executor, kotlinx-coroutines-guava await and React Native UIManager/Fabric event internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.fabric.events.EventEmitterWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class TaskRunnable2Cases {
   /**
    * payload is the object each label acts on and extra its input; both are cast to different
    * types per label.
    */
   Object payload;
   Object extra;
   /**
    * Holds the value fetched by labels 0 and 12 before it is passed on.
    */
   Object call;
   /**
    * Labels without a case, such as 6 to 9 and 11, return null, as does every handled case.
    */
   Object invoke(int label) {
      switch (label) {
            case 0:
                FutureResultCallback callback = (FutureResultCallback) this.payload;
                try {
                    // onSuccess sits outside the try, so an exception it throws propagates instead
                    // of reaching onFailure.
                    call = ImageGestureUtils.getDone((ListenableFuture2) this.extra);
                } catch (ExecutionException e) {
                    // The wrapped cause is reported when there is one, otherwise the
                    // ExecutionException itself.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return null;
                    } else {
                        callback.onFailure(cause);
                        return null;
                    }
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return null;
                }
                callback.onSuccess(call);
                return null;
            case 1:
                DiffRequest diffRequest = (DiffRequest) this.payload;
                ListDiffer differ = (ListDiffer) diffRequest.differ;
                // Only the diff for the latest submitted generation is applied; an older result
                // finds a higher maxScheduledGeneration and returns without touching the list.
                if (differ.maxScheduledGeneration == diffRequest.generation) {
                    List newList = diffRequest.newList;
                    DiffOutcome diffOutcome = (DiffOutcome) this.extra;
                    Runnable commitCallback = (Runnable) diffRequest.commitCallback;
                    differ.list = newList;
                    // readOnlyList is an unmodifiable view over the same newList.
                    differ.readOnlyList = Collections.unmodifiableList(newList);
                    ListUpdateTarget updateTarget = differ.updateCallback;
                    int[] oldItemStatuses = (int[]) diffOutcome.oldItemStatuses;
                    ArrayList diagonals = (ArrayList) diffOutcome.diagonals;
                    int currentListSize = diffOutcome.oldListSize;
                    DiffItemCallback itemCallback = (DiffItemCallback) diffOutcome.callback;
                    BatchingUpdateCallback batchingCallback = new BatchingUpdateCallback();
                    // Type 0 with position and count -1 means no event is pending yet, so the
                    // first callback starts a fresh batch.
                    batchingCallback.lastEventType = 0;
                    batchingCallback.lastEventPosition = -1;
                    batchingCallback.lastEventCount = -1;
                    batchingCallback.lastEventPayload = null;
                    batchingCallback.wrapped = updateTarget;
                    VarHandle.storeStoreFence();
                    ArrayDeque postponedUpdates = new ArrayDeque();
                    // Both cursors start past the end of their lists and walk backwards, so each
                    // edit lands at or below indices already handled.
                    int newPos = diffOutcome.newListSize;
                    int diagonalIndex = diagonals.size() - 1;
                    int oldPos = currentListSize;
                    // Walk the diagonals backwards, dispatching removals, insertions, moves and changes
                    while (diagonalIndex >= 0) {
                        // Items between this diagonal's end and the cursors have no partner on the
                        // diagonal; the old-list gap is handled first, then the new-list gap.
                        DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(diagonalIndex);
                        int diagonalX = diagonal.x;
                        int diagonalSize = diagonal.size;
                        int diagonalEndX = diagonalX + diagonalSize;
                        int diagonalY = diagonal.y;
                        int diagonalEndY = diagonalY + diagonalSize;
                        while (oldPos > diagonalEndX) {
                            oldPos--;
                            int oldStatus = oldItemStatuses[oldPos];
                            // A status with neither bit of 12 set has no partner anywhere, so it
                            // is a plain removal; otherwise status >> 4 is the partner's new
                            // index, e.g. status 52 gives 52 >> 4 = 3 and 52 & 12 = 4, a move to
                            // new index 3 whose bit 4 also marks a content change.
                            if ((oldStatus & 12) == 0) {
                                batchingCallback.onRemoved(oldPos, 1);
                                currentListSize--;
                            } else {
                                int newIndex = oldStatus >> 4;
                                // A parked insertion for that index lets the move be dispatched
                                // now; without one, the removal is parked for the matching
                                // insertion to find.
                                PendingMove removalMatch = DiffOutcome.findPostponedUpdate(postponedUpdates, newIndex, false);
                                if (removalMatch != null) {
                                    // currentPos is a distance from the end of the current list,
                                    // which edits at lower indices do not change; size 10 with
                                    // stored 2 maps to index 7, and after an insertion lower down
                                    // (size 11) to index 8.
                                    int movedTo = (currentListSize - removalMatch.currentPos) - 1;
                                    batchingCallback.onMoved(oldPos, movedTo);
                                    if ((oldStatus & 4) != 0) {
                                        itemCallback.getChangePayload(oldPos, newIndex);
                                        batchingCallback.onChanged(null, movedTo, 1);
                                    }
                                } else {
                                    // Stored as distance from the end: oldPos 7 in a list of 10
                                    // stores 2.
                                    postponedUpdates.add(new PendingMove(oldPos, (currentListSize - oldPos) - 1, true));
                                }
                            }
                        }
                        while (newPos > diagonalEndY) {
                            newPos--;
                            int newStatus = ((int[]) diffOutcome.newItemStatuses)[newPos];
                            if ((newStatus & 12) == 0) {
                                // New-only items are inserted at the old cursor, since everything
                                // after it already matches the new list.
                                batchingCallback.onInserted(oldPos, 1);
                                currentListSize++;
                            } else {
                                int oldIndex = newStatus >> 4;
                                PendingMove insertionMatch = DiffOutcome.findPostponedUpdate(postponedUpdates, oldIndex, true);
                                if (insertionMatch == null) {
                                    // Recorded as currentListSize - oldPos, the distance from the
                                    // end to the insertion point; the removal that later finds it
                                    // subtracts 1 more when turning it back into an index.
                                    postponedUpdates.add(new PendingMove(newPos, currentListSize - oldPos, false));
                                } else {
                                    // The parked removal's distance from the end is turned back
                                    // into its current index, and the item is moved to the old
                                    // cursor.
                                    batchingCallback.onMoved((currentListSize - insertionMatch.currentPos) - 1, oldPos);
                                    if ((newStatus & 4) != 0) {
                                        itemCallback.getChangePayload(oldIndex, newPos);
                                        batchingCallback.onChanged(null, oldPos, 1);
                                    }
                                }
                            }
                        }
                        int posX = diagonalX;
                        int posY = diagonalY;
                        for (int step = 0; step < diagonalSize; step++) {
                            // Inside a diagonal items match position for position; a low nibble of
                            // exactly 2 flags one whose content changed, dispatched as a change in
                            // place.
                            if ((oldItemStatuses[posX] & 15) == 2) {
                                itemCallback.getChangePayload(posX, posY);
                                batchingCallback.onChanged(null, posX, 1);
                            }
                            posX++;
                            posY++;
                        }
                        diagonalIndex--;
                        // The cursors jump to the diagonal's start, so the next, earlier diagonal
                        // sees only the gaps before it.
                        oldPos = diagonalX;
                        newPos = diagonalY;
                    }
                    // Flushes the last batched event before the differ reports the new list and
                    // runs commitCallback.
                    batchingCallback.dispatchLastEvent();
                    differ.onCurrentListChanged(commitCallback);
                    return null;
                }
                return null;
            case 2:
                try {
                    CompleterBackedFuture resultFuture = (ChainedResultFuture) this.payload;
                    // Waits without being interrupted; a cancelled source cancels the result
                    // future without interrupting it, a failed one hands only its cause to the
                    // completer, and the finally block clears sourceFuture on every exit,
                    // including exceptions not caught here.
                    Object result = ImageGestureUtils.getUninterruptibly((ListenableFuture2) this.extra);
                    CallbackToFutureAdapter.Completer completer = resultFuture.completer;
                    // With a null completer the result is not forwarded.
                    if (completer != null) {
                        completer.set(result);
                    }
                    return null;
                } catch (CancellationException e) {
                    ((ChainedResultFuture) this.payload).cancel(false);
                    return null;
                } catch (ExecutionException e) {
                    CompleterBackedFuture resultFuture = (ChainedResultFuture) this.payload;
                    Throwable cause = e.getCause();
                    CallbackToFutureAdapter.Completer completer = resultFuture.completer;
                    if (completer != null) {
                        completer.setException(cause);
                        return null;
                    }
                    return null;
                } finally {
                    ((ChainedResultFuture) this.payload).sourceFuture = null;
                }
            case 3:
                ItemChangeAnimator itemAnimator = (ItemChangeAnimator) this.payload;
                ArrayList changes = (ArrayList) this.extra;
                // Every pending change in this batch is started at once with the same
                // changeDuration.
                Iterator it = changes.iterator();
                while (it.hasNext()) {
                    ChangeRecord change = (ChangeRecord) it.next();
                    ArrayList changeAnimations = itemAnimator.changeAnimations;
                    long changeDuration = itemAnimator.changeDuration;
                    RecyclerView.ViewHolder oldHolder = change.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = change.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    // The old view slides by (toX - fromX, toY - fromY) while fading to 0, e.g.
                    // fromX 0 and toX 40 move it 40 pixels right; its holder goes into
                    // changeAnimations before the animation starts.
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(changeDuration);
                        changeAnimations.add(change.oldHolder);
                        oldAnimator.translationX(change.toX - change.fromX);
                        oldAnimator.translationY(change.toY - change.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimationListener(itemAnimator, change, oldAnimator, oldView, 0)).start();
                    }
                    // The new view returns from any offset to translation 0 and fades in to alpha
                    // 1; the last argument of ChangeAnimationListener, 0 or 1, tells the old and
                    // new sides apart.
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(change.newHolder);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f).setListener(new ChangeAnimationListener(itemAnimator, change, newAnimator, newView, 1)).start();
                    }
                }
                // The batch is emptied and removed from changesList once all its animations are
                // started.
                changes.clear();
                itemAnimator.changesList.remove(changes);
                return null;
            case 4:
                WorkLogger logger = WorkLogger.get();
                String tag = DeferredWorkTracker.TAG;
                ScheduledWork scheduledWork = (ScheduledWork) this.extra;
                // The id is logged before the work is handed to workScheduler.
                logger.debug(tag, "Scheduling work " + scheduledWork.id);
                ((DeferredWorkTracker) this.payload).workScheduler.schedule(scheduledWork);
                return null;
            case 5:
                ExecutorThreadConfig threadConfig = (ExecutorThreadConfig) this.payload;
                // With preventNetworkOperations set, network access from this thread kills the
                // process through StrictMode's penaltyDeath.
                if (threadConfig.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.extra).run();
                    return null;
                } catch (Throwable e) {
                    // A throwable from the runnable is caught and not rethrown; the strategy is
                    // only touched by getClass, and the error is logged when the tag is loggable
                    // at Log.ERROR (6).
                    threadConfig.uncaughtThrowableStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                        return null;
                    }
                    return null;
                }
            case 10:
                PendingViewEvent event = (PendingViewEvent) this.payload;
                ViewEventState viewState = (ViewEventState) this.extra;
                EventEmitterWrapper eventEmitter = viewState.eventEmitter;
                // Events arriving before an emitter is attached are queued in arrival order in
                // pendingEvents, which is created on first use.
                if (eventEmitter == null) {
                    if (viewState.pendingEvents == null) {
                        viewState.pendingEvents = new LinkedList();
                    }
                    viewState.pendingEvents.add(event);
                    return null;
                } else if (event.isUnique) {
                    eventEmitter.d(event.eventName, event.params);
                    return null;
                } else {
                    eventEmitter.b(event.eventCategory, event.eventName, event.params);
                    return null;
                }
            case 12:
                Future future = (ListenableFuture2) this.extra;
                // A cancelled future cancels the continuation instead of reading a value.
                boolean isCancelled = future.isCancelled();
                ResumableContinuation continuation = (ResumableContinuation) this.payload;
                if (!isCancelled) {
                    boolean interrupted = false;
                    // get is retried after each InterruptedException; the interrupt is remembered
                    // and the thread's flag restored on every exit, whether success, failure or
                    // rethrow.
                    while (true) {
                        try {
                            call = future.get();
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                        } catch (ExecutionException e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            Throwable cause = e.getCause();
                            // A failed future resumes the continuation with a failure holding the
                            // unwrapped cause.
                            continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
                            return null;
                        } catch (Throwable t) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw t;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // The plain value stands for a successful Result, since Result wraps only
                    // failures.
                    continuation.resumeWith(call);
                    return null;
                }
                continuation.cancel(null);
                return null;
            case 13:
                UIManagerState uiManagerState = (UIManagerState) this.payload;
                ActivityHolder activityHolder = uiManagerState.activityHolder;
                TrackedEntry entry = (TrackedEntry) this.extra;
                ThreadGuard guard = (ThreadGuard) activityHolder.guard;
                // verify runs before any write to the holder's arrays.
                guard.verify();
                // The entry is stored under its id, replacing any earlier entry with that id, and
                // the id is marked as updated.
                int entryId = entry.id;
                ((SparseArray) activityHolder.entries).put(entryId, entry);
                ((SparseBooleanArray) activityHolder.updatedIds).put(entryId, true);
                return null;
      }
      return null;
   }
}
