/*
 * Runs one chat feed sync as background work and turns the listener-based repository call into the
 * future that the work manager waits on. startWork logs, then passes a completer to startSync,
 * which calls syncChats with a FeedSyncWorkCallback wrapping that completer. Either callback
 * clears the shared retry flag on TWFirebaseMessagingService and sets the completer's result,
 * which finishes the future.
 */
package com.melronix.messenger

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import dp.AppInstance
import km.FeedRepository
import mm.ApiError
import um.Logger
import java.util.Date

class FeedSyncWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    /**
     * Fetched from the app component when the worker is constructed, before startWork runs.
     */
    private val feedRepository: FeedRepository = AppInstance.getComponent().feedRepository

    override fun startWork(): ListenableFuture<Result> {
        Logger.e(TAG, "Feed sync work started at %s", Date().toString())
        // The future completes only when a FeedSyncWorkCallback method sets the completer, not
        // when this lambda returns.
        return CallbackToFutureAdapter.getFuture { completer: CallbackToFutureAdapter.Completer<Result> ->
            startSync(this@FeedSyncWork, completer)
        }
    }

    companion object {

        val TAG: String = FeedSyncWork::class.java.simpleName

        const val MAX_ATTEMPTS = 8

        private fun startSync(
            feedSyncWork: FeedSyncWork,
            completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
        ) {
            feedSyncWork.feedRepository.syncChats(
                false,
                FeedSyncWorkCallback(completer)
            )
        }
    }

    class FeedSyncWorkCallback(
        private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
    ) : FeedRepository.FeedSyncListener {

        override fun onSyncCompleted(updatedChatsIds: Set<String>) {
            // Cleared on success and failure alike, before the result is set.
            TWFirebaseMessagingService.feedSyncRetryScheduled = false
            Logger.e(
                TAG, "Feed sync work finished successfully at %s",
                Date().toString()
            )
            completer.set(ListenableWorker.Result.success())
        }

        override fun onSyncFailed(reason: ApiError.GroupCreateError) {
            TWFirebaseMessagingService.feedSyncRetryScheduled = false
            Logger.e(TAG, "Feed sync work failed at %s", Date().toString())
            // failure() rather than retry() marks this run as failed without a rerun; the reason
            // is not passed on.
            completer.set(ListenableWorker.Result.failure())
        }
    }
}
