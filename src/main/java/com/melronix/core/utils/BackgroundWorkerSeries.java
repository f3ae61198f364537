package com.melronix.core.utils;

import java.util.ArrayList;

import unnamed.IllegalStateHelper;

/**
 * Helper able to chain background tasks, when one finishes the next will start
 */
public class BackgroundWorkerSeries {
    /**
     * Workers run in insertion order, one at a time. doNext() must be called to advance to the
     * next worker.
     */
    private final ArrayList<BackgroundWorker> mWorkers = new ArrayList<>();
    private OnSeriesCompletedListener mOnSeriesCompletedListener = null;
    /**
     * The value -1 means not started. Adding workers is allowed only in that state.
     */
    private int currentWorker = -1;

    /**
     * Add a worker to the series
     *
     * @param worker
     */
    public void addWorker(BackgroundWorker worker) {
        if (currentWorker != -1) {
            IllegalStateHelper.throwIllegalStateMessage("execution already started");
            return;
        }
        mWorkers.add(worker);
    }

    /**
     * Add multiple workers to the series
     *
     * @param workers
     */
    public void addWorkers(BackgroundWorker... workers) {
        if (currentWorker != -1) {
            IllegalStateHelper.throwIllegalStateMessage("execution already started");
            return;
        }

        for (BackgroundWorker w : workers) {
            addWorker(w);
        }
    }

    /**
     * Execute the next worker in the series
     */
    public void doNext() {
        // Each call advances the index. After the last worker, the series completes through
        // done().
        currentWorker++;
        if (currentWorker < mWorkers.size()) {
            mWorkers.get(currentWorker).start();
        } else {
            done();
        }
    }

    /**
     * Invoked when the series is completed
     */
    public void done() {
        // This clears the workers before notifying the listener. A series cannot restart, because
        // the index is no longer -1.
        stop();
        if (mOnSeriesCompletedListener != null) {
            mOnSeriesCompletedListener.onSeriesCompleted();
        }
    }

    /**
     * Gets the number of currently scheduled workers
     *
     * @return
     */
    public int getSize() {
        return mWorkers.size();
    }

    /**
     * Set a listener for this series
     *
     * @param onSeriesCompletedListener
     */
    public void setOnSeriesCompletedListener(OnSeriesCompletedListener onSeriesCompletedListener) {
        mOnSeriesCompletedListener = onSeriesCompletedListener;
    }

    /**
     * Start this series
     */
    public void start() {
        if (currentWorker != -1) {
            IllegalStateHelper.throwIllegalStateMessage("execution already started");
            return;
        }
        doNext();
    }

    /**
     * Stop this series, will clear the list of current workers
     */
    public void stop() {
        // The index is set to 0, not -1, so both start() and addWorker() are refused afterwards.
        currentWorker = 0;
        mWorkers.clear();
    }

    /**
     * Interface for finish series callback
     */
    public interface OnSeriesCompletedListener {
        void onSeriesCompleted();
    }
}
