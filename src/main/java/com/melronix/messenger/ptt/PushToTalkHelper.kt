/*
 * Plays incoming voice attachments automatically, one at a time, for the chats the user is in.
 * Messages come in through enqueueMessage, are filtered against the active and visible chat, and
 * are added to messageQueue, whose head is the message being fetched or played. downloadAudioAsset
 * decrypts the head's sound file, and playMessageFile prepares a MediaPlayer, seeks to a saved
 * offset and starts it while a countdown timer updates a progress notification. playNextInQueue
 * drops the head and either moves on or releases the player. Process lifecycle events pause and
 * resume this loop, and chat switches or a dismissed notification cut the current message short.
 */
package com.melronix.messenger.ptt

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melronix.messenger.Application
import com.melronix.messenger.R
import com.melronix.messenger.calls.CallManager

import dp.AppInstance

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutionException

import km.ExecutorProvider
import km.MessageManager

import lm.AssetDecryptionListener

import om.Attachment
import om.Chat
import om.ChatMessage
import om.FileAttachment
import om.Settings

import qo.ChatUtils

import com.melronix.core.utils.Logger

/**
 * Push to talk messaging helper to handle automatic message playback.
 */
class PushToTalkHelper(
        private val application: Application,
        private val callHelper: CallManager
) : MessageManager.MessageListener, LifecycleObserver, MediaPlayer.OnErrorListener {

    private val executors: ExecutorProvider = AppInstance.instance.executors
    private val messageManager: MessageManager = AppInstance.instance.messageManager
    /**
     * Index 0 is the message now downloading or playing. It is removed only in playNextInQueue,
     * after it finishes or is skipped.
     */
    private var messageQueue: ArrayList<ChatMessage> = ArrayList()

    init {
        // Registered at construction. onAppBackgrounded unregisters the listener and onAppResumed
        // registers it again.
        messageManager.registerListener(this)
    }

    /**
     * Read once at construction. Its streamType is copied in setVisibleChat and read directly for
     * active-chat messages in playMessageFile.
     */
    private var settings: Settings? = AppInstance.instance.settingsProvider.settings

    init {
        // Observes the whole process, so ON_STOP and ON_RESUME reach onAppBackgrounded and
        // onAppResumed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private var mediaPlayer: MediaPlayer? = null
    private var listener: ChatSetListener? = null
    /**
     * Read only in enqueueMessage. While true, new messages are queued but no download starts.
     */
    private var paused = false
    private var audioManager: AudioManager? = null

    /**
     * Decrypted file for the queue head. It is cleared whenever the head is removed, so onError
     * and resumePlayback can replay it from playbackPosition instead of downloading again.
     */
    private var audioFile: File? = null

    private var activeChat: Chat? = null
    /**
     * The active chat and the visible chat are tracked separately. A message plays only if it
     * belongs to one of them.
     */
    private var visibleChat: Chat? = null
    /**
     * Messages in this chat are dropped by enqueueMessage even when it is the active or visible
     * chat.
     */
    private var visibleChatId: String? = null

    /**
     * Millisecond offset saved by pausePlayback and reset to 0 when a message completes.
     */
    private var playbackPosition = 0
    /**
     * Snapshot of settings.streamType taken in setVisibleChat and used only for messages in the
     * visible chat.
     */
    private var streamType: Int? = null
    private var duration = 0

    // Stops the playback when the user deletes the notification
    private val stopTalkingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Fired by the notification's delete intent. Stops the current message and advances the
        // queue.
        override fun onReceive(context: Context, intent: Intent) {
            stopPlayback()
            unregisterStopReceiver()
        }
    }
    /**
     * Keeps registerReceiver and unregisterReceiver paired. showNotification sets it and
     * unregisterStopReceiver clears it.
     */
    private var stopReceiverRegistered = false
    /**
     * Last built notification. The progress timer and the completion listener change its progress
     * bar in place and post it again under id 1500.
     */
    private var notification: Notification? = null
    private var notificationManager: NotificationManagerCompat? = null
    private var progressTimer: CountDownTimer? = null

    /**
     * A message outside the active chat is kept only if it is in the visible chat and not sent by
     * the current user. Active-chat messages skip the sender check. Example: with active chat A
     * and visible chat B, a message in B from another user is queued unless visibleChatId is B.
     */
    override fun enqueueMessage(message: ChatMessage?) {
        if (!(activeChat != null && activeChat?.chatId == message?.chat?.chatId)) {
            val c = visibleChat ?: return
            if (c.chatId != message?.getChat()?.chatId) {
                return
            }

            if (message?.fromUser?.userId == AppInstance.getCurrentUserId()) {
                return
            }
        }

        if (visibleChatId == message?.chat?.chatId) {
            return
        }

        // Only the first queued message starts a download here. Later ones wait until
        // playNextInQueue reaches them.
        messageQueue.add(message!!);
        // If not in process of playing anything, start
        if (messageQueue.size == 1 && mediaPlayer == null && !paused) {
            downloadAudioAsset(message)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showNotification(message: ChatMessage) {
        // Builds the custom "is talking" view, avatar and delete intent. It is run through
        // showNotificationInBackground because it blocks on the avatar load.
        val packageName = application.packageName
        val pushToTalkBinding = RemoteViews(packageName, R.layout.notification_user_talking)

        val notificationText: String
        val nameSurname: SpannableString

        // Direct chats format the sender's first and last names. Group chats format the full name
        // and the chat title.
        if (message.chat.isDirect) {
            val firstName = message.getFromUser().firstName
            val lastName = message.getFromUser().lastName
            val fullName = message.getFromUser().fullName
            notificationText =
                String.format(application.getString(R.string.name_surname_is_talking), firstName, lastName)

            nameSurname = SpannableString(notificationText)
            val foregroundSpan = ForegroundColorSpan(ContextCompat
                .getColor(application, R.color.ptt_user_is_talking_user))
            // The span starts at index 0 and covers fullName.length characters, so it colours the
            // sender's name only where the string resource puts the name first.
            nameSurname.setSpan(foregroundSpan, 0, fullName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else {
            val fullName = message.getFromUser().fullName
            val chatTitle = message.getChat().title
            notificationText =
                String.format(
                    application.getString(R.string.name_surname_is_talking_group),
                    fullName, chatTitle)

            nameSurname = SpannableString(notificationText)
            val foregroundSpan = ForegroundColorSpan(
                ContextCompat.getColor(application, R.color.ptt_user_is_talking_user))
            nameSurname.setSpan(foregroundSpan, 0, fullName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        pushToTalkBinding.setTextViewText(R.id.user_talking_text, nameSurname)

        // get the avatar
        var image: Bitmap? = null
        if (message.fromUser.hasAvatar()) {
            try {
                // submit().get() blocks until Glide decodes a 128 by 128 pixel bitmap, which is
                // why this must not run on the main thread.
                image = Glide.with(application)
                        .asBitmap()
                        .load(message.fromUser)
                        .apply(RequestOptions())
                        .override(128)
                        .submit()
                        .get()
                pushToTalkBinding.setImageViewBitmap(R.id.chat_image, image)
            } catch (e: ExecutionException) {
                // avatar processing exception. Ignore it
            } catch (e: InterruptedException) {
                // avatar processing exception. Ignore it
            }
        }

        // The delete intent broadcasts the same action that stopTalkingReceiver is registered for
        // below.
        val intent = Intent("NOTIFICATION_DELETED")
        val pendingIntent = PendingIntent.getBroadcast(application,
                0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Register a broadcast receiver when the user deletes the notification
        if (!stopReceiverRegistered) {
            // Registered once per playback run. playNextInQueue unregisters it when the queue
            // empties.
            application.registerReceiver(stopTalkingReceiver, IntentFilter("NOTIFICATION_DELETED"))
            stopReceiverRegistered = true
        }

        // Ongoing and silent, so the user can't swipe it away like a normal alert. Sound is also
        // disabled on the channel for Android O and later.
        val builder = NotificationCompat.Builder(application,
                ChatUtils.CHANNEL_PUSH_TO_TALK)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDeleteIntent(pendingIntent)
                .setCustomContentView(pushToTalkBinding)
                .setOngoing(true)
                .setSound(null)

        notificationManager = NotificationManagerCompat.from(application)

        // setup Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = ChatUtils.CHANNEL_PUSH_TO_TALK
            // Runs on every notification. Creating a channel that already exists with the same id
            // does not raise an error.
            val channel = NotificationChannel(ChatUtils.CHANNEL_PUSH_TO_TALK,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            notificationManager!!.createNotificationChannel(channel)
        }

        notification = builder.build()
        // Every notification in this class uses id 1500, so each message replaces the previous one
        // and every cancel(1500) removes it.
        val refreshTask = Runnable { notificationManager!!.notify(1500, notification!!) }

        executors.ioExecutor.execute(refreshTask)
    }

    private fun showNotificationInBackground(message: ChatMessage) {
        val showNotificationTask: Runnable = Runnable { showNotification(message) }

        executors.backgroundExecutor.execute(showNotificationTask)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        messageManager.unregisterListener(this)
        pausePlayback()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        // Registers again and restarts the queue head, either from the saved file and offset or
        // with a fresh download.
        messageManager.registerListener(this)
        resumePlayback()
    }

    /**
     * Returning true keeps MediaPlayer from also calling the completion listener, so only the retry
     * here runs.
     */
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        // Replay the file if there is one, else redownload the asset
        if (audioFile != null) {
            // Retries the same head message from playbackPosition with a new MediaPlayer.
            playMessageFile(messageQueue[0], audioFile!!, playbackPosition)
        } else {
            downloadAudioAsset(messageQueue[0])
        }

        return true
    }

    private fun downloadAudioAsset(message: ChatMessage) {
        // Takes the first SOUND attachment, so a message with several sound attachments plays only
        // the first.
        val asset = message.getAttachments(Attachment.Type.SOUND)[0] as FileAttachment

        AppInstance.instance.assetManager.forChat(message.chat)
            .downloadAsset(asset.assetId, Attachment.Type.SOUND, object : AssetDecryptionListener() {
                override fun onDecryptionFailed(assetId: String, message: String) {
                    Logger.error(PushToTalkHelper::class.java.simpleName,
                            "Asset file decryption failed %s: %s",
                            assetId,
                            message)
                    if (assetId == asset.assetId) {
                        // A failed decryption skips the message instead of retrying it.
                        playNextInQueue()
                    }
                }

                override fun onDecrypted(assetId: String, assetFile: File) {
                    if (assetId != asset.assetId) {
                        return
                    }

                    // Stored before playing so that onError and resumePlayback can reuse the file.
                    audioFile = assetFile
                    playMessageFile(message, audioFile!!, 0)
                }
            })
    }

    private fun playMessageFile(message: ChatMessage, file: File, position: Int) {
        try {
            // Returns without advancing the queue, so the message stays at the head with no player
            // started.
            if (callHelper.isInCall()) {
                Logger.warning(TAG, "Cannot play ptt message while in call")
                return
            }

            initAudioManager()
            ChatUtils.requestAudioFocus(audioManager)

            // Any earlier player is stopped, released and replaced, and its progress timer is
            // cancelled.
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
                if (progressTimer != null) {
                    progressTimer!!.cancel()
                }
            }

            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnErrorListener(this)

            // Determine how audio is played depending on active/visible chat/chat settings
            // Stream setting: 1 speaker, 2 earpiece, 3 muted
            if (message.getChat().chatId == visibleChat?.chatId) {
                when (streamType) {
                    2 -> mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
                    1 -> mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    3 -> {
                        playNextInQueue()
                        return
                    }
                } // If in visible chat that messages arrive from, play it with the set audio setting
            } else if (message.getChat().chatId == activeChat?.chatId) {
                when (settings?.streamType) {
                    1 -> mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    3 -> {
                        playNextInQueue()
                        return
                    }
                } // If neither visible chat nor active chat, skip the message.
            } else {
                playNextInQueue()
                return
            }

            mediaPlayer!!.setDataSource(application, Uri.fromFile(file))

            // On completion the progress bar is filled to 100 of 100 and posted. The chat's unread
            // count is lowered by one and persisted, the listener is told, and the next message
            // starts.
            val onCompletionListener = MediaPlayer.OnCompletionListener {

                // playback finished
                playbackPosition = 0
                if (progressTimer != null) {
                    progressTimer!!.cancel()
                }
                notification?.let {
                    it.contentView.setProgressBar(R.id.audio_progress, 100, 100, false)
                    notificationManager?.notify(1500, it)
                }
                message.chat.unreadCount -= 1
                message.chat.persist()
                listener?.onChatIdsChanged(setOf(message.chat.chatId))

                // A new Timer removes the notification 500 ms later, so the filled bar stays
                // visible briefly.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        notificationManager?.cancel(1500)
                    }
                }, 500)

                playNextInQueue()
            }
            mediaPlayer!!.setOnCompletionListener(onCompletionListener)

            // The notification is posted once the player is prepared. Playback starts only after
            // the seek completes, including a seek to 0 for a fresh message.
            val onPreparedListener = MediaPlayer.OnPreparedListener {
                showNotificationInBackground(message)

                mediaPlayer!!.setOnSeekCompleteListener {

                    duration = mediaPlayer!!.duration
                    mediaPlayer!!.start()

                    progressTimer = object
                        : CountDownTimer(duration.toLong() - position, 150) {
                            override fun onTick(millisUntilFinished: Long) {
                                if (notification != null) {
                                    if (mediaPlayer == null) {
                                        return
                                    }
                                    notification!!.contentView.setProgressBar(R.id.audio_progress,
                                            duration,
                                            mediaPlayer!!.currentPosition,
                                            false)
                                    notificationManager!!.notify(1500, notification!!)
                                }
                            }

                            // Left empty because the completion listener handles the end state.
                            override fun onFinish() {
                            }
                        }
                    progressTimer!!.start()
                }
                mediaPlayer!!.seekTo(position)
            }
            mediaPlayer!!.setOnPreparedListener(onPreparedListener)

            // Prepare and play file asynchronously
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            // An IOException from setDataSource skips the message.
            e.printStackTrace()
            playNextInQueue()
        }
    }

    /**
     * Drops the head and clears its file, then starts the next message that belongs to the active
     * or visible chat.
     */
    private fun playNextInQueue() {
        if (messageQueue.size > 0) {
            messageQueue.removeAt(0)
            audioFile = null
        }

        if (messageQueue.size > 0) {
            val nextChat = messageQueue[0].chat

            // If next item in queue is from a different chat then the active or visible chat, skip it and play the next
            if (nextChat != activeChat && nextChat != visibleChat) {
                playNextInQueue()
                return
            }
            // Start downloading next message in queue
            downloadAudioAsset(messageQueue[0])
        } else {
            // When done playing, reset mediaPlayer and release resources
            if (mediaPlayer != null) {
                initAudioManager()
                ChatUtils.abandonAudioFocus(audioManager)
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            unregisterStopReceiver()
        }
    }

    /**
     * This is for any chat that has pushed to talk enabled to set itself and active chat so that
     * we will only play messages that come in relevant conversations and not the underlying chat tabs
     *
     * @param chat The currently active chat
     */
    fun setActiveChat(chat: Chat?) {
        // Returns early when the chat id is unchanged, including when both are null.
        if (activeChat?.chatId == chat?.chatId) {
            return
        }

        val oldChatId = if (activeChat != null) activeChat?.chatId else null

        activeChat = chat

        // if new chat whilst message is playing from another, skip to next in queue
        if (mediaPlayer != null && messageQueue.size > 0 && oldChatId == messageQueue[0].chat.chatId) {
            mediaPlayer!!.stop()
            notificationManager?.cancel(1500)
            if (progressTimer != null) {
                progressTimer!!.cancel()
            }
            playNextInQueue()
        }
    }

    /**
     * This is for the actual chat screens that have push to talk enabled
     *
     * @param chat The currently visible chat
     */
    fun setVisibleChat(chat: Chat?) {
        // Unlike setActiveChat, there is no early return for the same chat, so calling this always
        // refreshes the streamType snapshot.
        val oldChatId = if (this.visibleChat != null) this.visibleChat!!.chatId else null
        visibleChat = chat
        streamType = settings?.streamType

        // if new chat visible whilst message is playing from another, skip to next in queue
        if (mediaPlayer != null && messageQueue.size > 0 && oldChatId == messageQueue[0].chat.chatId) {
            mediaPlayer?.stop()
            notificationManager?.cancel(1500)
            if (progressTimer != null) {
                progressTimer!!.cancel()
            }
            playNextInQueue()
        }
    }

    /**
     * The flag makes repeated calls harmless, since it is also called from the receiver itself and
     * from playNextInQueue.
     */
    private fun unregisterStopReceiver() {
        if (stopReceiverRegistered) {
            application.unregisterReceiver(stopTalkingReceiver)
            stopReceiverRegistered = false
        }
    }

    /**
     * The AudioManager is fetched once, on first need.
     */
    private fun initAudioManager() {
        if (audioManager == null) {
            audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
    }

    /**
     * Does nothing unless a player exists. Otherwise it stops the message, removes the
     * notification and advances the queue.
     */
    fun stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            notificationManager!!.cancel(1500)
            if (progressTimer != null) {
                progressTimer!!.cancel()
            }
            playNextInQueue()
        }
    }

    fun pausePlayback() {
        if (mediaPlayer != null) {
            // Saves the offset and stops the player while keeping the reference, so resumePlayback
            // replays the same file from here with a new player.
            playbackPosition = mediaPlayer!!.currentPosition
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
            }
            if (notificationManager != null) {
                notificationManager!!.cancel(1500)
            }
            if (progressTimer != null) {
                progressTimer!!.cancel()
            }
        }

        initAudioManager()
        // Audio focus is abandoned even when nothing was playing.
        ChatUtils.abandonAudioFocus(audioManager)
    }

    fun resumePlayback() {
        // If the player and file are still held, the head replays from playbackPosition. Otherwise
        // the head is downloaded again and plays from 0.
        if (mediaPlayer != null
                && messageQueue.size > 0
                && audioFile != null) {
            playMessageFile(messageQueue[0], audioFile!!, playbackPosition)
        } else if (messageQueue.size > 0) {
            downloadAudioAsset(messageQueue[0])
        }
    }

    /**
     * The listener is told which chat's unread count changed after each completed message.
     */
    fun setListener(listener: ChatSetListener) {
        this.listener = listener
    }

    fun setPaused(paused: Boolean) {
        // Does not stop current playback. It only stops enqueueMessage from starting new
        // downloads.
        this.paused = paused
    }

    fun setVisibleChatId(chatId: String?) {
        visibleChatId = chatId
    }

    /**
     * Listener interface to inform for data changes.
     */
    interface ChatSetListener {
        /**
         * Receives the ids of chats whose unread count was lowered and saved.
         */
        fun onChatIdsChanged(chatIds: Set<String>)
    }

    companion object {

        private val TAG = PushToTalkHelper::class.java.simpleName
    }
}
