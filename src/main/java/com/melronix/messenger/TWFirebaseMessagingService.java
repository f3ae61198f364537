/*
 * Receives push messages, syncs the chat feed, then turns each message into call handling, chat
 * state updates, a reaction notification or a grouped chat notification. onMessageReceived
 * initializes the app if needed, and processMessage passes the message to syncFeed on a background
 * executor. syncFeed stores the handlers, queues the message and starts a feed sync with this
 * service as listener. On success, dismissCallNotification drains the queue through the
 * synchronized handleRemoteMessage; on failure a WorkManager retry is scheduled with a doubling
 * delay. handleRemoteMessage depends on the chatStore, userStore and callManager fields that
 * syncFeed assigns first.
 */
package com.melronix.messenger;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;
import com.melronix.messenger.calls.CallManager;
import com.melronix.messenger.calls.IncomingCallWorker;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.reactions.ReactionsListActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import api.ApiError;

import common.Logger;
import common.PrivateKeyHandler;

import core.AppInstance;

import crypto.AesCipher;

import handlers.ChatsHandler;
import handlers.ExecutorProvider;
import handlers.FeedHandler;
import handlers.UsersHandler;

import imaging.AvatarTransformation;

import model.Attachment;
import model.Chat;
import model.ChatMessage;
import model.ChatUser;
import model.FeatureConfig;
import model.JsonMap;

import notifications.MessageNotifier;

import settings.PreferenceStore;
import settings.UserSettings;

import text.StringUtils;

import utils.ChatUtils;
import utils.DateUtils;
import utils.PendingIntentHelper;

/**
 * Also listens to feed sync results, so queued pushes are handled only once the local chat data
 * has been refreshed.
 */
public class TWFirebaseMessagingService extends BaseMessagingService
        implements FeedHandler.FeedSyncListener {
    /**
     * The call payload that parseCallData gets by decrypting the voip_metadata string, mapped from
     * its JSON keys.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class CallData {
        /**
         * Chat id of the call, used by handleRemoteMessage to look up the Chat; a missing chat
         * ends handling with false.
         */
        @JsonProperty("tid")
        String chatId;
        @JsonProperty("user_id")
        String userId;
        @JsonProperty("call_uuid")
        String callUuid;
        /**
         * Compared with "video" to choose the video or voice call type; any other value counts as
         * voice.
         */
        @JsonProperty("call_mode")
        String callMode;
        /**
         * Selects the branch in handleRemoteMessage: "notified", "active", "timeout" or
         * "terminated"; any other value changes no call state.
         */
        @JsonProperty("call_action")
        String callAction;

        /**
         * Collects every JSON key that has no mapped field, so extra keys in the payload are kept
         * rather than lost.
         */
        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }

    /**
     * Chat state carried by pushes that have no alert text; handleRemoteMessage applies it to the
     * stored chat when tid is present.
     */
    @JsonPropertyOrder({"tid", "isUserArchived", "isMuted"})
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private static class ThreadUpdate {
        @JsonProperty("tid")
        String threadId;
        // Primitive booleans, so a key that is absent reads as false and is passed to
        // updateChatState as such.
        @JsonProperty("isUserArchived")
        boolean isUserArchived;
        @JsonProperty("isMuted")
        boolean isMuted;
    }

    /**
     * Read-position change for one or more users in a chat; handleRemoteMessage applies it only
     * when last_read and tid are both set.
     */
    @JsonPropertyOrder({"last_read_ts", "user_id", "thread_update", "tid"})
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private static class LastReadUpdate {
        @JsonProperty("last_read")
        Long lastRead;
        @JsonProperty("user_id")
        String userId;
        // When this list is present it takes priority, and the single user_id is then ignored.
        @JsonProperty("user_ids")
        List<String> userIds;
        @JsonProperty("tid")
        String threadId;

        // Keys that match no field, including any extra keys the server sends, end up in this map.
        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }

    /**
     * Outer wrapper of the push data string, used only to reach the encrypted voip_metadata; all
     * other keys go to the any-setter map.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class NotificationWithCallData {
        @JsonProperty("voip_metadata")
        String voipMetadata;

        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }

    private static final String TAG = TWFirebaseMessagingService.class.getSimpleName();
    /**
     * Channel id for the sync error notification that showSyncErrorNotification creates.
     */
    private final String errorType = "error";
    /**
     * Id shared by showSyncErrorNotification and cancelNotification, so a later successful sync
     * removes the error notice.
     */
    private final int notificationId = 10000;

    /**
     * Both stores stay null until syncFeed assigns them, and handleRemoteMessage needs them, so
     * sync must start first.
     */
    private UsersHandler userStore;
    private ChatsHandler chatStore;

    /**
     * Time of the last alert push, parsed from alert_metadata; pushes that arrive within 5000 of
     * it are handled as alerts too.
     */
    private long lastAlertTimestamp = 0;

    /**
     * Posts the finished chat notification; handleRemoteMessage calls its show method as the last
     * step.
     */
    MessageNotifier notifier;
    private CallManager callManager;

    /**
     * Switched by the sync callbacks: true takes the unread count from the database, false from
     * the stored counter incremented by one.
     */
    public static boolean useDatabaseUnreadCount = true;
    /**
     * Set once a retry has been enqueued; while it is true, later failures schedule no further
     * work.
     */
    public static boolean feedSyncRetryScheduled = false;
    /**
     * Retry delay in seconds, doubled after each enqueued retry and reset to 5 when a sync
     * succeeds or the limit is hit.
     */
    private static int feedSyncRetryDelaySeconds = 5;
    /**
     * Thread-safe queue, filled by syncFeed on the background executor and drained by
     * dismissCallNotification after a successful sync.
     */
    private final Queue<RemoteMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    private ExecutorProvider executors;
    /**
     * Assigned in syncFeed; onFeedSyncSucceeded uses it to unregister this listener.
     */
    private FeedHandler feedSync;

    /**
     * Entry point for every push; all handling runs through processMessage, either at once or from
     * the init callback.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Logger.info(TAG, "On message received ...");

        // When the process starts cold because of a push, the app is initialized first and the
        // message is processed only in its callback.
        if (!Application.isInitialized()) {
            Logger.info(TAG, "Initializing app ...");
            Application.initialize(
                    getApplicationContext(),
                    new Application.InitCallback() {
                        @Override
                        public void onInitialized() {
                            processMessage(remoteMessage);
                        }
                    }
            );
        } else {
            processMessage(remoteMessage);
        }
    }

    /**
     * Called when the push token changes; registration runs on the background executor and stays
     * off the calling thread.
     */
    @Override
    public void onNewToken(final String token) {
        Logger.info(TAG, "On token refreshed ...");
        AppInstance.getComponent().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                registerPushToken(token);
            }
        });
    }

    @Override
    public void onFeedSyncProgress(FeedHandler.SyncState state, int progress, int progressMax) {
        // No state update needed here ...
    }

    /**
     * Restores database unread counts, stops retries and clears the sync error notice before
     * queued pushes are shown.
     */
    @Override
    public void onFeedSyncSucceeded(Set<String> chatIds) {
        Logger.info(TAG, "Feed sync succeeded ...");
        useDatabaseUnreadCount = true;
        // Unregisters here so that every new push must add the listener again in syncFeed.
        feedSync.removeListener(this); // Remove the listener ...

        // reset the retry delay back to initial ...
        feedSyncRetryDelaySeconds = 5;

        // Cancel scheduled feed sync work ...
        WorkManager.getInstance(this).cancelAllWorkByTag("FEED_SYNC_TAG");

        // Cancels id 10000, the sync error notification from an earlier failed run, if one is
        // still shown.
        cancelNotification();

        // The push messages queued in syncFeed are handled only after the sync, so the
        // notifications are built from up-to-date messages.
        if (!pendingMessages.isEmpty()) {
            // Queued messages are handled off the callback thread, because handleRemoteMessage
            // loads avatars with blocking Glide calls.
            executors.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    dismissCallNotification();
                }
            });
        }
    }

    /**
     * Falls back to the stored unread counter and schedules at most one delayed retry while
     * feedSyncRetryScheduled is set.
     */
    @Override
    public void onFeedSyncFailed(ApiError.GroupCreateError error) {
        Logger.error(TAG, "Feed sync failed %s", String.valueOf(error));

        // Until a sync succeeds, unread counts come from the stored counter, since the database
        // may be out of date.
        useDatabaseUnreadCount = false;

        // Schedule feed sync retry with delay ...
        if (!feedSyncRetryScheduled) {
            // Set before the limit check, so the flag stays set even when the limit is reached and
            // no work is enqueued.
            feedSyncRetryScheduled = true;

            // Avoid infinite retry ...
            if (feedSyncRetryDelaySeconds > 30) {
                // The delay goes 5, 10, 20, 40; once it exceeds 30, a failure shows the error
                // notification and resets the delay instead of retrying.
                Logger.error(TAG, "Feed sync max retries reached");
                feedSyncRetryDelaySeconds = 5;

                showSyncErrorNotification();

                return;
            }

            // We can only run this work when internet is available ...
            Constraints constraints = new Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // Create a delayed request ...
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FeedSyncWork.class)
                    .setInitialDelay(feedSyncRetryDelaySeconds, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .addTag("FEED_SYNC_TAG")
                    .build();

            // REPLACE keeps only one pending retry under this unique name; the tag lets a
            // successful sync cancel it.
            WorkManager.getInstance(this).enqueueUniqueWork("FEED_SYNC_TAG", ExistingWorkPolicy.REPLACE, request);
            // Doubled after enqueueing, so the next retry, if one is scheduled, waits twice as
            // long: 5 then 10 then 20 seconds.
            feedSyncRetryDelaySeconds *= 2;
        }
    }

    /**
     * Handles one queued push and returns true when a chat notification was posted or all
     * notifications were cleared because nothing is unread; dismissCallNotification uses true to
     * process voice attachments. Synchronized, so pushes are handled one at a time on this
     * instance.
     */
    private synchronized boolean handleRemoteMessage(final RemoteMessage remoteMessage) {
        // AppInstance must be ready and the message non-null; otherwise the method only logs and
        // returns false.
        if (remoteMessage != null && AppInstance.isReady()) {

            // Call data is optional: a push without voip_metadata yields null here and goes on to
            // message handling.
            CallData callData = parseCallData(remoteMessage);
            if (callData != null) {

                Chat chat = chatStore.getChat(callData.chatId);

                if (chat == null) {
                    Logger.warn(TAG, "Call data chat is null");
                    return false;
                }

                // The user policy decides whether calls are allowed, with separate switches for
                // one-to-one and group chats.
                boolean voipAllowed;

                if (chat.isOneToOne()) {
                    voipAllowed = AppInstance.getUserPolicy().getAllowVoipCalls();
                } else {
                    voipAllowed = AppInstance.getUserPolicy().getAllowVoipGroupCalls();
                }

                // Needs API level above M (so 24 or higher) and permission for calls; otherwise
                // the whole push is dropped with false.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && voipAllowed) {

                    boolean inCall = callManager.isInCall(chat);

                    ChatUser user = userStore.getUser(callData.userId);

                    // The type is worked out once and used by the active, timeout and terminated
                    // branches alike.
                    ChatsHandler.CallType callType =
                            callData.callMode.equals("video") ? ChatsHandler.CallType.VIDEO
                                    : ChatsHandler.CallType.VOICE;

                    // A new ring is shown only when no call is running in this chat and this call
                    // uuid has not been handled already.
                    if (!inCall && callData.callAction.equals("notified")) {

                        if (!callManager.isCallHandled(callData.callUuid)) {
                            Logger.info(TAG, "Call is notified");

                            // With no locally known caller, the ring notification is skipped,
                            // though the call stays unhandled.
                            if (user != null) {
                                Logger.info(TAG, "Show incoming call notification");

                                callManager.showIncomingCallNotification(
                                        this,
                                        chat,
                                        user,
                                        callData.callUuid,
                                        callData.callMode.equals("video")
                                );
                            }
                        }

                    } else if (callData.callAction.equals("active")) {
                        Logger.info(TAG, "Call is active in other client");

                        // Records the call as active on another client under this uuid, so this
                        // device does not ring for it.
                        callManager.updateActiveCall(chat, callData.callUuid, callType, null, callData.userId);

                        ChatUser caller = userStore.getUser(callData.userId);
                        callManager.onCallActiveElsewhere(callType, callData.callUuid, caller);

                        // Stops the local ringer only when it is ringing, since the call was
                        // answered on another device.
                        if (IncomingCallWorker.Companion.isRinging()) {
                            // The call is handled by another client, stop ringing ...
                            callManager.stopRinging();
                        }
                    } else if (callData.callAction.equals("timeout")) {
                        Logger.info(TAG, "Call timeout");

                        // A timeout counts as a missed call only when this device was still
                        // ringing; the ringing flag is then cleared.
                        if (IncomingCallWorker.Companion.isRinging()) {
                            Logger.info(TAG, "Show missed call notification");

                            callManager.stopRinging();
                            callManager.showMissedCallNotification(chatStore.getChat(callData.chatId), user, callType);

                            IncomingCallWorker.Companion.setRinging(false);
                        }

                    } else if (callData.callAction.equals("terminated")) {
                        Logger.info(TAG, "Call has been terminated");

                        // Marks the call inactive before checking the ringer, so later pushes see
                        // no running call.
                        callManager.setCallActive(false);

                        if (IncomingCallWorker.Companion.isRinging()) {
                            Logger.info(TAG, "Show missed call notification");

                            // While still ringing, the call is finished and logged as missed, then
                            // the ringing state is cleared.
                            callManager.finishCall(callType, callData.callUuid);
                            callManager.stopRinging();
                            callManager.showMissedCallNotification(chatStore.getChat(callData.chatId), user, callType);

                            IncomingCallWorker.Companion.setRinging(false);
                        }

                        // Clears the chat's call record and reports termination whether or not
                        // this device was ringing.
                        callManager.clearChatCall(chat);

                        callManager.onCallTerminated(callType, callData.callUuid);
                    }
                } else {
                    // Calls are not allowed or the platform is too old, so the rest of the push is
                    // not handled either.
                    Logger.warn(TAG, "Cannot handle call data");
                    return false;
                }
            } else {
                Logger.info(TAG, "Call data is null");
            }

            // After any call branch runs, the same data string is parsed again as a generic
            // message.
            Map<String, String> data = remoteMessage.getData();

            // Without the data key there is nothing to show, and the method returns false.
            if (!data.containsKey("data")) {
                Logger.error(TAG, "Data is null");
                return false;
            }

            String messageStr = data.get("data");

            ObjectMapper mapper = AppInstance.getComponent().getObjectMapper();
            JsonMap remoteMessageJsn;
            try {
                // The data string is parsed as a general JSON map, so both reaction and chat
                // pushes share this one path.
                remoteMessageJsn = mapper.readerFor(JsonMap.class).readValue(messageStr);
                // Reaction pushes leave here; they never update unread counts or chat
                // notifications.
                if (remoteMessageJsn.has("reaction")) {
                    reactionHandler(remoteMessageJsn);
                    return false;
                }
            } catch (IOException e) {
                Logger.error(TAG, "Error parsing remote message: %s", e.getMessage());
                return false;
            }
            JsonMap alertMetaData;
            String chatId = null;
            // Alert text chooses the path: empty or missing means a state update only, and
            // non-empty means a visible notification.
            String alertMsg = remoteMessageJsn.getString("alert");
            alertMetaData = remoteMessageJsn.getJsonMap("alert_metadata");
            if (alertMetaData != null)
                chatId = alertMetaData.getString("tid");

            boolean isSilentMessage = false;
            // Marks the push as an alert, which gets high importance, its own channel and the
            // longer vibration, only when userAlert is true and type is "alert".
            if ((alertMetaData != null) && alertMetaData.has("userAlert") && alertMetaData.getBoolean("userAlert") && alertMetaData.getString("type").equals("alert")) {
                isSilentMessage = true;
            }

            // Stays 0 when alert_metadata has no timestamp.
            long messageSentTime = 0;
            if ((alertMetaData != null) && alertMetaData.has("timestamp")) {
                String sentTime = alertMetaData.getString("timestamp");
                messageSentTime = DateUtils.Companion.parseTimestamp(sentTime);
            }

            // An alert push records its own time, so the difference on the next line is 0 and it
            // stays marked.
            if (isSilentMessage)
                lastAlertTimestamp = messageSentTime;

            // Any push within 5000 of the last alert is also handled as an alert; for example, an
            // alert at 1000 followed by a message at 4000 gives 3000, which is below 5000.
            if (messageSentTime - lastAlertTimestamp < 5000)
                isSilentMessage = true;

            NotificationManager manager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // Without the system service nothing can be shown or cleared, so handling ends.
            if (manager == null) {
                Logger.error(TAG, "Notification manager is null");
                return false;
            }

            PreferenceStore settings = AppInstance.getComponent().getPreferenceStore();
            // Pushes with no alert text carry thread_update and last_read_update changes and never
            // post a notification.
            if (alertMsg == null || alertMsg.isEmpty()) {
                // No alert text: apply chat and read state updates ...
                JsonMap threadUpdateJsn = remoteMessageJsn.getJsonMap("thread_update");
                // The JsonMap is written to bytes and read back so Jackson maps it to the typed
                // class; a failed conversion is logged and skipped.
                ThreadUpdate threadUpdate;
                try {
                    threadUpdate = mapper.readerFor(ThreadUpdate.class)
                            .readValue(mapper.writerFor(JsonMap.class).writeValueAsBytes(threadUpdateJsn));
                } catch (IOException e) {
                    Logger.warn(TAG, "ChatUpdate convert exception %s", String.valueOf(e.getMessage()));
                    threadUpdate = null;
                }
                // The update is applied only when the chat already exists locally; unknown ids are
                // ignored.
                if (threadUpdate != null && threadUpdate.threadId != null) {
                    Chat updatedChat = chatStore.getChat(threadUpdate.threadId);
                    if (updatedChat != null) {
                        chatStore.updateChatState(updatedChat, threadUpdate.isUserArchived, threadUpdate.isMuted);
                    }
                }

                JsonMap lastReadUpdateJsn = remoteMessageJsn.getJsonMap("last_read_update");
                if (lastReadUpdateJsn != null) {
                    LastReadUpdate lastReadUpdate;
                    try {
                        lastReadUpdate = mapper.readerFor(LastReadUpdate.class)
                                .readValue(mapper.writerFor(JsonMap.class).writeValueAsBytes(lastReadUpdateJsn));
                    } catch (IOException e) {
                        Logger.warn(TAG, "LastReadUpdate convert exception %s", String.valueOf(e.getMessage()));
                        lastReadUpdate = null;
                    }
                    if (lastReadUpdate != null && lastReadUpdate.lastRead != null && lastReadUpdate.threadId != null) {
                        // A list of user ids takes priority over the single user_id; when neither
                        // is set, nothing is updated.
                        if (lastReadUpdate.userIds != null) {
                            chatStore.updateLastReadForUsers(lastReadUpdate.threadId, lastReadUpdate.userIds, lastReadUpdate.lastRead);
                        } else if (lastReadUpdate.userId != null) {
                            chatStore.updateLastReadForUser(lastReadUpdate.threadId, lastReadUpdate.userId, lastReadUpdate.lastRead);
                        }
                    }
                }

                // The count decides only whether to clear all notifications; in this branch the
                // computed value is not stored back.
                long numUnreadMsgs;
                if (useDatabaseUnreadCount) {
                    numUnreadMsgs = chatStore.getUnreadMessagesCount();
                } else {
                    // The fallback reads the stored counter, treating a missing key as 0, and adds
                    // one unless it is already Integer.MAX_VALUE; for example, stored 4 gives 5.
                    numUnreadMsgs =
                            settings.contains("number_of_unread_messages")
                                    ? settings.getInt("number_of_unread_messages")
                                    : 0;

                    // Increase the number ...
                    numUnreadMsgs = (numUnreadMsgs < Integer.MAX_VALUE)
                            ? numUnreadMsgs + 1
                            : numUnreadMsgs;
                }

                // Clears every notification when nothing is unread, unless a call is ringing,
                // because the ring also uses a notification.
                if (numUnreadMsgs == 0 && !IncomingCallWorker.Companion.isRinging()) {
                    manager.cancelAll();
                }
                return false;
            }
            // Stores the latest alert text before any chat lookup, so it is saved even if no
            // notification follows.
            settings.putString("alert_text", alertMsg);

            //updating unread message preview
            if (alertMetaData != null) {
                // The list preview is updated only when the push names a sender and a message id.
                if (alertMetaData.has("user_id") && alertMetaData.has("mid")) {
                    Chat chat = chatStore.getChat(alertMetaData.getString("tid"));
                    ChatUser user = userStore.getUser(alertMetaData.getString("user_id"));
                    // The message id arrives as a number and is turned into the string key the
                    // chat store uses.
                    String chatMessageId = String.valueOf(alertMetaData.getInt("mid"));
                    if (chat != null && user != null) {
                        String messageText = alertMsg;
                        // Strips the sender prefix from the alert text: "First: " or "Full Name: "
                        // in one-to-one chats, "Title ~ First: " in groups; for example, "Ann: hi"
                        // becomes "hi". Pattern.quote keeps names with regex characters literal,
                        // and replaceFirst removes the first match wherever it appears.
                        if (chat.isOneToOne()) {
                            messageText = messageText.replaceFirst(Pattern.quote(user.getFirstName() + ": "), "");
                            messageText = messageText.replaceFirst(Pattern.quote(user.getFullName() + ": "), "");
                        } else {
                            messageText = messageText.replaceFirst(Pattern.quote(chat.getTitle() + " ~ " + user.getFirstName() + ": "), "");
                            messageText = messageText.replaceFirst(Pattern.quote(chat.getTitle() + " ~ " + user.getFullName() + ": "), "");
                        }
                        chatStore.updateMessagePreview(chatMessageId, messageText);
                    }
                }
            }

            // In database mode the count is also stored, so the stored-counter fallback starts
            // from a current value.
            long numUnreadMsgs;
            if (useDatabaseUnreadCount) {
                numUnreadMsgs = chatStore.getUnreadMessagesCount();
                settings.putInt("number_of_unread_messages", (int) numUnreadMsgs);
            } else {
                numUnreadMsgs =
                        settings.contains("number_of_unread_messages")
                                ? settings.getInt("number_of_unread_messages")
                                : 0;

                // Increase the number ...
                numUnreadMsgs = (numUnreadMsgs < Integer.MAX_VALUE)
                        ? numUnreadMsgs + 1
                        : numUnreadMsgs;
            }

            // If there are no unread messages, and we haven't got an incoming call,
            // remove all notifications ...
            if (numUnreadMsgs == 0 && !IncomingCallWorker.Companion.isRinging()) {
                // Returns true although nothing is posted, so dismissCallNotification still checks
                // this message for a voice attachment.
                manager.cancelAll();
                return true;
            }

            // finding notification sound preference
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Global sound, vibration and tone choices, applied per chat below.
            UserSettings settings2 = AppInstance.getUserSettings();
            boolean soundEnabled = settings2.isSoundEnabled();
            boolean vibrationEnabled = settings2.isVibrationEnabled();
            String notificationSound = settings2.getNotificationSound();

            String alertNotificationSound = settings2.getAlertNotificationSound();
            // "default" means the alert tone falls back to a fixed sound; any other value names a
            // raw resource.
            boolean playCustomAlertSound = !("default".equals(alertNotificationSound));

            // The chat comes from alert_metadata's tid; if it is missing or unknown, the method
            // ends with false and nothing is posted.
            final Chat chat = chatStore.getChat(chatId);
            if (chat != null) {
                //evaluating preference
                boolean playCustomSound = true;
                // A tone of "none", or a muted chat that is not an alert chat, turns the sound off
                // for this notification.
                if ("none".equals(notificationSound) || (chat.isMuted() && !chat.isAlert())) {
                    soundEnabled = false;
                    playCustomSound = false;
                } else {
                    playCustomSound = !("default".equals(notificationSound));
                }

                // getIdentifier returns 0 when no raw resource has that name; 0 is also used when
                // the default tone applies.
                int soundId = playCustomSound ? getResources().getIdentifier(notificationSound, "raw", getPackageName()) : 0;

                int alertSoundId = playCustomAlertSound ? getResources().getIdentifier(alertNotificationSound, "raw", getPackageName()) : 0;

                // Used to avoid repeated sounds for messages arriving close together ...
                long lastNotificationDate = sharedPreferences.getLong("last_notification_ts", 0);
                // Used only on the path below API level O, to mute sounds for pushes less than
                // 3000 ms apart.
                long now = System.currentTimeMillis();

                // Vibration timings in milliseconds: the short pattern is for normal messages, the
                // long one for alerts.
                long defaultVibrate250[] = {250, 250, 250, 250, 250};
                long defaultVibrate500[] = {1000, 600, 1000, 600, 1000, 600, 1000, 600, 1000, 600, 1000, 600};

                // Channel id depends on the alert, sound and vibration settings ...
                String channelId = (isSilentMessage) ? chatId + "_alert" : chatId;

                // Channel settings cannot change once a channel exists, so the id encodes them;
                // for chat "c1", an alert, tone "chime" and vibration off, the id is
                // "c1_alert_chime_no_vibration".
                if (soundEnabled) {
                    channelId += String.format("_%s", notificationSound);
                } else {
                    channelId += "_silent";
                }

                if (!vibrationEnabled) {
                    channelId += "_no_vibration";
                }

                // All chat notifications share one group, so the system can bundle them.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);

                // set group information
                mBuilder.setGroup("MESSAGES_GROUP");

                // From API level O, sound, vibration and importance come from the channel, which
                // is set up only the first time its id is seen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Check if we already have a channel for this chat ...
                    NotificationChannel chatChannel = manager.getNotificationChannel(channelId);

                    // ... if not, create a channel
                    if (chatChannel == null) {
                        // Alert channels get high importance so they pop up; others use default
                        // importance.
                        int importance = isSilentMessage ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel channel = new NotificationChannel(
                                channelId,
                                chat.getTitle(),
                                importance
                        );

                        // The sound is set on the channel ...
                        mBuilder.setSound(null);

                        // clearing previously assigned sound
                        if (!soundEnabled && !isSilentMessage) {
                            // Sound off and not an alert, so the channel is created silent.
                            channel.setSound(null, null);
                        } else {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                    .build();

                            // Alerts always get a channel sound, even when message sound is off,
                            // using the chosen alert tone or the fixed fallback.
                            if (isSilentMessage) {
                                Uri alertSound = playCustomAlertSound
                                        ? Uri.parse("android.resource://" + getPackageName() + "/" + alertSoundId)
                                        : Uri.parse("android.resource://" + getPackageName() + "/2131951618");
                                channel.setSound(alertSound, audioAttributes);
                                mBuilder.setSound(null);
                            } else {
                                if (playCustomSound) {
                                    Uri customSound = Uri.parse(
                                            "android.resource://" +
                                                    getPackageName() +
                                                    "/" +
                                                    soundId
                                    );

                                    channel.setSound(customSound, audioAttributes);
                                } else {
                                    // The "default" tone maps to the system notification sound.
                                    channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
                                }
                            }
                        }

                        // vibration pattern of the channel
                        if (vibrationEnabled) {
                            // The pattern is set only when vibration is on; enableVibration below
                            // then applies the on or off switch.
                            channel.setVibrationPattern(isSilentMessage ? defaultVibrate500 : defaultVibrate250);
                        }

                        channel.enableVibration(vibrationEnabled);
                        // Alert channels also light the LED and may bypass Do Not Disturb.
                        if (isSilentMessage) {
                            channel.enableLights(true);
                            channel.setBypassDnd(true);
                        }

                        manager.createNotificationChannel(channel);
                    }
                } else {
                    // Below API level O, a normal push arriving within 3000 ms of the last sounded
                    // one is posted without sound or vibration; alerts always sound.
                    if (now - lastNotificationDate <= 3000 && !isSilentMessage) {
                        // Reset any sounds - we might receive multiple messages very close together
                        // and don't want to annoy the user with multiple notifications ...
                        mBuilder = mBuilder.setVibrate(null).setSound(null);
                    } else {
                        // Sound is set for alerts, or for normal pushes when sound is on;
                        // otherwise the builder keeps no sound.
                        if (soundEnabled || isSilentMessage) {
                            if (isSilentMessage) {
                                Uri alertSound = playCustomAlertSound
                                        ? Uri.parse("android.resource://" + getPackageName() + "/" + alertSoundId)
                                        : Uri.parse("android.resource://" + getPackageName() + "/2131951618");
                                mBuilder = mBuilder.setSound(alertSound);
                            } else {
                                if (playCustomSound) {
                                    mBuilder = mBuilder.setSound(
                                            Uri.parse(
                                                    "android.resource://" +
                                                            getPackageName() +
                                                            "/" +
                                                            soundId
                                            )
                                    );
                                } else {
                                    mBuilder = mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                }
                            }
                        }

                        if (vibrationEnabled) {
                            mBuilder = mBuilder.setVibrate(isSilentMessage ? defaultVibrate500 : defaultVibrate250);
                        } else {
                            mBuilder = mBuilder.setVibrate(null);
                        }

                        // Priority 2 is the highest priority for alerts, 0 the default, which
                        // matters here because there are no channels.
                        if (isSilentMessage) {
                            mBuilder.setPriority(2);
                        } else {
                            mBuilder.setPriority(0);
                        }

                        // Set last notification date so we don't annoy the user with notifications ...
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Written only on this path, so the 3000 ms window counts from the last
                        // push that made a sound.
                        editor.putLong("last_notification_ts", now);
                        editor.apply();
                    }
                }

                // The current user becomes the MessagingStyle owner, labeled with the "you" string
                // rather than a real name.
                ChatUser userMe = userStore.getCurrentUser();
                Person
                        .Builder personMe = new Person.Builder()
                        .setKey(userMe.getUserId())
                        .setName(getString(R.string.you));
                if (userMe.hasAvatar()) {
                    try {
                        // A blocking Glide load of a 128 px bitmap, which is why this code runs on
                        // a background executor; a failed load is logged and the person gets no
                        // icon.
                        Bitmap meAvatar = Glide
                                .with(this)
                                .asBitmap()
                                .load(userMe)
                                .z0(new AvatarTransformation())
                                .override(128)
                                .submit()
                                .get();

                        IconCompat myIcon = IconCompat.createWithBitmap(meAvatar);
                        personMe.setIcon(myIcon);
                    } catch (ExecutionException | InterruptedException e) {
                        Logger.error(TAG, "Avatar load error %s", e.getMessage());
                    }
                }

                // One MessagingStyle entry is added per non-hidden message from the loop below.
                NotificationCompat.MessagingStyle inboxStyle =
                        new NotificationCompat.MessagingStyle(personMe.build());

                if (chat.isOneToOne()) {
                    inboxStyle.setConversationTitle(chat.getTitle());
                } else {
                    inboxStyle.setConversationTitle(chat.getTitle());
                }
                // Group mode shows a sender name on each line, which one-to-one chats do not need.
                inboxStyle.setGroupConversation(!chat.isOneToOne());

                // Collects the messages newer than the chat's last read date; these become the
                // notification's lines.
                long lastMessageHandled = chat.getLastReadDate().getTime();
                List<ChatMessage> lastMessages = chatStore.getMessagesAfter(lastMessageHandled, chatId);

                // With no unread messages left in the chat, nothing is posted.
                if (lastMessages.size() == 0) {
                    return false;
                }

                // Reverses the list and may drop the current user's message at its head before the
                // lines are built.
                reverseMessagesDroppingOwn(lastMessages);

                // Both values are overwritten for each message, so after the loop they hold the
                // last message's text and chat title.
                String contentText = "";
                String contentTitle = "Chatterbox";

                ChatMessage alertMessage = null;
                for (ChatMessage msg : lastMessages) {
                    // Reset for each message before the hidden check, so a hidden last message
                    // leaves the content text empty.
                    contentText = "";
                    contentTitle = msg.getChat().getTitle();
                    if (msg.isHidden()) {
                        continue;
                    }

                    // Alert, announcement and note messages get a localized label before their
                    // text; the last such message in the list picks the small icon below.
                    if (msg.isAlertMessage()) {
                        if (msg.getAlertType() != null) {
                            switch (msg.getAlertType()) {
                                case "alert":
                                    contentText = contentText + getString(R.string.alert) + ": ";
                                    break;
                                case "announcement":
                                    contentText = contentText + getString(R.string.announcement) + ": ";
                                    break;
                                case "note":
                                    contentText = contentText + getString(R.string.note) + ": ";
                            }
                        }
                        alertMessage = msg;
                    }

                    // Preview text wins over attachments and raw text; when it is blank, the first
                    // attachment's type and the caption build the line.
                    String text = msg.getPreviewText();

                    if (msg.isDeleted()) {
                        contentText = contentText + getString(R.string.this_message_was_deleted);
                    } else if (msg.hasAttachments() && msg.hasText() && (StringUtils.isNullOrBlank(text) || text.isEmpty())) {
                        contentText = contentText + getMessagePreview(msg.getAttachments().get(0), msg.getText());
                    } else if (msg.hasAttachments() && (StringUtils.isNullOrBlank(text) || text.isEmpty())) {
                        contentText = contentText + getMessagePreview(msg.getAttachments().get(0), null);
                    } else if (msg.isLink()) {
                        contentText = contentText + formatLinkText(msg.getText());
                    } else if (text != null && !text.isEmpty()) {
                        contentText = contentText + text;
                    } else if (msg.hasText()) {
                        contentText = contentText + msg.getText();
                    }

                    // The sender becomes the MessagingStyle person: the current user shows as
                    // "you", a missing sender as "-".
                    ChatUser msgSender = msg.getSender();
                    Person.Builder personBuilder = new Person.Builder();

                    if (msgSender != null) {
                        personBuilder.setKey(msgSender.getUserId());
                        if (msgSender.getUserId().equals(userStore.getCurrentUser().getUserId())) {
                            personBuilder.setName(getString(R.string.you));
                        } else {
                            personBuilder.setName(msgSender.getFullName());
                        }

                        if (msgSender.hasAvatar()) {
                            try {
                                Bitmap avatar = Glide
                                        .with(this)
                                        .asBitmap()
                                        .load(msgSender)
                                        .z0(new AvatarTransformation())
                                        .override(128)
                                        .submit()
                                        .get();

                                IconCompat senderIcon = IconCompat.createWithBitmap(avatar);
                                personBuilder.setIcon(senderIcon);
                            } catch (ExecutionException | InterruptedException e) {
                                Logger.error(TAG, "Avatar load error %s", e.getMessage());
                            }
                        }
                    } else {
                        personBuilder.setName("-");
                    }

                    // The text is read as HTML; API level N and up use FROM_HTML_MODE_LEGACY,
                    // since the one-argument form is deprecated there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Spanned spannableText = Html.fromHtml(contentText, Html.FROM_HTML_MODE_LEGACY);
                        inboxStyle.addMessage(spannableText, msg.getDate().getTime(), personBuilder.build());
                    } else {
                        Spanned spannableText = Html.fromHtml(contentText);
                        inboxStyle.addMessage(spannableText, msg.getDate().getTime(), personBuilder.build());
                    }
                }

                // Only the alert type of the last alert message picks the icon; messages without
                // an alert type keep the default icon.
                if (alertMessage != null) {
                    switch (alertMessage.getAlertType()) {
                        case "alert":
                            mBuilder.setSmallIcon(R.drawable.alert_notification);
                            break;

                        case "announcement":
                            mBuilder.setSmallIcon(R.drawable.announcement_notification);
                            break;

                        case "note":
                            mBuilder.setSmallIcon(R.drawable.note_notification);
                            break;
                    }
                    mBuilder.setColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    mBuilder.setSmallIcon(R.drawable.ic_notification);
                }

                // A muted chat gets a notification only when its last alert message has the type
                // "alert".
                if (chat.isMuted() && alertMessage == null) {
                    return false;
                } else if (chat.isMuted() && alertMessage != null) {
                    if (!alertMessage.getAlertType().equals("alert")) {
                        return false;
                    }
                }

                mBuilder.setStyle(inboxStyle);

                Intent notificationIntent = new Intent(this, MainActivity.class);
                // The tap opens MainActivity on a cleared task, with CHAT_ID in the extras.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                Bundle bundle = new Bundle();
                bundle.putString("CHAT_ID", chatId);
                notificationIntent.putExtras(bundle);
                // The current time as request code gives each notification its own PendingIntent,
                // so earlier taps keep their own extras.
                PendingIntent contentIntent = PendingIntentHelper.Companion.getActivity(
                        this,
                        notificationIntent,
                        (int) System.currentTimeMillis(),
                        false
                );

                NotificationManager manager2 = (NotificationManager) getApplicationContext().getSystemService(
                        Context.NOTIFICATION_SERVICE
                );

                // The count shown is the size of the message list, including hidden ones, after
                // reversal and the possible drop.
                mBuilder
                        .setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setNumber(lastMessages.size())
                        .setTicker(alertMsg);

                //if reply from notification is enabled then add action reply to notification
                FeatureConfig allowed = AppInstance.getComponent().getConfigHandler().getFeatureConfig();
                // The id comes from the chat id, so a new push for the same chat replaces that
                // chat's notification.
                int notificationId = getNotificationId(chatId);
                // A reply action needs the feature flag, API level N or up, and a chat id.
                if (allowed.getAllowReplyFromNotifications()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (chatId != null) {
                            addReplyAction(mBuilder, chatId, notificationId);
                        }
                    }
                }

                // Passes the Do Not Disturb policy access state so the notifier can decide how
                // alerts are posted.
                notifier.show(manager, mBuilder, notificationId, manager2.isNotificationPolicyAccessGranted(), isSilentMessage);

                return true;

            } else {
                return false;
            }

        } else {
            Logger.error(TAG, "Message is not or not initialized ...");
        }

        return false;
    }

    /**
     * Shows a custom notification for someone else's reaction, but only while the app is in the
     * background; in the foreground it does nothing.
     */
    private void reactionHandler(final JsonMap jsnMessage) {
        if (AppInstance.getComponent().getAppState().isInForeground()) {
            return;
        }

        JsonMap reactionJson = jsnMessage.getJsonMap("reaction");
        final UsersHandler userDataStore = AppInstance.getComponent().getUsersHandler();
        final String myUserId = userDataStore.getCurrentUser().getUserId();
        ChatUser reactionUser = userDataStore.getUser(reactionJson.getString("user_id"));

        // The current user's own reactions produce no notification.
        if (!myUserId.equals(reactionUser.getUserId())) {
            final ChatsHandler chatDataStore = AppInstance.getComponent().getChatsHandler();
            Chat chat = chatDataStore.getChat(reactionJson.getString("tid"));
            ChatMessage message = chatDataStore.getMessage(reactionJson.getInt("mid").toString());

            RemoteViews message_view = new RemoteViews(getPackageName(), R.layout.notification_reaction);
            String title = String.format("%s - %s", reactionUser.getFullName(), chat.getTitle());
            String description = jsnMessage.getString("alert");
            message_view.setTextViewText(R.id.title, title);
            message_view.setTextViewText(R.id.description, description);

            // A null alert type becomes "" so the switch falls through and the icon and background
            // are left unchanged.
            switch (message.getAlertType() == null ? "" : message.getAlertType()) {
                case "alert":
                    message_view.setInt(R.id.icon_background, "setBackgroundResource", R.color.chat_input_field_alert);
                    message_view.setImageViewResource(R.id.icon, R.drawable.ic_alert_message);
                    break;
                case "announcement":
                    message_view.setInt(R.id.icon_background, "setBackgroundResource", R.color.chat_input_field_announcement);
                    message_view.setImageViewResource(R.id.icon, R.drawable.ic_announcement_message);
                    break;
                case "note":
                    message_view.setInt(R.id.icon_background, "setBackgroundResource", R.color.chat_input_field_note);
                    message_view.setImageViewResource(R.id.icon, R.drawable.ic_note_message);
                    break;
            }

            Intent reaction_report_intent = new Intent(this, ReactionsListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("REACTIONS_MESSAGE_ID", message.getMessageId());
            reaction_report_intent.putExtras(bundle);
            // Fixed request code 10, so each reaction notification reuses the same PendingIntent
            // slot with the latest message id.
            PendingIntent pendingIntent = PendingIntentHelper.Companion.getActivity(this, reaction_report_intent, 10, false);
            message_view.setOnClickPendingIntent(R.id.button_message_report, pendingIntent);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), ChatUtils.REACTIONS_CHANNEL_ID)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(message_view);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reactions use a low-importance channel with no sound.
                NotificationChannel reactionChannel = new NotificationChannel(ChatUtils.REACTIONS_CHANNEL_ID, "Reactions", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(reactionChannel);
            }
            // Fixed id 1000, so a new reaction notification replaces the previous one.
            notificationManager.notify(1000, mBuilder.build());
        }
    }


    /**
     * Returns null when the push has no data key, no voip_metadata, or fails to decrypt or parse;
     * handleRemoteMessage treats null as a push with no call.
     */
    private CallData parseCallData(RemoteMessage remoteMessage) {
        Map<String, String> dataMap = remoteMessage.getData();

        if (!dataMap.containsKey("data")) {
            Logger.error(TAG, "Call data is null");
            return null;
        }

        String dataStr = dataMap.get("data");

        ObjectMapper mapper = AppInstance.getComponent().getObjectMapper();

        PrivateKeyHandler privateKeyHandler = AppInstance.getComponent().getPrivateKeyHandler();

        AesCipher aes = new AesCipher(privateKeyHandler);
        aes.setKey(AppInstance.getUserSettings().getEncryptionKey());

        try {
            CallData callData = null;

            // The same data string is parsed into the wrapper class, so only voip_metadata needs
            // to be read.
            NotificationWithCallData notificationWithCallData =
                    mapper.readerFor(NotificationWithCallData.class).readValue(dataStr);

            if (notificationWithCallData.voipMetadata == null) {
                return callData;
            }

            // Backslashes are removed from the encrypted text before decryption.
            notificationWithCallData.voipMetadata = notificationWithCallData.voipMetadata.replaceAll("\\\\", "");
            // The AES key comes from the user's settings, so this decrypts only for the signed-in
            // account.
            String callDataStr = aes.decrypt(notificationWithCallData.voipMetadata);
            callData = mapper.readerFor(CallData.class).readValue(callDataStr);

            return callData;
        } catch (Exception e) {
            Logger.error(TAG, "Error parsing call data %s", e.getMessage());
            // Any failure, including decryption errors, is logged and the push is then treated as
            // having no call.
            return null;
        }
    }

    /**
     * Parses the data string again to read alert_metadata.mid; returns null when the key is
     * missing or parsing fails.
     */
    private Integer getAlertMessageId(RemoteMessage remoteMessage) {
        Map<String, String> dataMap = remoteMessage.getData();

        if (!dataMap.containsKey("data")) {
            Logger.error(TAG, "Data is null");
            return null;
        }

        String dataStr = dataMap.get("data");
        ObjectMapper mapper = AppInstance.getComponent().getObjectMapper();

        JsonMap remoteMessageJsn;
        JsonMap alertMetaData;
        Integer messageId = null;
        try {
            remoteMessageJsn = mapper.readerFor(JsonMap.class).readValue(dataStr);
            alertMetaData = remoteMessageJsn.getJsonMap("alert_metadata");
            if (alertMetaData != null && alertMetaData.has("mid")) {
                messageId = alertMetaData.getInt("mid");
            } else {
                Logger.warn(TAG, "No alert metadata");
            }
        } catch (Exception e) {
            Logger.error(TAG, "Error decoding remote message: %s", e.getMessage());
        }

        return messageId;
    }

    /**
     * Runs on the background executor after sync. A voice attachment is processed only when the
     * notification was actually posted. Each pending message is taken off the queue as it is
     * handled.
     */
    private void dismissCallNotification() {
        RemoteMessage pendingMessage;
        // Show each pending message, then handle its voice attachment ...
        while ((pendingMessage = pendingMessages.poll()) != null) {
            // Only messages that handleRemoteMessage reports as handled are checked for a voice
            // attachment.
            if (handleRemoteMessage(pendingMessage)) {
                // The message is looked up by the mid from the push, turned into a string.
                ChatMessage message = chatStore.getMessage(
                        String.valueOf(getAlertMessageId(pendingMessage))
                );
                if (message != null) {
                    if (message.getAttachments() != null && !message.getAttachments().isEmpty()) {
                        // Only the first attachment is checked; a SOUND attachment sends the
                        // message to processVoiceMessage.
                        if (message.getAttachments().get(0).getType().equals(Attachment.Type.SOUND)) {
                            chatStore.processVoiceMessage(message);
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes null as the second argument to the application's registration.
     */
    private void registerPushToken(final String token) {
        ((Application) getApplication()).registerPushToken(token, null);
    }

    /**
     * Stores the handlers on the service and queues the message, then starts a sync. The message
     * is processed in onFeedSyncSucceeded. On failure it stays pending and is not shown here.
     */
    private void syncFeed(final RemoteMessage remoteMessage) {
        Logger.info(TAG, "Syncing feed ...");
        chatStore = AppInstance.getComponent().getChatsHandler();
        userStore = AppInstance.getComponent().getUsersHandler();
        callManager = ((Application) getApplication()).getCallManager();
        feedSync = AppInstance.getComponent().getFeedHandler();
        // Each push is queued before the sync starts, so pushes that arrive during one sync are
        // all drained after it succeeds.
        pendingMessages.add(remoteMessage);

        // The listener must be added before sync starts, so a fast result is not missed.
        feedSync.addListener(this);
        feedSync.sync(false);
    }

    /**
     * Drops pushes when no user is signed in; otherwise syncing and handling run on the background
     * executor.
     */
    private void processMessage(final RemoteMessage remoteMessage) {
        Logger.info(TAG, "Processing message ...");
        if (!AppInstance.isAuthenticated()) {
            Logger.error(TAG, "User is not authenticated!");
            return;
        }

        // Stored for onFeedSyncSucceeded, which uses it to drain the queue.
        executors = AppInstance.getComponent().getExecutors();
        executors.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                syncFeed(remoteMessage);
            }
        });
    }

    /**
     * Posts the notice shown after the retry limit is reached, under id 10000 on the "error"
     * channel.
     */
    private void showSyncErrorNotification() {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String name = getString(R.string.error);

        // Channels exist from API level O; creating the same id again reuses the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chatChannel = new NotificationChannel(
                    errorType,
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(chatChannel);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, errorType);

        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setContentTitle(getString(R.string.error));
        mBuilder.setContentText(getString(R.string.connectionproblem_inbox));
        mBuilder.setPriority(0);
        // Reuses the field id, so cancelNotification removes this notice after a later successful
        // sync.
        notificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Reverses the list in place and, when it has at least two items, drops the first one if the
     * current user sent it.
     */
    private void reverseMessagesDroppingOwn(List<? extends ChatMessage> messages) {
        try {
            // Any exception, for example a null sender, is swallowed, and the list stays as far as
            // it got.
            Collections.reverse(messages);

            if (messages.size() >= 2) {
                if (messages.get(0).getSender().equals(AppInstance.getCurrentUser())) {
                    messages.remove(0);
                }
            }
        } catch (Exception e) {
            // skip this ...
        }
    }

    /**
     * Adds an inline reply button whose text goes to the broadcast receiver under key_text_reply.
     */
    private void addReplyAction(NotificationCompat.Builder mBuilder, String chatId, int notificationId) {
        String replyLabel = getString(R.string.reply);
        // Text input for the reply
        RemoteInput remoteInput = new RemoteInput.Builder("key_text_reply").setLabel(replyLabel).build();
        //Building the reply action button
        NotificationCompat.Action replyIcon = new NotificationCompat.Action.Builder(
                null, replyLabel,
                createReplyPendingIntent(chatId, notificationId))
                .addRemoteInput(remoteInput)
                .setAllowGeneratedReplies(true)
                .build();

        // The action has no icon, only the localized reply label.
        mBuilder.addAction(replyIcon);
    }

    /**
     * Fixed request code 1000 for every reply; the target chat and notification id are carried in
     * the intent itself.
     */
    private PendingIntent createReplyPendingIntent(String chatId, int notificationId) {
        Intent intent = ReplyBroadcastReceiver.Companion.createReplyIntent(this, chatId, notificationId);
        return PendingIntentHelper.Companion.getBroadcast(this, intent, 1000, true);
    }

    // Notification id derived from the characters of the chat id ...
    private int getNotificationId(String chatId) {
        char[] chatIdChars = chatId.toCharArray();
        int resultId = 0;
        for (char chatIdChar : chatIdChars) {
            // Same as String.hashCode: for "ab", 31 * 97 + 98 gives 3105; longer ids overflow and
            // wrap as int arithmetic.
            resultId = 31 * resultId + (int) chatIdChar;
        }
        return resultId;
    }

    /**
     * Builds a one-line preview: a type symbol, then the caption or, when the caption is null, a
     * localized type label.
     */
    private String getMessagePreview(Attachment attachment, String caption) {
        String messagePreview = "";
        // A type not listed here gives an empty preview.
        switch (attachment.getType()) {
            case SOUND:
                messagePreview = "\uD83C\uDF99\uFE0F " + (caption == null ? getString(R.string.voice_message) : caption);
                break;
            case CALENDAR:
                messagePreview = "\uD83D\uDCC5 " + (caption == null ? getString(R.string.calendar) : caption);
                break;
            case VIDEO:
                messagePreview = "\uD83C\uDFA5 " + (caption == null ? getString(R.string.video) : caption);
                break;
            case PHOTO:
                messagePreview = "\uD83D\uDCF7 " + (caption == null ? getString(R.string.photo) : caption);
                break;
            case LOCATION:
                messagePreview = "\uD83D\uDCCD " + (caption == null ? getString(R.string.location) : caption);
                break;
            case FILE:
                messagePreview = "\uD83D\uDCC4 " + (caption == null ? getString(R.string.file) : caption);
                break;
            case INTERACTIVE:
                messagePreview = "\uD83D\uDDF3\uFE0F " + (caption == null ? getString(R.string.poll) : caption);
                break;
            case LIVE_LOCATION:
                messagePreview = "\uD83D\uDCCD " + (caption == null ? getString(R.string.location_sharing_live_location) : caption);
                break;
        }
        return messagePreview;
    }

    /**
     * A null link text still produces the link symbol alone.
     */
    private String formatLinkText(String urlText) {
        return "\uD83D\uDD17 " + (urlText == null ? "" : urlText);
    }

    /**
     * Removes the sync error notification, which is posted under the same id.
     */
    private void cancelNotification() {
        ((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
