/*
 * Runs as a WorkManager ListenableWorker for an incoming call. startWork registers an
 * InitializationListener with Application.initialize and returns a future that a
 * CallWorkerStopTask later completes on the main thread, with kind 0 after successful
 * initialization and kind 1 after failure. The listener is kept in the volatile notification field
 * so that onStopped, which WorkManager calls when the work is stopped or cancelled, can unregister
 * it and then clear the call notification. The companion's active flag is shared by all instances
 * and is reset whenever the notification is cancelled.
 */
package com.melronix.messenger.calls

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.WorkerParameters
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.twandroid.Melronix
import unnamed.CallWorkerStopTask
import unnamed.CallsNotificationController
import unnamed.InitializationListener
import com.google.common.util.concurrent.ListenableFuture
import androidx.work.ListenableWorker
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationManagerCompat

class IncomingCallWorker(
    val appContext: Context,
    val workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

    lateinit var usersHandler: UsersHandler
    lateinit var chatsHandler: ChatsHandler
    var chat: IChat? = null
    var user: IUser? = null

    var chatId: String? = null
    var userName: String? = null
    var callId: String? = null
    var title: String? = null
    var chatName: String? = null
    var ringing = false
    var counter = 0
    /**
     * Volatile because it is written while startWork runs and is read and cleared in onStopped,
     * which may run on a different thread.
     */
    @Volatile
    @JvmField
    var notification: InitializationListener? = null

    companion object {
        @Volatile
        var active = false
        val TAG = IncomingCallWorker::class.simpleName

        /**
         * Run action on the main thread.
         */
        fun runOnMainThread(worker: IncomingCallWorker, action: () -> Unit) {
            // Runs the action synchronously when already on the main looper and otherwise posts
            // it, so from a background thread the action runs only after this method has returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action()
            } else {
                val handler = Handler(Looper.getMainLooper())
                handler.post { action() }
            }
        }
    }

    /**
     * Waits for the application's initialization (registered as `notification`, which onStopped
     * removes): on success CallWorkerStopTask 0 hands the call work to TaskDispatcher 11, which
     * shows the call notification and completes the future; on failure kind 1 completes it with a
     * failure. Both run on the main thread.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val listener = object : InitializationListener {
                override fun onInitSucceeded() = finishOnMainThread(0, completer)
                override fun onInitFailed() = finishOnMainThread(1, completer)
            }
            notification = listener
            Application.initialize(appContext, listener)
            // The value returned from the attach block only serves as the future's debug label.
            TAG
        }
    }

    private fun finishOnMainThread(kind: Int, completer: CallbackToFutureAdapter.Completer<Result>) {
        val task = CallWorkerStopTask(kind)
        task.worker = this
        task.completer = completer
        // The worker and completer are set on the task before it is handed over, so they are in
        // place whenever it runs.
        runOnMainThread(this) { task.invoke() }
    }

    fun cancelCallNotification() {
        active = false
        CallsNotificationController.clear()
        val notificationManager =
            NotificationManagerCompat.from(appContext)
        // cancel without a tag removes only a notification posted with id 123456 and no tag.
        notificationManager.cancel(
            123456
        )
    }

    override fun onStopped() {
        Logger.trace(TAG, "Worker stopped for %s, removing the call notification", chatName)
        // The listener is unregistered before the notification is cleared, and the field is nulled
        // so a second onStopped does not try to remove it again.
        notification?.let { Application.removeInitCallback(it) }
        notification = null
        cancelCallNotification()
    }
}
