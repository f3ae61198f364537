/*
 * Runs a Task on an Android AsyncTask: start executes it, the task's doInBackground runs on a
 * worker thread, and its onFinish then runs on the main thread.
 */
package com.melronix.twandroid;

import android.os.AsyncTask;

import com.melronix.core.utils.BackgroundWorker;

public class AsyncTaskWorker extends BackgroundWorker {
    private final CustomAsyncTask mAsyncTask;

    public AsyncTaskWorker(Task task) {
        super(task);
        mAsyncTask = new CustomAsyncTask(task);
    }

    @Override
    public void start() {
        // Each worker owns a single AsyncTask, and execute throws IllegalStateException if it is
        // called a second time.
        mAsyncTask.execute();
    }

    public static class CustomAsyncTask extends AsyncTask<Void, Void, Void> {
        final Task mTask;

        public CustomAsyncTask(Task task) {
            mTask = task;
        }

        @Override
        public Void doInBackground(Void... doInBackgroundParams) {
            mTask.doInBackground();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            mTask.onFinish();
        }
    }
}
