package com.melronix.core.utils;

/**
 * Uses an OS-specific mechanism to create a thread
 */
public abstract class BackgroundWorker {

    /**
     * The task is stored for subclasses, and start() decides how and on which thread it runs.
     */
    private final Task mTask;

    /**
     * Create a background worker with the given task
     *
     * @param task
     */
    public BackgroundWorker(Task task) {
        mTask = task;
    }

    /**
     * Implement this method in order to start the
     * background worker
     */
    public abstract void start();

    /**
     * Task that needs to be executed, along with finish callback
     */
    public static abstract class Task {
        /**
         * Work to run in the background
         */
        public abstract void doInBackground();

        /**
         * Called when the task finishes
         */
        public void onFinish() {

        }
    }
}
