/*
 * Runs one of nine deferred tasks chosen by mode, reading its two arguments from the public fields
 * first and second, which must be set before call. Mode 0 evicts a cache key. Modes 1 to 5 and 7
 * forward both arguments to a single library call, and mode 6 starts loading an animation asset.
 * Any other mode applies a worker's outcome to the stored work state and returns whether the work
 * is handed back for another run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.room.RoomDatabase;
import androidx.work.WorkInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalGroupContentSearchParameters;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.webrtc.EglBase;
import org.webrtc.EglThread;

public final class DispatchCallable implements Callable {
    public final int mode;
    public Object first;
    public Object second;

    public DispatchCallable(int i) {
        this.mode = i;
    }

    @Override
    public final Object call() {
        Boolean valueOf;
        // Serves as the loop index in mode 0 and as the reschedule flag in the worker path; it
        // starts from zero on each call.
        int i = 0;
        switch (this.mode) {
            case 0:
                ProviderWrapper providerWrapper = (ProviderWrapper) this.first;
                CacheKey _key = (CacheKey) this.second;
                providerWrapper.getClass();
                _key.getClass();
                // The key leaves the staging area before the lock is taken, so only the disk
                // removal is serialized with other users of diskCache.lock.
                providerWrapper.stagingArea.remove(_key);
                DiskCache diskCache = providerWrapper.diskCache;
                synchronized (diskCache.lock) {
                    try {
                        // Each resource id derived from the key is removed from both storage and
                        // index. An IOException stops the loop, leaving later ids in place, and is
                        // swallowed after its message is read.
                        ArrayList resourceIds = NativeUtils.toStringList(_key);
                        while (i < resourceIds.size()) {
                            String resourceId = (String) resourceIds.get(i);
                            diskCache.storage.remove(resourceId);
                            diskCache.resourceIndex.remove(resourceId);
                            i++;
                        }
                    } catch (IOException e) {
                        e.getMessage();
                        diskCache.errorLogger.getClass();
                    }
                }
                return null;
            case 1:
                return EglThread.a((EglBase.Context) this.first, (int[]) this.second);
            case 2:
                return FcmBroadcastProcessor.b((Context) this.first, (Intent) this.second);
            case 3:
                return ImageFrame.c((BitmapDrawable) this.first, (Envelope) this.second);
            case 4:
                return ImageFrame.b((BitmapDrawable) this.first, (Polygon) this.second);
            case 5:
                return ImageTiledLayer.c((ImageTiledLayer) this.first, (TileKey) this.second);
            case 6:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.first;
                String assetName = (String) this.second;
                CompositionTask task;
                // When j is set, the task is registered under the cache key "asset_" plus the
                // asset name; otherwise a null key is passed.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    HashMap taskCache = CompositionLoader.taskCache;
                    task = CompositionLoader.fromAsset(context, assetName, "asset_" + assetName);
                } else {
                    task = CompositionLoader.fromAsset(lottieAnimationView.getContext(), assetName, null);
                }
                return task;
            case 7:
                return PortalGroup.d((PortalGroup) this.first, (PortalGroupContentSearchParameters) this.second);
            default:
                // In this path, first holds the outcome and second the work wrapper. The result is
                // Boolean true when the work is handed back for another run, false when it is left
                // as is, and null for an unrecognized outcome type.
                ColorBase colorBase = (ColorBase) this.first;
                androidx.work.impl.c wrapper = (androidx.work.impl.c) this.second;
                WorkSpecAccess workSpecAccess = wrapper.h;
                String workSpecId = wrapper.c;
                WorkSpecRecord workSpec = wrapper.a_3;
                String workDescription = wrapper.k;
                if (colorBase instanceof FinishedOutcome) {
                    WorkerResult result = ((FinishedOutcome) colorBase).result;
                    WorkInfo.State state = workSpecAccess.getState(workSpecId);
                    ProgressStore progressStore = wrapper.g.e();
                    progressStore.getClass();
                    RoomDatabase progressDatabase = progressStore.database;
                    // Runs a progress-store block keyed by the work spec id before any state is
                    // examined, whatever that state turns out to be.
                    DaoBlock progressBlock = new DaoBlock(22);
                    progressBlock.argument = workSpecId;
                    // The fence orders the argument write before the block is handed to the
                    // database call.
                    VarHandle.storeStoreFence();
                    androidx.room.util.a.c(progressDatabase, false, true, progressBlock);
                    // A null state leaves everything unchanged and returns false.
                    if (state != null) {
                        if (state == WorkInfo.State.RUNNING) {
                            if (result instanceof WorkSuccessResult) {
                                RetryPolicy.get().debug(WorkerLogTags.TAG, "Worker result SUCCESS for " + workDescription);
                                // Periodic work goes through wrapper.c() instead of being marked
                                // SUCCEEDED.
                                if (workSpec.isPeriodic()) {
                                    wrapper.c();
                                } else {
                                    workSpecAccess.setState(WorkInfo.State.SUCCEEDED, workSpecId);
                                    WorkData outputData = ((WorkSuccessResult) result).outputData;
                                    outputData.getClass();
                                    workSpecAccess.setOutput(workSpecId, outputData);
                                    wrapper.f.getClass();
                                    // The time is read once, so every dependent released in this
                                    // loop records the same enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    DependencyStore dependencyStore = wrapper.i;
                                    for (String dependentId : (List<String>) dependencyStore.getDependents(workSpecId)) {
                                        // Only dependents still BLOCKED are checked, and each is
                                        // enqueued only when its database block returns true.
                                        if (workSpecAccess.getState(dependentId) == WorkInfo.State.BLOCKED) {
                                            RoomDatabase database = dependencyStore.database;
                                            DaoBlock dependentBlock = new DaoBlock(5);
                                            dependentBlock.argument = dependentId;
                                            VarHandle.storeStoreFence();
                                            if (((Boolean) androidx.room.util.a.c(database, true, false, dependentBlock)).booleanValue()) {
                                                RetryPolicy.get().debug(WorkerLogTags.TAG, "Setting status to enqueued for ".concat(dependentId));
                                                workSpecAccess.setState(WorkInfo.State.ENQUEUED, dependentId);
                                                workSpecAccess.setLastEnqueueTime(currentTimeMillis, dependentId);
                                            }
                                        }
                                    }
                                }
                            } else if (result instanceof RetryAction) {
                                RetryPolicy.get().debug(WorkerLogTags.TAG, "Worker result RETRY for " + workDescription);
                                // A retry passes the fixed value -256 to the wrapper and reports
                                // true.
                                wrapper.b(-256);
                                i = 1;
                            } else {
                                RetryPolicy.get().debug(WorkerLogTags.TAG, "Worker result FAILURE for " + workDescription);
                                if (workSpec.isPeriodic()) {
                                    wrapper.c();
                                } else {
                                    // A null result is replaced by a new WorkerFailure before it
                                    // is recorded.
                                    wrapper.d(result == null ? new WorkerFailure() : result);
                                }
                            }
                        } else if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED && state != WorkInfo.State.CANCELLED) {
                            wrapper.b(-512);
                            i = 1;
                        }
                    }
                } else if (colorBase instanceof StoreHolder) {
                    WorkerResult failedResult = ((StoreHolder) colorBase).store;
                    RetryPolicy.get().debug(WorkerLogTags.TAG, "Worker result FAILURE for " + workDescription);
                    if (workSpec.isPeriodic()) {
                        wrapper.c();
                    } else {
                        wrapper.d(failedResult);
                    }
                } else if (colorBase instanceof ColorBackground) {
                    int color = ((ColorBackground) colorBase).color;
                    // An interrupted spec backs off using the outcome's color value and reports
                    // true.
                    if (TextUtils2.safeEquals(workSpec.interrupted, Boolean.TRUE)) {
                        RetryPolicy.get().info(WorkerLogTags.TAG, "Worker " + workSpec.workerClassName + " was interrupted. Backing off.");
                        wrapper.b(color);
                        i = 1;
                    } else {
                        WorkInfo.State currentState = workSpecAccess.getState(workSpecId);
                        // A null or terminal state is only logged and returns false. Otherwise the
                        // spec is re-enqueued with the color as its stop reason and a schedule
                        // time of -1.
                        if (currentState == null || currentState == WorkInfo.State.SUCCEEDED || currentState == WorkInfo.State.FAILED || currentState == WorkInfo.State.CANCELLED) {
                            RetryPolicy.get().info(WorkerLogTags.TAG, "Status for " + workSpecId + " is " + currentState + " ; not doing any work");
                        } else {
                            RetryPolicy.get().info(WorkerLogTags.TAG, "Status for " + workSpecId + " is " + currentState + "; not doing any work and rescheduling for later execution");
                            workSpecAccess.setState(WorkInfo.State.ENQUEUED, workSpecId);
                            workSpecAccess.setStopReason(color, workSpecId);
                            workSpecAccess.markScheduled(-1L, workSpecId);
                            i = 1;
                        }
                    }
                } else {
                    // Unknown outcome types are reported and yield null rather than a Boolean.
                    valueOf = null;
                    Diagnostics.reportUnexpected();
                    return valueOf;
                }
                valueOf = Boolean.valueOf(i != 0);
                return valueOf;
        }
    }
}
