/*
 * Turns chat update callbacks into actions on the bound ChatFragment: most of them refresh the
 * message list by emitting a ChatListUpdate on the fragment's listUpdateBus, and some finish the
 * activity when shouldCloseChat says so. Failed sends are queued as WorkManager resend jobs named
 * by message id, and a later removal cancels the job by that same name. A successful send carrying
 * a live location attachment starts LiveLocationService and schedules a tagged job that stops it
 * after the attachment's duration. The fragment field is the only state and must be assigned
 * before any callback runs.
 */
package unnamed;

import android.app.Activity;
import com.melronix.messenger.chat.ListUpdateBus;
import android.content.Context;
import android.content.Intent;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.concurrent.TimeUnit;

import com.melronix.core.ChatsHandler;
import com.melronix.core.LiveLocationUpdateHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentLiveLocation;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.ResendMessageWorker;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.livelocation.LiveLocationService;
import com.melronix.messenger.livelocation.StopLiveLocationServiceWork;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ChatFragmentUpdateListener implements ChatsHandler.IChatUpdateListener {
   /**
    * Every callback except the two empty ones reads this without a null check.
    */
   public ChatFragment fragment;

   /** The chat's messages changed (a sent one got its id, one was removed or updated): the list reads them again. */
   private void listChanged() {
      // No update is emitted while the fragment has no chat; tryEmit does not suspend, so this
      // runs on the caller's thread, and its result is not checked.
      if (this.fragment.chat != null) {
         ((MutableSharedFlow)this.fragment.listUpdateBus.flow).tryEmit(new ChatListUpdate(this.fragment.chat.getChatId(), new ArrayList<>()));
      }
   }

   @Override
   public final void messagesDidUpdate() {
      // The list is refreshed first, even when the activity is already gone and the rest is
      // skipped.
      listChanged();
      if (!this.fragment.isActivityGone() && this.fragment.chat != null) {
         Activity activity = this.fragment.getActivity();
         // Finishing returns at once, so a closed chat does not restart the timer below.
         if (activity != null && this.fragment.shouldCloseChat("messagesDidUpdate", this.fragment.chat.getChatId())) {
            activity.finish();
            return;
         }

         // Debounces: the previous application timer is cancelled and a new one scheduled, so a
         // burst of updates runs ApplicationTimerTask once, 5000 ms after the last of them;
         // Timer.cancel discards every task on that shared Application timer, not just this one.
         if (!this.fragment.endReached && this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            Application application = (Application)this.fragment.getActivity().getApplication();
            Timer timer = application.timer;
            if (timer != null) {
               timer.cancel();
            }

            (application.timer = new Timer()).schedule(new ApplicationTimerTask(application, 0), 5000L);
         }
      }
   }

   // Re-sends the failed message with exponential backoff once a network connection is available.
   @Override
   public final void messageSendFailed(IMessage message) {
      // The message's own chat is preferred; the fragment's chat is only a fallback for a message
      // without one.
      IChat chat;
      if (message != null && message.getChat() != null) {
         chat = message.getChat();
      } else {
         chat = this.fragment.chat;
      }

      Context context = this.fragment.getContext();
      // Without a context, chat, message or message id, nothing is scheduled.
      if (context != null && chat != null && message != null && message.getMessageId() != null) {
         WorkManager.Companion.getClass();
         WorkManager workManager = WorkManager.getInstance(context);
         // Any earlier job for the same message is cancelled before the new one is built; the
         // REPLACE policy below also replaces it, so at most one resend job exists per message id.
         workManager.cancelUniqueWork(message.getMessageId());
         LinkedHashMap map = new LinkedHashMap<>();
         map.put("CHAT_ID", chat.getChatId());
         map.put("MESSAGE_ID", message.getMessageId());
         // The worker's input carries the chat and message ids under the keys CHAT_ID and
         // MESSAGE_ID.
         Data jobData = new Data(map);
         Data.Companion.getClass();
         Data.toByteArrayInternalV1(jobData);
         Object networkRequestCompanion = NetworkRequestCompat.Companion;
         NetworkType notRequired = NetworkType.NOT_REQUIRED;
         LinkedHashSet triggers = new LinkedHashSet<>();
         NetworkType networkType = NetworkType.CONNECTED;
         NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
         Set contentUriTriggers = CollectionsKt.toSet(triggers);
         // Only a CONNECTED network is required; the four boolean requirements are off, both
         // trigger delays are -1 and the content URI trigger set is empty.
         Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, contentUriTriggers);
         OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ResendMessageWorker.class);
         builder.setInputData(jobData);
         builder.setInitialDelay(0L, TimeUnit.MILLISECONDS);
         BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
         // If the worker asks to retry, WorkManager waits about 20 s, then 40 s, then 80 s,
         // doubling each time.
         builder.setBackoffCriteria(backoffPolicy, 20000L, TimeUnit.MILLISECONDS);
         builder.setConstraints(constraints);
         OneTimeWorkRequest job = builder.build();
         String workName = message.getMessageId();
         ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
         workName.getClass();
         List jobs = CollectionUtilsKt.listOf(job);
         workManager.enqueueUniqueWork(workName, existingWorkPolicy, jobs);
      }
   }

   @Override
   public final void messageSendSucceed(String uuid, ITextMessage message) {
      // The list refresh happens on every success; the live location steps below run only for a
      // message with a live location attachment.
      listChanged();
      Context context = this.fragment.getContext();
      IChat chat;
      if (message != null && message.getChat() != null) {
         chat = message.getChat();
      } else {
         chat = this.fragment.chat;
      }

      // Without a context or a chat, nothing beyond the refresh happens.
      if (message != null && message.hasAttachments() && context != null && chat != null) {
         List<IAttachment> attachmentsByType = message.getAttachmentsByType(IAttachment.AttachmentType.LIVE_LOCATION);
         if (attachmentsByType != null && !attachmentsByType.isEmpty()) {
            Object[] logArgs = new Object[3];
            // Only the first live location attachment is used, for its duration.
            IAttachmentLiveLocation attachment = (IAttachmentLiveLocation)attachmentsByType.get(0);
            LiveLocationUpdateHandler liveListener = Melronix.getInstance().getLiveLocationUpdateHandler();
            // The app-wide handler is told to update this chat and is added to
            // LiveLocationService's static listener collection on each such success.
            liveListener.addChatForUpdate(chat);
            LiveLocationService.Companion.getClass();
            LiveLocationService.listeners.add(liveListener);
            String chatId = chat.getChatId();
            String text = this.fragment.getString(R.string.updated_in_real_time_as_you_move);
            int duration = attachment.getDuration();
            chatId.getClass();
            text.getClass();
            logArgs[0] = new Date().toString();
            logArgs[1] = chatId;
            logArgs[2] = String.valueOf(duration);
            Logger.trace("LiveLocationService", "Starting service at %s for chat %s, will run %s", logArgs);
            // The chat is recorded as sharing before the service is started.
            LiveLocationService.sharingChatIds.add(chatId);
            Intent liveIntent = new Intent(context, LiveLocationService.class);
            liveIntent.putExtra("NOTIFICATION_MESSAGE", text);
            liveIntent.putExtra("CHAT_ID", chatId);
            // Started as a foreground service, with the notification text and chat id as extras.
            context.startForegroundService(liveIntent);
            WorkManager.Companion.getClass();
            // Cancels every job with this tag, for any chat, so a stop job left by an earlier
            // sharing gives way to the one enqueued below.
            WorkManager.getInstance(context).cancelAllWorkByTag("LIVE_LOCATION_TAG");
            // Schedules stopping the live location service after the sharing duration.
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(StopLiveLocationServiceWork.class);
            // The delay is the attachment's duration (seconds, as the live location model keeps it).
            builder.setInitialDelay(duration, TimeUnit.SECONDS);
            // For example, a duration of 900 runs the stop job 15 minutes after it is enqueued;
            // its input carries only CHAT_ID.
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("CHAT_ID", chatId);
            Data jobData = new Data(map);
            Data.Companion.getClass();
            Data.toByteArrayInternalV1(jobData);
            builder.setInputData(jobData);
            // This tag is what cancelAllWorkByTag above matches on the next successful send.
            builder.addTag("LIVE_LOCATION_TAG");
            OneTimeWorkRequest job = builder.build();
            WorkManager.getInstance(context).enqueue(job);
         }
      }
   }

   @Override
   public final void didChangeAvatar(Date lastFetchedAt) {
   }

   @Override
   public final void didChangeTitle(String title) {
   }

   @Override
   public final void didAddMessages(List messages, IChat chat, boolean didPersist) {
      // Skipped entirely once endReached is true or no chat is bound, unlike messagesDidUpdate,
      // which refreshes the list first.
      if (!this.fragment.isActivityGone() && !this.fragment.endReached && this.fragment.chat != null) {
         Activity activity = this.fragment.getActivity();
         if (activity != null && this.fragment.shouldCloseChat("didAddMessages", this.fragment.chat.getChatId())) {
            activity.finish();
            return;
         }

         ListUpdateBus listUpdateBus = this.fragment.listUpdateBus;
         // Refreshes the list for the fragment's bound chat, not for the chat argument this
         // callback received.
         ChatListUpdate update = new ChatListUpdate(this.fragment.chat.getChatId(), new ArrayList<>());
         ((MutableSharedFlow)listUpdateBus.flow).tryEmit(update);
         // When the chat's last message was sent by this user, read markers are not reloaded;
         // otherwise, including a last message with no sender, loadLastReads runs.
         IMessage lastMessage = this.fragment.chat.getLastMessage();
         if (lastMessage != null) {
            IUser fromUser = lastMessage.getFromUser();
            if (fromUser != null && Objects.equals(fromUser.getUserId(), Melronix.getThisUserId())) {
               return;
            }
         }

         this.fragment.loadLastReads();
      }
   }

   @Override
   public final void didRemoveMessage(String messageID) {
      listChanged();
      Context context = this.fragment.getContext();
      if (context != null && messageID != null) {
         WorkManager.Companion.getClass();
         // Cancels the resend job that messageSendFailed named with this id, so its pending resend
         // does not run.
         WorkManager.getInstance(context).cancelUniqueWork(messageID);
      }
   }

   @Override
   public final String listeningOnChatId() {
      // Returns the fragment's chatId field, which does not depend on fragment.chat being loaded.
      return this.fragment.chatId;
   }

   @Override
   public final void userDidReadLastMessage(IUser user) {
      // Reloads read markers for any user, without checking who read.
      this.fragment.loadLastReads();
   }
}
