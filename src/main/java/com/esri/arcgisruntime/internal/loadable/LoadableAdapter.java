/*
 * Bridges a core loadable object to the public Loadable interface. The constructor registers the
 * request-required, load-status-changed and done-loading callbacks on the core object. Status
 * changes are converted to LoadStatus and dispatched to each registered runner, and completion
 * runs an internal listener before the public done-loading runners. The load error is converted
 * once and cached, and retryLoadAsync clears that cache after a failed load.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.RunnableList;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusListener;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.IllegalStateHelper;
import unnamed.Failures;

public final class LoadableAdapter implements Loadable {
    private final Loadable2 mCoreLoadable;
    private final RequestRequiredListener mCoreRequestRequiredCallbackListener;
    /**
     * Runners for public done-loading listeners, run together when the core object reports
     * completion.
     */
    private final RunnableList mDoneLoadingRunners;
    private final DoneLoadingListener mCoreDoneLoadingCallbackListener;
    /**
     * Copy-on-write, so the status callback can iterate while listeners are added or removed on
     * other threads without a ConcurrentModificationException.
     */
    private final List<LoadStatusChangedRunner> mLoadStatusChangedRunners;
    private final LoadStatusListener mCoreLoadStatusChangedCallbackListener;
    private final Loadable mLoadable;
    /**
     * Volatile so the core done-loading callback sees the latest value set by
     * setDoneLoadingListenerInternal.
     */
    private volatile Runnable mDoneLoadingListenerInternal;
    /**
     * Cached conversion of the core load error; it is null until getLoadError first finds one, and
     * again after a retry of a failed load.
     */
    private ArcGISRuntimeException mLoadError;

    public LoadableAdapter(Loadable loadable, Loadable2 coreLoadable, RequestRequiredListener requestRequiredCallbackListener) {
        this.mDoneLoadingRunners = new RunnableList();
        this.mLoadStatusChangedRunners = new CopyOnWriteArrayList<>();

        this.mCoreLoadStatusChangedCallbackListener = new LoadStatusListener() {
            @Override
            public void onLoadStatusChanged(LoadStatus2 coreLoadStatus) {
                LoadStatus loadStatus = CoreEnumConverter.fromCoreLoadStatus(coreLoadStatus);
                // The event names the wrapping Loadable, not this adapter, as its source.
                LoadStatusChangedEvent event = new LoadStatusChangedEvent(LoadableAdapter.this.mLoadable, loadStatus);

                for (LoadStatusChangedRunner loadStatusChangedRunner : mLoadStatusChangedRunners) {
                    loadStatusChangedRunner.dispatch(event);
                }

            }
        };

        this.mCoreDoneLoadingCallbackListener = new DoneLoadingListener() {
            @Override
            public void onDoneLoading(CoreError result) {
                try {
                    // The internal listener runs before any public listener.
                    if (mDoneLoadingListenerInternal != null) {
                        mDoneLoadingListenerInternal.run();
                    }

                    mDoneLoadingRunners.runAll();
                } finally {
                    // The finally block releases the core error even if a listener throws.
                    if (result != null) {
                        result.release();
                    }
                }
            }
        };

        // The null check comes after the callbacks are built but before any of them is registered
        // on the core object.
        if (coreLoadable == null) {
            Failures.fail("coreLoadable argument must not be null");
            throw null;
        }

        this.mLoadable = loadable;
        this.mCoreLoadable = coreLoadable;
        this.mCoreRequestRequiredCallbackListener = requestRequiredCallbackListener;
        coreLoadable.setRequestRequiredCallback(requestRequiredCallbackListener);
        coreLoadable.setLoadStatusChangedCallback(this.mCoreLoadStatusChangedCallbackListener);
        coreLoadable.setDoneLoadingCallback(this.mCoreDoneLoadingCallbackListener);
    }

    public void setDoneLoadingListenerInternal(Runnable doneLoadingListener) {
        // Passing null always clears the internal listener; a non-null one is accepted only while
        // none is set.
        if (doneLoadingListener != null && mDoneLoadingListenerInternal != null) {
            IllegalStateHelper.fail("Internal done loading listener has already been set");
        } else {
            mDoneLoadingListenerInternal = doneLoadingListener;
        }
    }

    public void addDoneLoadingListener(Runnable doneLoadingListener) {
        mDoneLoadingRunners.add(doneLoadingListener);
    }

    public boolean removeDoneLoadingListener(Runnable doneLoadingListener) {
        return mDoneLoadingRunners.remove(doneLoadingListener);
    }

    public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        if (loadStatusChangedListener != null) {
            // Each listener is wrapped in its own runner, so adding the same listener twice
            // creates two runners.
            mLoadStatusChangedRunners.add(new LoadStatusChangedListenerRunner(loadStatusChangedListener));
        } else {
            Failures.fail("listener must not be null");
        }
    }

    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        if (loadStatusChangedListener == null) {
            return false;
        } else {
            for (LoadStatusChangedRunner loadStatusChangedRunner : mLoadStatusChangedRunners) {
                // Matches by identity and removes only the first runner found, so a listener added
                // twice needs two removals.
                if (loadStatusChangedRunner.getListener() == loadStatusChangedListener) {
                    return mLoadStatusChangedRunners.remove(loadStatusChangedRunner);
                }
            }

            return false;
        }
    }

    public void cancelLoad() {
        mCoreLoadable.cancelLoad();
    }

    public ArcGISRuntimeException getLoadError() {
        // While the cache is null, the core error is converted again on each call.
        if (mLoadError == null) {
            mLoadError = ArcGISRuntimeException.createFromInternal(mCoreLoadable.getLoadError());
        }

        return mLoadError;
    }

    public LoadStatus getLoadStatus() {
        return CoreEnumConverter.fromCoreLoadStatus(mCoreLoadable.getLoadStatus());
    }

    public void loadAsync() {
        mCoreLoadable.load();
    }

    public void retryLoadAsync() {
        // Only a failed load clears the cached error and resets the done-loading runners before
        // the core retry; in any other state retryLoad is called with them unchanged.
        if (mCoreLoadable.getLoadStatus() == LoadStatus2.FAILEDTOLOAD) {
            mLoadError = null;
            mDoneLoadingRunners.reset();
        }

        mCoreLoadable.retryLoad();
    }

}
