/*
 * Plays incoming voice messages one after another for a current chat and a secondary chat.
 * Received messages go into messageQueue, whose head is the message being downloaded or played.
 * loadVoiceAsset fetches the head's sound attachment and startPlayback plays a file through a
 * fresh MediaPlayer. playNext drops the head and moves on, or, once the queue is empty, releases
 * any player and the audio focus. A non-null mediaPlayer marks an active session, which decides
 * whether a new message starts at once; app lifecycle events pause and resume the session, and
 * player errors retry the head.
 */
package unnamed;

import android.app.Notification;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class VoiceMessagePlayer implements ChatsHandler.IVoiceMessageReceivedListener, LifecycleObserver, MediaPlayer.OnErrorListener {
    public static final VoiceMessagePlayerCompanion Companion = new VoiceMessagePlayerCompanion();
    /**
     * Non-null while a session runs, including while it is paused; only playNext nulls it, after
     * the queue drains.
     */
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public MainActivity mainActivity;
    public IChat currentChat;
    public IChat secondaryChat;
    /**
     * The audio channel setting as read when the secondary chat was last set; startPlayback uses
     * this snapshot for that chat, while the current chat reads the setting afresh.
     */
    public Integer audioChannel;
    /**
     * File of the head message; resumePlayback and onError replay from it instead of downloading
     * again.
     */
    public File audioFile;
    /**
     * Position in milliseconds that pausePlayback saves and that startPlayback receives again on
     * resume or retry.
     */
    public int playbackPosition;
    public int savedIndex;
    public Notification notification;
    public NotificationManagerCompat timerHelper;
    public AnimationStarter countDownTimer;
    /**
     * When true, a received message is still queued but its download is not started.
     */
    public boolean playbackSuppressed;
    public final Application application;
    public final CallHelper callHelper;
    public final IAppExecutors appExecutors;
    public final ChatsHandler chatsHandler;
    /**
     * Pending messages in arrival order; index 0 is the message now loading or playing and stays
     * there until playNext removes it.
     */
    public final ArrayList<ITextMessage> messageQueue;
    public final IUserData userData;
    public final DispatchingCallback callback;
    // Receives the PTT notification's NOTIFICATION_DELETED broadcast: skips the current message and unregisters itself.
    public final SystemEventReceiver deleteReceiver = new SystemEventReceiver(this, 7);

    public VoiceMessagePlayer(Application application, CallHelper callHelper)
    {
        this.application = application;
        this.callHelper = callHelper;
        this.appExecutors = Melronix.getInstance().getAppExecutors();
        this.chatsHandler = Melronix.getInstance().getChatsHandler();

        this.messageQueue = new ArrayList<>();

        // Registers for new voice messages, and below for process-wide lifecycle events, so the
        // ON_STOP and ON_RESUME handlers follow the whole app rather than one screen.
        this.chatsHandler.setVoiceMessageReceivedListener(this);
        this.userData = Melronix.getInstance().getSecureStorage().getUserData();

        ProcessLifecycleOwner.Companion.getClass();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        this.callback = new DispatchingCallback(7);
        this.callback.target = this;
    }

    /**
     * Does nothing when no player exists; otherwise it stops the sound, cancels notification 1500
     * and the countdown, and then playNext drops the head and starts the next message.
     */
    public final void skipCurrent()
    {
        MediaPlayer player = this.mediaPlayer;

        if (player != null)
        {
            player.stop();

            this.timerHelper.cancel(1500);

            CountDownTimer timer = this.countDownTimer;

            if (timer != null)
            {
                timer.cancel();
            }

            playNext();
        }
    }

    /**
     * Downloads the first SOUND attachment of the message through the downloader for its chat; a
     * message without one makes get(0) throw. The callback receives the asset, this player and the
     * message.
     */
    public final void loadVoiceAsset(ITextMessage iTextMessage)
    {
        IAttachment.AttachmentType att1 = IAttachment.AttachmentType.SOUND;
        Object object = iTextMessage.getAttachmentsByType(att1).get(0);

        IAttachmentAsset iAttachmentAsset = (IAttachmentAsset) object;

        Melronix tw = Melronix.getInstance();

        tw.getAssetManager().getAssetDownloaderForChat(iTextMessage.getChat())
                .loadAsset(iAttachmentAsset.getAssetId(), att1, new AssetDecryptCallback(iAttachmentAsset, this, iTextMessage, 1));
    }

    public final void ensureAudioManager()
    {
        if (this.audioManager == null)
        {
            Application application = this.application;

            Object systemService = application.getSystemService("audio");
            // Throws NullPointerException here if no audio service is returned, rather than later
            // at first use.
            systemService.getClass();

            this.audioManager = (AudioManager) systemService;
        }
    }

    /**
     * Stops playback but keeps mediaPlayer and the queue, so resumePlayback can restart the same
     * head message; audio focus is given up even when nothing was playing.
     */
    public final void pausePlayback()
    {
        MediaPlayer player = this.mediaPlayer;

        if (player != null)
        {
            // Read before stop, because this position is what resumePlayback later hands back to
            // startPlayback.
            this.playbackPosition = player.getCurrentPosition();

            MediaPlayer current = this.mediaPlayer;
            if (current != null)
            {
                current.stop();
            }

            NotificationManagerCompat timer = this.timerHelper;
            if (timer != null)
            {
                timer.cancel(1500);
            }

            CountDownTimer countDown = this.countDownTimer;
            if (countDown != null)
            {
                countDown.cancel();
            }
        }

        ensureAudioManager();

        AudioManager am = this.audioManager;

        List list = AudioFocusDefaults.entries;

        am.abandonAudioFocusRequest(new AudioFocusRequest.Builder(4).build());
    }

    /**
     * Removes the finished head and then inspects the new head. Example: for a queue of A from the
     * current chat, B from a chat no longer watched and C from the current chat, playNext drops A,
     * finds B stale and recurses, drops B, then loads C. Each stale message adds one level of
     * recursion.
     */
    public final void playNext()
    {
        ArrayList<ITextMessage> arrayList = this.messageQueue;

        if (arrayList.size() > 0)
        {
            arrayList.remove(0);
        }

        if (arrayList.size() > 0)
        {
            IChat chat = arrayList.get(0).getChat();

            // Messages from chats that are no longer shown are dropped
            if (!TextUtils2.safeEquals(chat, this.currentChat) && !TextUtils2.safeEquals(chat, this.secondaryChat))
            {
                playNext();

                return;
            }

            loadVoiceAsset(arrayList.get(0));

            return;
        }

        // The queue is empty: give up focus and free the player; nulling mediaPlayer lets the next
        // received message start loading by itself.
        if (this.mediaPlayer != null)
        {
            ensureAudioManager();

            AudioManager am2 = this.audioManager;

            List list = AudioFocusDefaults.entries;

            am2.abandonAudioFocusRequest(new AudioFocusRequest.Builder(4).build());

            MediaPlayer player = this.mediaPlayer;
            player.reset();

            player = this.mediaPlayer;
            player.release();

            this.mediaPlayer = null;
        }
    }

    /**
     * Starts playing file for the message from position startPositionMs milliseconds; plays nothing during an
     * active call and leaves the queue untouched then.
     */
    public final void startPlayback(ITextMessage iTextMessage, File file, int startPositionMs)
    {
        try {
            if (this.callHelper.callStore().hasActiveCall())
            {
                Logger.warn("yka", "Cannot play ptt message while in call");

                return;
            }

            ensureAudioManager();

            AudioManager am = this.audioManager;

            List list = AudioFocusDefaults.entries;

            am.requestAudioFocus(new AudioFocusRequest.Builder(4).build());

            MediaPlayer player = this.mediaPlayer;
            Integer selectedChannel = null;

            // Any earlier player is stopped, reset and released before a new one is made, so the
            // old instance is released before it is replaced.
            if (player != null)
            {
                if (player.isPlaying())
                {
                    this.mediaPlayer.stop();
                }
                this.mediaPlayer.reset();
                this.mediaPlayer.release();

                this.mediaPlayer = null;

                CountDownTimer timer = this.countDownTimer;
                if (timer != null)
                {
                    timer.cancel();
                }
            }

            MediaPlayer mediaPlayer = new MediaPlayer();
            this.mediaPlayer = mediaPlayer;

            // Errors from the new player go to onError, which retries the head message.
            mediaPlayer.setOnErrorListener(this);

            String chatId = iTextMessage.getChat().getChatId();

            IChat secondary = this.secondaryChat;

            // The secondary chat is checked first, so a chat that is both secondary and current
            // uses the stored audioChannel: 1 selects STREAM_MUSIC, 2 selects STREAM_VOICE_CALL, 3
            // skips the message through playNext, and null or any other value keeps the default
            // stream.
            if (TextUtils2.safeEquals(chatId, secondary != null ? secondary.getChatId() : null))
            {
                Integer channel = this.audioChannel;

                if (channel == null || channel.intValue() != 1)
                {
                    if (channel == null || channel.intValue() != 2)
                    {
                        if (channel != null && channel.intValue() == 3)
                        {
                            playNext();

                            return;
                        }
                    }
                    else {
                        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                    }
                }
                else {
                    this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
            }
            else {
                IChat current = this.currentChat;

                // A message from neither watched chat is skipped; the new player stays in
                // mediaPlayer, so playNext frees it if the queue is now empty.
                if (!TextUtils2.safeEquals(chatId, current != null ? current.getChatId() : null))
                {
                    playNext();

                    return;
                }

                IUserData iUserData = this.userData;

                if (iUserData != null)
                {
                    selectedChannel = iUserData.getSelectedAudioChannel();
                }

                // For the current chat, 1 selects STREAM_MUSIC, 3 skips the message, and 2, null
                // or any other value keep the default stream.
                if (selectedChannel == null || selectedChannel.intValue() != 1)
                {
                    if (selectedChannel != null && selectedChannel.intValue() == 3)
                    {
                        playNext();

                        return;
                    }
                }
                else {
                    this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
            }

            Uri uri = Uri.fromFile(file);
            this.mediaPlayer.setDataSource(this.application, uri);

            // Both listeners are attached before prepareAsync, so the prepared listener, which
            // holds the start position, and the completion listener, which holds the message, are
            // in place when the player reports back; the fences publish their fields before the
            // player receives them.
            MediaPlayer completionTarget = this.mediaPlayer;
            VoiceCompletionListener onCompletionListener = new VoiceCompletionListener();
            onCompletionListener.player = this;
            onCompletionListener.message = iTextMessage;

            VarHandle.storeStoreFence();
            completionTarget.setOnCompletionListener(onCompletionListener);

            MediaPlayer preparedTarget = this.mediaPlayer;
            VoicePreparedListener onPreparedListener = new VoicePreparedListener();
            onPreparedListener.player = this;
            onPreparedListener.message = iTextMessage;
            onPreparedListener.startPosition = startPositionMs;

            VarHandle.storeStoreFence();
            preparedTarget.setOnPreparedListener(onPreparedListener);

            this.mediaPlayer.prepareAsync();
        } catch (IOException iOException) {
            // A file that cannot be set as the data source skips to the next message instead of
            // stalling the queue.
            iOException.printStackTrace();
            playNext();
        }
    }

    /**
     * Restarts a paused session: with a player, a queued head and its file, the head replays from
     * the saved position; for example, paused at 4200 ms, it restarts at 4200 ms. Without the
     * player or the file, a non-empty queue downloads the head again.
     */
    public final void resumePlayback()
    {
        MediaPlayer mediaPlayer = this.mediaPlayer;

        ArrayList<ITextMessage> arrayList = this.messageQueue;

        if (mediaPlayer != null && arrayList.size() > 0 && this.audioFile != null)
        {
            ITextMessage message = arrayList.get(0);

            File file = this.audioFile;
            startPlayback(message, file, this.playbackPosition);

            return;
        }

        if (arrayList.size() > 0)
        {
            loadVoiceAsset(arrayList.get(0));
        }
    }

    /**
     * Does nothing when the new chat id compares equal to the old one. Otherwise it stores the
     * chat and, only if a session runs and the head came from the chat being left, stops that
     * message and moves on.
     */
    public final void setCurrentChat(IChat iChat)
    {
        IChat iChat2 = this.currentChat;
        String previousChatId = null;

        if (!TextUtils2.safeEquals(iChat2 != null ? iChat2.getChatId() : null, iChat != null ? iChat.getChatId() : null))
        {
            IChat iChat3 = this.currentChat;

            if (iChat3 != null)
            {
                previousChatId = iChat3.getChatId();
            }

            this.currentChat = iChat;

            if (this.mediaPlayer != null)
            {
                ArrayList<ITextMessage> arrayList = this.messageQueue;

                // Stop a message that belongs to the chat being left
                if (arrayList.size() > 0 && TextUtils2.safeEquals(arrayList.get(0).getChat().getChatId(), previousChatId))
                {
                    MediaPlayer player = this.mediaPlayer;
                    player.stop();

                    NotificationManagerCompat ticketWaitingTimerHelper = this.timerHelper;
                    ticketWaitingTimerHelper.cancel(1500);

                    CountDownTimer timer = this.countDownTimer;

                    if (timer != null)
                    {
                        timer.cancel();
                    }
                    playNext();
                }
            }
        }
    }

    /**
     * Always replaces the chat and re-reads the audio channel snapshot, then stops the head only
     * when it belongs to the previous secondary chat.
     */
    public final void setSecondaryChat(IChat iChat)
    {
        IChat iChat2 = this.secondaryChat;

        String previousChatId = iChat2 != null ? iChat2.getChatId() : null;

        this.secondaryChat = iChat;

        IUserData iUserData = this.userData;

        this.audioChannel = iUserData != null ? iUserData.getSelectedAudioChannel() : null;

        if (this.mediaPlayer != null)
        {
            ArrayList<ITextMessage> arrayList = this.messageQueue;

            if (arrayList.size() > 0 && TextUtils2.safeEquals(arrayList.get(0).getChat().getChatId(), previousChatId))
            {
                MediaPlayer player = this.mediaPlayer;

                if (player != null)
                {
                    player.stop();
                }

                NotificationManagerCompat timer = this.timerHelper;
                timer.cancel(1500);

                CountDownTimer countDown = this.countDownTimer;

                if (countDown != null)
                {
                    countDown.cancel();
                }
                playNext();
            }
        }
    }

    /**
     * While the app is in the background no listener is registered, so messages arriving then are
     * not queued; the session is paused with its position saved.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded()
    {
        ChatsHandler chatsHandler = this.chatsHandler;
        if (chatsHandler != null)
        {
            chatsHandler.removeVoiceMessageReceivedListener(this);
        }
        pausePlayback();
    }

    /**
     * Re-registers for messages, then resumes the paused session or downloads the head again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onAppResumed()
    {
        this.chatsHandler.setVoiceMessageReceivedListener(this);

        resumePlayback();
    }

    /**
     * Retries the head message, replaying its file at the saved position if known and otherwise
     * downloading it again; the queue must be non-empty here, or get(0) throws. Returning false
     * tells MediaPlayer the error was not handled, which under the Android contract makes it also
     * call the player's completion listener.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        Object[] args = {what, extra};
        Logger.error("yka", "MediaPlayer error what=%d extra=%d", args);

        ArrayList<ITextMessage> arrayList = this.messageQueue;

        // Retry the current message, from the file if it is already downloaded
        if (this.audioFile != null)
        {
            ITextMessage message = arrayList.get(0);

            File file = this.audioFile;

            startPlayback(message, file, this.playbackPosition);
        }
        else {
            loadVoiceAsset(arrayList.get(0));
        }

        return false;
    }

    @Override
    public final void onVoiceMessageReceived(ITextMessage iTextMessage)
    {
        if (iTextMessage == null)
        {
            return;
        }

        // Only messages for the current or the secondary chat are accepted; any other message is
        // ignored rather than queued.
        IChat iChat = this.currentChat;

        if (iChat == null || !TextUtils2.safeEquals(iChat.getChatId(), iTextMessage.getChat().getChatId()))
        {
            IChat iChat3 = this.secondaryChat;

            if (iChat3 == null || !TextUtils2.safeEquals(iChat3.getChatId(), iTextMessage.getChat().getChatId()))
            {
                return;
            }
        }

        IUser iUserFromUser = iTextMessage.getFromUser();

        // Own messages are not played back
        if (!TextUtils2.safeEquals(iUserFromUser != null ? iUserFromUser.getUserId() : null, Melronix.getThisUserId()))
        {
            this.messageQueue.add(iTextMessage);

            // Starts loading only when no player exists, the new message is the only entry and
            // playback is not suppressed; otherwise it waits, and playNext reaches it after the
            // messages ahead of it.
            if (this.mediaPlayer == null && this.messageQueue.size() == 1 && !this.playbackSuppressed)
            {
                loadVoiceAsset(iTextMessage);
            }
        }
    }
}
