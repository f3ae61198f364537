/*
 * Runs one of several small deferred jobs, picked by an integer kind, on up to three untyped
 * arguments that callers store in public fields before posting the instance to a thread or
 * handler. run() copies the three fields into locals, then casts them to the types the chosen
 * branch expects. A wrong type therefore fails only when the task runs. Kind 20 looks up a message
 * and hands off to a fresh kind 21 task on the UI thread. Kind 21 then acts on that text message
 * according to a chat menu action. The other kinds refresh a contacts list, replay or stop a
 * ringtone, send a broadcast or post a notification.
 */
package unnamed

import android.app.Notification
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.media.AudioTrack
import android.media.Ringtone
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.View

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.melronix.core.BroadcastHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IContact
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.chat.ChatFragment
import com.melronix.messenger.chat.chatscreen.ChatActivity
import com.melronix.messenger.chat.model.ChatActionsMenuIntent
import com.melronix.persistance.models.ChatsLocalStore
import com.melronix.persistance.models.LiveLocationStatus
import com.melronix.twandroid.Melronix

import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref


import org.jitsi.meet.sdk.JitsiMeet
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import org.jitsi.meet.sdk.JitsiMeetView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format
import kotlinx.coroutines.flow.MutableSharedFlow
import com.google.android.material.snackbar.Snackbar

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on up to three captured arguments.
 */
class DeferredTask(@JvmField val kind: Int) : Runnable {
    /**
     * First captured argument, read once when run() starts. Its expected type depends on kind, for
     * example the ringtone key for kind 1 or the fragment for kinds 6, 7, 20 and 21.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Second captured argument. Each branch casts it to a fixed type, so setting the wrong type
     * throws ClassCastException inside run() rather than at the call site.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * Third captured argument. Kind 6 is the only branch that accepts null here, because it casts
     * to a nullable list.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * Reads the three fields once, so changes made to them after run() starts do not affect this
     * call. A kind with no matching branch does nothing.
     */
    override fun run() {
        val arg1: Any? = firstArg
        val arg2: Any? = secondArg
        val arg3: Any? = thirdArg
        when (kind) {
            1 -> {
                val tone = arg1 as String
                val player = arg2 as Ringtone
                val ctx = arg3 as Context
                // The ringtone is handled only while its key is still registered in
                // RingtonePlayer.ringtones. Once the key is removed, this task becomes a no-op.
                val entry = RingtonePlayer.ringtones[tone]
                if (entry != null) {
                    // A tone that is still playing is scheduled to stop. One that has already
                    // finished may be replayed, subject to the recency check inside
                    // replayIfRecent.
                    if (player.isPlaying) {
                        RingtonePlayer.scheduleStop(ctx, tone, player)
                    } else {
                        RingtonePlayer.replayIfRecent(ctx, tone, player)
                    }
                }
            }
            6 -> {
                val owner = arg1 as BaseContactsFragment
                val rootView = arg2 as View
                val contacts = arg3 as List<IContact>?
                owner.hideLoadingIndicator()
                if (owner.context == null) {
                    Logger.warn(
                        "we0",
                        "Context is null"
                    )
                } else {
                    // With an active search query, the list is cleared before the new contacts go
                    // in, so earlier search results are not left in the list.
                    if (owner.searchQuery.length > 0) {
                        owner.contactsList.clearContacts()
                    }
                    // A null result is treated like an empty one, so setContacts always receives a
                    // list.
                    if (contacts != null) {
                        owner.contactsList.setContacts(contacts)
                    } else {
                        owner.contactsList.setContacts(emptyList())
                    }
                    // Non-empty results call onBeforeLoad only while the filter is active. Null or
                    // empty results call onViewPrepared with the root view instead.
                    if (contacts != null && contacts.isNotEmpty()) {
                        if (owner.filterActive) {
                            owner.onBeforeLoad()
                        }
                    } else {
                        owner.onViewPrepared(rootView)
                    }
                }
            }
            7 -> {
                val owner = arg1 as BaseContactsFragment
                val text = arg2 as String
                val results = arg3 as List<IContact>
                // Both branches clear the list, set the query and set the results in the same
                // order. Only an active filter also calls onSearchQueryChanged with the text.
                if (owner.filterActive) {
                    owner.contactsList.clearContacts()
                    owner.contactsList.setSearchQuery(text)
                    owner.contactsList.setContacts(results)
                    owner.onSearchQueryChanged(text)
                } else {
                    owner.contactsList.clearContacts()
                    owner.contactsList.setSearchQuery(text)
                    owner.contactsList.setContacts(results)
                }
            }
            8 -> {
                val handler = arg1 as BroadcastHandler
                val id = arg2 as String
                // Hands the handler, id and broadcast type to the static sender unchanged.
                BroadcastHandler.runSendBroadcast(handler, id, arg3 as BroadcastHandler.BroadcastType)
            }
            20 -> {
                val fragment = arg1 as ChatFragment
                val messageId = arg2 as String
                val action = arg3 as ChatActionsMenuIntent
                // Only a text message found under this id moves on to kind 21. Another message
                // type, or a failed lookup, ends the task here.
                val found = fragment.chatsHandler.getMessageById(messageId)
                if (found is ITextMessage) {
                    val tm = found
                    // The follow-up is posted only while the fragment's activity is still
                    // attached, because runOnUiThread needs that activity.
                    if (!fragment.isActivityGone && fragment.activity != null) {
                        fragment.requireActivity().runOnUiThread(
                            DeferredTask(21).also {
                                it.firstArg = fragment
                                it.secondArg = action
                                it.thirdArg = tm
                            }
                        )
                    }
                }
            }
            21 -> {
                val fragment = arg1 as ChatFragment
                val action = arg2 as ChatActionsMenuIntent
                val tm = arg3 as ITextMessage
                // Dispatches on the action's ordinal. Ordinal 1, and any ordinal above 6, do
                // nothing here.
                when (action.ordinal) {
                    // Set the message as the reply target
                    0 -> {
                        val host = fragment.host
                        // The chat screen's host takes link previews (ProfileListener, now the ogparser's callback).
                        if (host is com.kedia.ogparser.OpenGraphCallback) {
                            (host as ChatActivity).workspaceView.setReplyMessage(tm)
                        }
                    }
                    // Copy the text, or the location description, to the clipboard
                    2 -> {
                        var clipText: String? = tm.text
                        // If the message has any location attachment, the first location's pretty
                        // string replaces the text. For example, a message with text "here" plus a
                        // location copies the location description, not "here".
                        if (tm.getAttachmentsByType(IAttachment.AttachmentType.LOCATION).size > 0) {
                            val locations = tm.getAttachmentsByType(IAttachment.AttachmentType.LOCATION)
                            var locationText: String? = null
                            if (locations.size > 0) {
                                val first = locations[0] as IAttachmentLocation
                                locationText = first.toPrettyString()
                            }
                            clipText = locationText
                        }
                        val clip = ClipData.newPlainText("message text", clipText)
                        val clipboard = (fragment.requireActivity().getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as ClipboardManager)
                        clipboard.setPrimaryClip(clip)
                        // The confirmation snackbar is anchored to the fragment's content view and
                        // uses that view's resources for the string.
                        val anchor = fragment.contentView
                        Snackbar.make(
                            anchor,
                            anchor.resources.getText(R.string.message_copied_to_clipboard),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    // Download the first attachment for saving
                    3 -> {
                        val first = tm.attachments[0] as IAttachment
                        val kind = first.attachmentType
                        // Photos and videos go through SaveMediaCallback with different
                        // FileSaveTask targets. Files go through SaveFileCallback with the
                        // attachment's name. Any other attachment type is ignored.
                        if (kind === IAttachment.AttachmentType.PHOTO) {
                            val photo = tm.attachments[0] as IAttachmentAsset
                            fragment.assetDownloader.loadAsset(
                                photo.assetId,
                                photo.attachmentType,
                                SaveMediaCallback(
                                    fragment,
                                    FileSaveTask.photoTarget
                                )
                            )
                        } else if (kind === IAttachment.AttachmentType.VIDEO) {
                            val video = tm.attachments[0] as IAttachmentAsset
                            fragment.assetDownloader.loadAsset(
                                video.assetId,
                                video.attachmentType,
                                SaveMediaCallback(
                                    fragment,
                                    FileSaveTask.videoTarget
                                )
                            )
                        } else if (kind === IAttachment.AttachmentType.FILE) {
                            val doc = first as IAttachmentFile
                            fragment.assetDownloader.loadAsset(
                                doc.assetId,
                                kind,
                                SaveFileCallback(
                                    fragment,
                                    doc.name
                                )
                            )
                        }
                    }
                    4 -> {
                        // Forwarding works only when the hosting activity implements
                        // ChatScreenListener.
                        val host = fragment.activity
                        if (host is ChatScreenListener) {
                            (host as ChatScreenListener).forwardMessage(tm)
                        }
                    }
                    // Download the first attachment and open it with any app
                    5 -> if (tm.hasAttachments()) {
                        val first = tm.attachments[0] as IAttachment
                        first.attachmentType.let {
                            // File attachments and asset attachments keep their asset id on
                            // different interfaces, so the cast is chosen by type before the
                            // download starts.
                            val asFile = first.attachmentType === IAttachment.AttachmentType.FILE
                            val assetId = if (asFile) (first as IAttachmentFile).assetId else (first as IAttachmentAsset).assetId
                            fragment.assetDownloader.loadAsset(
                                assetId,
                                it,
                                OpenAttachmentCallback(
                                    ShareTarget(
                                        fragment.requireActivity(),
                                        fragment.appExecutors,
                                        "*/*"
                                    ),
                                    first,
                                    fragment.requireContext()
                                )
                            )
                        }
                    }
                    // Locks on the fragment while the indicators are shown and the delete is
                    // issued.
                    6 -> synchronized(fragment) {
                        // Both indicator views are shown.
                        fragment.loadingIndicator.setVisibility(View.VISIBLE)
                        fragment.loadingIndicatorWrapper.setVisibility(View.VISIBLE)
                        // The fragment's own live location for this message is stopped before the
                        // delete request is sent.
                        fragment.stopOwnLiveLocation(tm)
                        // The callback keeps the message and fragment so the deletion result can
                        // be handled once the backend answers.
                        fragment.chatsHandler.deleteMessage(
                            tm,
                            DeleteMessageCallback().also {
                                it.message = tm
                                it.fragment = fragment
                            }
                        )
                    }
                }
            }
            11 -> {
                val helper = arg1 as CallHelper
                val title = arg2 as String
                val body = arg3 as Notification
                val nm = helper.notificationManager
                if (nm != null) {
                    // The title's hash serves as the notification id, so posting again with the
                    // same title replaces the earlier notification rather than adding a second
                    // one.
                    nm.notify(title.hashCode(), body)
                }
                // Called even when the notification manager is null and nothing was posted.
                helper.afterNotificationPosted()
            }
        }
    }
}
