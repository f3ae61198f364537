/*
 * Runs one deferred job per call, chosen by an integer opcode, and reads its inputs from three
 * untyped fields. Each branch casts those fields to the types it expects, so an opcode paired with
 * the wrong inputs fails with ClassCastException when run. The fields start null and must be set
 * before run. The jobs are: filling a reactions fragment with its attention-message item and
 * grouping its reactions by kind; waking a waiter on a lock condition; starting Melronix
 * components; placing picture markers on an ArcGIS map; and passing user search, block, unblock
 * and session deletion to UsersHandler.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import android.content.Context
import android.util.Log
import androidx.work.Worker
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.symbology.MarkerSymbol
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.oney.WebRTCModule.WebRTCModule
import com.melronix.core.IAppExecutors
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IPermissions
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.IPlatformStrings
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.maps.ArcgisMapView
import com.melronix.messenger.reactions.ReactionsListFragment
import com.melronix.messenger.uicomponents.AttentionMessageItem
import com.melronix.messenger.uicomponents.FileAttachmentItem
import com.melronix.messenger.uicomponents.PhotoAttachmentItem
import com.melronix.messenger.uicomponents.VideoAttachmentItem
import com.melronix.persistance.SecureStorage
import com.melronix.persistance.models.UsersLocalStore
import com.melronix.twandroid.Melronix
import kotlin.jvm.internal.Ref
import org.webrtc.PeerConnection
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format

/**
 * Runnable that performs one of several deferred tasks, selected by [opcode],
 * using [target], [firstArg] and [secondArg] as its inputs.
 */
class SwitchRunnable(val opcode: Int) : Runnable {
    @JvmField
    var target: Any? = null
    /**
     * Second input; each branch gives it a different type, such as the ITextMessage for 4 or the
     * search string for 13.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Third input, usually the callback or the collection the job works on.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Each branch ends with return, so exactly one task runs per call; an opcode not listed does
     * nothing (the old else branch, a CameraX zoom copy, moved to SwitchRunnableCases.kt).
     */
    override fun run() {
        // Handled opcodes are 4, 6, 10, 11, 12, 13, 14, 15, 16 and 21.
        when (opcode) {
            // Opcode 4: target is the ReactionsListFragment, firstArg the message and secondArg
            // its reactions.
            4 -> {
                val fragment = target as ReactionsListFragment
                val textMessage = firstArg as ITextMessage
                val reactionList = secondArg as List<*>
                // When the fragment is not attached, the whole job is skipped, because
                // requireActivity would throw in that state.
                if (fragment.isAdded()) {
                    // The message and reactions are stored on the fragment first, and every later
                    // step reads them back through the fragment's fields.
                    fragment.textMessage = textMessage
                    fragment.reactions = reactionList
                    if (!fragment.textMessage.hasAttachments()) {
                        if (fragment.textMessage.getLinkPreview() != null) {
                            val requireActivity = fragment.requireActivity()
                            val baseActivity = requireActivity as BaseActivity
                            // With no attachments, a link preview picks the preview item; this
                            // needs the host activity to be a BaseActivity.
                            var attentionItem = AttentionMessageWithLinkPreviewItem(
                                baseActivity, fragment.textMessage
                            )
                            attentionItem.context = baseActivity
                            val listOf = listOf(attentionItem)
                            val flexibleAdapter = eu.davidea.flexibleadapter.FlexibleAdapter(listOf)
                            fragment.attentionMessageContainer.setAdapter(flexibleAdapter)
                        } else {
                            val activity = fragment.requireActivity()
                            val activity2 = activity
                            val message: ITextMessage =
                                fragment.textMessage
                            val chatItem = AttentionMessageItem(
                                activity2,
                                message
                            )
                            val list =
                                listOf(chatItem)
                            val flexibleAdapter =
                                eu.davidea.flexibleadapter.FlexibleAdapter(
                                    list
                                )
                            fragment.attentionMessageContainer.setAdapter(
                                flexibleAdapter
                            )
                        }
                    } else {
                        // Only the first attachment chooses the item type and fills the attention
                        // container.
                        val iAttachment =
                            fragment.textMessage.getAttachments()[0]
                        val logicalType = iAttachment.getAttachmentType()
                        // 1: photo, 2: video, 3: file, anything else: plain message item
                        val attachmentTypeIndex =
                            if (logicalType == null) -1 else AttachmentTypeIndex.`$SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType`[logicalType.ordinal]
                        // The nested negations test 1, then 2, then 3; the innermost else is the
                        // file case, and the two outer elses are video and photo.
                        if (attachmentTypeIndex != 1) {
                            if (attachmentTypeIndex != 2) {
                                if (attachmentTypeIndex != 3) {
                                    val activity2 =
                                        fragment.requireActivity()
                                    val message =
                                        fragment.textMessage
                                    val chatItem =
                                        AttentionMessageItem(activity2, message)
                                    val list =
                                        listOf(chatItem)
                                    val flexibleAdapter =
                                        eu.davidea.flexibleadapter.FlexibleAdapter(
                                            list
                                        )
                                    fragment.attentionMessageContainer.setAdapter(
                                        flexibleAdapter
                                    )
                                } else {
                                    // The file branch needs the attachment to be an
                                    // IAttachmentFile and the activity to be a BaseActivity.
                                    val iAttachmentFile =
                                        iAttachment as IAttachmentFile
                                    val within = FileAttachmentItem.Companion
                                    val requireActivity =
                                        fragment.requireActivity()
                                    val fileBaseActivity =
                                        requireActivity as BaseActivity
                                    val message =
                                        fragment.textMessage
                                    // The downloader is fetched for the message's own chat from
                                    // the Melronix singleton.
                                    val assetDownloader =
                                        Melronix.getInstance()
                                            .assetManager.getAssetDownloaderForChat(
                                                fragment.textMessage.getChat()
                                            )
                                    // The file item is given its context, attachment and
                                    // downloader after it is built, before the adapter is set.
                                    val chatItem =
                                        FileAttachmentItem(fileBaseActivity, message)
                                    chatItem.context = fileBaseActivity
                                    val attachmentFile =
                                        iAttachmentFile
                                    chatItem.attachmentFile = attachmentFile
                                    chatItem.downloader = assetDownloader
                                    val listOf = listOf(chatItem)
                                    val flexibleAdapter =
                                        eu.davidea.flexibleadapter.FlexibleAdapter(
                                            listOf
                                        )
                                    fragment.attentionMessageContainer.setAdapter(
                                        flexibleAdapter
                                    )
                                }
                            } else {
                                // The video branch casts the attachment to IAttachmentAsset and
                                // wires the item the same way as the photo branch.
                                val iAttachmentAsset =
                                    iAttachment as IAttachmentAsset
                                val companion = VideoAttachmentItem.Companion
                                val requireActivity =
                                    fragment.requireActivity()
                                val videoBaseActivity =
                                    requireActivity as BaseActivity
                                val message =
                                    fragment.textMessage
                                val assetDownloader =
                                    Melronix.getInstance()
                                        .assetManager.getAssetDownloaderForChat(
                                            fragment.textMessage.getChat()
                                        )
                                val vaItem =
                                    VideoAttachmentItem(videoBaseActivity, message)
                                vaItem.activity = videoBaseActivity
                                val attachmentAsset =
                                    iAttachmentAsset
                                vaItem.attachmentAsset = attachmentAsset
                                vaItem.assetDownloader = assetDownloader
                                val listOf = listOf(vaItem)
                                val flexibleAdapter =
                                    eu.davidea.flexibleadapter.FlexibleAdapter(
                                        listOf
                                    )
                                fragment.attentionMessageContainer.setAdapter(
                                    flexibleAdapter
                                )
                            }
                        } else {
                            // The photo branch: the attachment must be an IAttachmentAsset.
                            val iAttachmentAsset2 =
                                iAttachment as IAttachmentAsset
                            val companion2 = PhotoAttachmentItem.Companion
                            val requireActivity =
                                fragment.requireActivity()
                            val photoBaseActivity =
                                requireActivity as BaseActivity
                            val message =
                                fragment.textMessage
                            val assetDownloader =
                                Melronix.getInstance()
                                    .assetManager.getAssetDownloaderForChat(
                                        fragment.textMessage.getChat()
                                    )
                            val paItem =
                                PhotoAttachmentItem(photoBaseActivity, message)
                            paItem.activity = photoBaseActivity
                            val attachmentAsset =
                                iAttachmentAsset2
                            paItem.attachmentAsset = attachmentAsset
                            paItem.assetDownloader = assetDownloader
                            val listOf = listOf(paItem)
                            val flexibleAdapter =
                                eu.davidea.flexibleadapter.FlexibleAdapter(
                                    listOf
                                )
                            fragment.attentionMessageContainer.setAdapter(
                                flexibleAdapter
                            )
                        }
                    }
                    // All buckets are emptied before they are refilled, so running again with a
                    // new list replaces the earlier grouping instead of adding to it.
                    fragment.okReactions.clear()
                    fragment.sosReactions.clear()
                    fragment.thumbsUpReactions.clear()
                    fragment.applauseReactions.clear()
                    fragment.smileReactions.clear()
                    fragment.laughReactions.clear()
                    fragment.loveReactions.clear()
                    fragment.reactionsItems.clear()
                    val list2 =
                        fragment.reactions as List<IReaction>
                    val listIterator = list2.listIterator()
                    while (listIterator.hasNext()) {
                        val reaction = listIterator.next()
                        var reactionString = reaction.reaction
                        // Strings must match exactly; a reaction with any other string falls
                        // through the when and is placed in no bucket.
                        when (reactionString) {
                            "ok" -> {
                                fragment.okReactions.add(reaction)
                            }

                            "sos" -> {
                                fragment.sosReactions.add(reaction)
                            }

                            "love" -> {
                                fragment.loveReactions.add(reaction)
                            }

                            "laugh" -> {
                                fragment.laughReactions.add(reaction)
                            }

                            "smile" -> {
                                fragment.smileReactions.add(reaction)
                            }

                            "applause" -> {
                                fragment.applauseReactions.add(reaction)
                            }

                            "thumbs_up" -> {
                                fragment.thumbsUpReactions.add(reaction)
                            }
                        }

                    }
                    // The update task is submitted only after the buckets are filled; it runs on
                    // the disk I/O executor with the fragment as its callback.
                    val executors: IAppExecutors =
                        fragment.appExecutors
                    val updateTask = ReactionsUpdateTask(1)
                    updateTask.actionCallback = fragment
                    executors.diskIO().execute(updateTask)
                }
                return
            }

            // Opcode 6: target is the lock, firstArg the flag and secondArg a condition of that
            // lock.
            6 -> {
                val lock = target as ReentrantLock
                val shouldUnpark = firstArg as Ref.BooleanRef
                val condition = secondArg as Condition
                // The flag is set and the condition signalled under one lock, so a thread that
                // checks the flag while holding the lock cannot miss the wake-up.
                lock.lock()
                try {
                    // Only the first run sets the flag and signals; if the flag is already true,
                    // nothing is signalled.
                    if (!shouldUnpark.element) {
                        shouldUnpark.element = true
                        condition.signal()
                    }
                } finally {
                    // The unlock sits in finally, so the lock is released even if signalling
                    // throws.
                    lock.unlock()
                }
                return
            }

            // Opcode 10 needs a Context, an IPlatformStrings and an init callback, in that order.
            10 -> {
                Melronix.initComponents(
                    target as Context,
                    firstArg as IPlatformStrings,
                    secondArg as Melronix.IInitCallback
                )
                return
            }

            // Opcode 11: target is a future that yields the marker symbol, firstArg the map view
            // and secondArg the user item.
            11 -> {
                val future = target as ListenableFuture<*>
                val mapView = firstArg as ArcgisMapView
                val request = secondArg as ArcgisUserItem
                // get blocks the running thread until the symbol is ready; a failed future throws
                // out of run, and the graphic is not added.
                var marker = future.get() as PictureMarkerSymbol
                // Example: avatar height 120 at density 2.0 gives 120 / 2 = 60, then 60 / 2 - 20 =
                // 10 as the vertical offset. Both avatar and owner must be non-null, or the !!
                // throws.
                marker.setOffsetY(
                    (request.avatar!!.height /
                            mapView.context.getResources().getDisplayMetrics().density) / 2.0f - 20.0f
                )
                val loc = request.owner!!
                // The point takes longitude as x and latitude as y, in WGS84.
                val point = com.esri.arcgisruntime.geometry.Point(
                    loc.longitude, loc.latitude,
                    SpatialReferences.getWgs84()
                )
                var graphic =
                    com.esri.arcgisruntime.mapping.view.Graphic(point, marker as MarkerSymbol)
                // A zIndex of 1 draws the marker above graphics with a lower zIndex in the same
                // overlay.
                graphic.zIndex = 1
                // The graphic is stored on the user item, so that item keeps a reference to the
                // marker it owns.
                request.graphic = graphic
                val list = mapView.graphicsOverlay.graphics
                list.add(graphic)
                return
            }

            // Opcode 12 also waits on the future and places a marker, but at a plain
            // CustomLocation, with no offset and no graphic stored back.
            12 -> {
                val future = target as ListenableFuture<*>
                val loc = firstArg as CustomLocation
                val mapView = secondArg as ArcgisMapView
                var marker = future.get() as PictureMarkerSymbol
                val point = com.esri.arcgisruntime.geometry.Point(
                    loc.longitude, loc.latitude,
                    SpatialReferences.getWgs84()
                )
                var graphic =
                    com.esri.arcgisruntime.mapping.view.Graphic(point, marker as MarkerSymbol)
                graphic.zIndex = 1
                val list = mapView.graphicsOverlay.graphics
                list.add(graphic)
                return
            }

            // Opcodes 13 to 16 pass a UsersHandler, a string and a matching callback to static
            // UsersHandler helpers; the callback type differs per opcode, so swapping opcodes
            // fails at the cast.
            13 -> {
                UsersHandler.runSearchBackendUsers(
                    target as UsersHandler,
                    firstArg as String,
                    secondArg as UsersHandler.ISearchUsersCallback
                )
                return
            }

            14 -> {
                // Opcode 14 needs an IBlockContactCallback as secondArg.
                UsersHandler.runBlockContact(
                    target as UsersHandler,
                    firstArg as String,
                    secondArg as UsersHandler.IBlockContactCallback
                )
                return
            }

            15 -> {
                // Opcode 15 needs an IUnblockContactCallback as secondArg.
                UsersHandler.runUnblockContact(
                    target as UsersHandler,
                    firstArg as String,
                    secondArg as UsersHandler.IUnblockContactCallback
                )
                return
            }

            16 -> {
                // Opcode 16 takes its callback type from IBackend rather than UsersHandler.
                UsersHandler.runDeleteUserSession(
                    target as UsersHandler,
                    firstArg as String,
                    secondArg as IBackend.IDeleteUserSessionCallback
                )
                return
            }

            // Opcode 21 needs the module, a String and a ReadableArray, passed in that order.
            21 -> {
                WebRTCModule.i(
                    target as WebRTCModule,
                    firstArg as String,
                    secondArg as ReadableArray
                )
                return
            }


        }
    }
}
