/*
 * Runs one of two background jobs chosen by an integer type fixed at construction, reading its
 * inputs from three untyped slots that must be filled before run() is called. Type 6 builds a
 * Dracoon client from a stored access token and stores it in the shared ObjectRef. It then lists
 * the children of the parent node named in the activity's intent and posts them to the main thread
 * as a DracoonNodesLoaded task. Type 20 searches chats, users and messages for a query and posts
 * the results to the main thread as a WorkerTask(1). Any other type makes run() do nothing.
 */
package unnamed


import com.melronix.messenger.utils.AppUtils
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.window.SurfaceSyncGroup

import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.video.internal.encoder.EncodeException
import androidx.viewpager2.widget.ViewPager2

import com.dracoon.sdk.DracoonAuth
import com.dracoon.sdk.DracoonClient
import com.dracoon.sdk.model.CreateDownloadShareRequest
import com.dracoon.sdk.model.Node
import com.facebook.react.bridge.Arguments
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.EnhancedIntentService
import com.reactnativepagerview.PagerViewViewManager
import com.melronix.core.FeedSyncHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.LiveLocationUpdateHandler
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.dracoon.DracoonDetailsActivity
import com.melronix.messenger.media.ItemToSend
import com.melronix.messenger.media.PreviewFragment
import com.melronix.twandroid.FileHelper

import java.io.File
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref.ObjectRef

import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack
import androidx.concurrent.futures.CallbackToFutureAdapter

class TaggedRunnable : Runnable {
    /**
     * Selects the branch in run(); it cannot change after construction.
     */
    @JvmField
    val taskType: Int
    /**
     * Type 6 expects an ObjectRef that receives the built client, and type 20 expects the
     * ChatListFragment. A null or wrong-typed value makes the cast in run() throw.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Type 6 expects the DracoonDetailsActivity, and type 20 expects the search query string.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * Type 6 expects the FlexibleAdapter handed to DracoonNodesLoaded, and type 20 expects the
     * IAppExecutors used to post results.
     */
    @JvmField
    var thirdArg: Any? = null

    constructor(type: Int) {
        this.taskType = type
    }

    override fun run() {
        // Any taskType without its own branch does nothing: the else branch (another version's
        // share-queue copy) moved to TaggedRunnableCases.kt.
        when (taskType) {
            6 -> {
                // DracoonDetailsActivity: load the nodes below the parent node
                val clientRef = firstArg as ObjectRef<Any?>
                val activity = secondArg as DracoonDetailsActivity
                val resultArray = ArrayList<Node>()
                var parentId = 0L
                
                try {
                    val dracoonAuth = DracoonAuth(DracoonCredentials.accessToken)
                    // The client is written into the shared ref, so whoever holds the same
                    // ObjectRef can reuse it after this task finishes.
                    clientRef.element = DracoonClient.Builder(URL("https://dracoon.team"))
                        .auth(dracoonAuth)
                        .build()
                } catch (e: Exception) {
                    Logger.warn("DracoonDetailsActivity", "Cannot start Dracoon %s", e.message)
                    // If the client cannot be built, TaskRunnable(5) is posted to the activity's
                    // main thread instead. The return stops the node fetch, which would otherwise
                    // run without a client.
                    val errorTask = TaskRunnable(5)
                    errorTask.target = activity
                    activity.appExecutors.mainThread().execute(errorTask)
                    return
                }
                
                val intent = activity.intent
                if (intent != null) {
                    // A missing extra or a missing intent both leave the parent id at 0, and 0 is
                    // then passed to getNodes.
                    parentId = intent.getLongExtra("PARENT_NODE_ID", 0)
                }
                
                // This call is outside the try block, so a network or SDK failure here propagates
                // out of run() and nothing is posted.
                val listNodes = (clientRef.element as DracoonClient).nodes().getNodes(parentId)
                // The items are copied into a fresh ArrayList, which becomes the list handed to
                // DracoonNodesLoaded.
                for (node in listNodes.getItems()) {
                    resultArray.add(node)
                }
                
                Logger.trace(
                    "DracoonDetailsActivity",
                    "Got %s nodes",
                    resultArray.size.toString()
                )
                
                // The adapter is cast only after the fetch, so a wrong thirdArg fails only once
                // the nodes have already been loaded.
                val eventsAdapterFin = thirdArg as eu.davidea.flexibleadapter.FlexibleAdapter<*>
                val showNodes = DracoonNodesLoaded()
                showNodes.firstArg = eventsAdapterFin
                showNodes.secondArg = resultArray
                activity.appExecutors.mainThread().execute(showNodes)
            }
            20 -> {
                // ChatsListFragment: search
                val fragment = firstArg as ChatListFragment
                val q = secondArg as String
                val appExecs = thirdArg as IAppExecutors
                
                // When chatsHandler is null, the chat search yields an empty list rather than
                // skipping the result post.
                val allChats: List<Any> = if (fragment.chatsHandler == null) {
                    java.util.ArrayList()
                } else {
                    fragment.chatsHandler!!.searchChats(q)
                }
                val allUsers: List<IUser> = fragment.usersHandler.searchUsersExceptThisUser(q, true)
                // Messages are searched only for queries of two or more characters. For example,
                // "a" gives null, while "ab" runs searchMessages, or gives an empty list if
                // chatsHandler is null.
                val messages: List<Any>? = if (q.length > 1) {
                    if (fragment.chatsHandler == null) {
                        java.util.ArrayList()
                    } else {
                        fragment.chatsHandler!!.searchMessages(q)
                    }
                } else {
                    null
                }
                
                // All three result sets go back to the fragment on the main thread, with the query
                // stored as the task's label.
                val showResults = WorkerTask(1)
                showResults.owner = fragment
                showResults.label = q
                showResults.second = allChats
                showResults.third = allUsers
                showResults.fourth = messages
                appExecs.mainThread().execute(showResults)
            }
        }
    }
}
