/*
 * Builds and posts one chat push notification from an incoming payload, and keeps a short per-chat
 * history so each notification shows the recent conversation. showNotification drives the whole
 * path. It decides whether the push is urgent from the payload and the last stored alert time, and
 * applies incoming reactions. It then picks or creates a notification channel whose id encodes the
 * sound and vibration choices, writes the displayed text, and updates the shared history cache
 * under a lock. Last it attaches intents and actions and posts the chat notification plus a group
 * summary, with parseNotificationType and buildSender as helpers along the way.
 */
package unnamed;

import androidx.lifecycle.Observer;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Trace;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;
import androidx.compose.foundation.text.HandleState;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.melronix.core.ChatsHandler;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IPermissions;
import com.melronix.messenger.R;
import com.melronix.messenger.ReplyBroadcastReceiver;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.notification.MarkAsReadReceiver;
import com.melronix.messenger.notification.NotificationDismissReceiver;
import com.melronix.messenger.notification.data.NotificationType;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.Attachment;
import com.melronix.persistance.models.MessageWithAttachments;
import com.melronix.persistance.models.ReactionDao;
import com.melronix.twandroid.Melronix;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import org.slf4j.ILoggerFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/**
 * One class plays several roles chosen by kind, and the untyped fields are read differently per
 * role. showNotification casts holder to a Context and sharedState to a ChatsHandler, while
 * toString for kind 4 casts holder to a Map. Whoever creates an instance must fill these fields to
 * match the role before calling into it.
 */
public final class NotificationCodecHub {
   // selects which of the roles this instance plays
   public final int kind;
   /**
    * Read as a ChatsHandler for chat lookups by id in showNotification (the last-read clean-up,
    * the content intent and the reply and mark-as-read actions), so it must be non-null before
    * that method runs.
    */
   public Object sharedState;
   /**
    * Serves as the Context for resources, system services, avatars and intents in showNotification
    * and buildSender, and as a Map for kind 4 in toString.
    */
   public Object holder;
   /**
    * Assigned near the start of every showNotification call and read again later in the same call
    * to choose the alert channel, play the alert ringtone and change the ringer mode.
    */
   public boolean alertActive;

   /**
    * Only the role is stored here; the other fields keep their defaults until the creator assigns
    * them directly.
    */
   public NotificationCodecHub(int kind) {
      this.kind = kind;
   }

   /**
    * Maps the payload's message type to a NotificationType, with MESSAGE as the fallback;
    * showNotification calls it several times on the same metadata and relies on it giving the same
    * answer each time.
    */
   public static NotificationType parseNotificationType(MessageMetadata metadata) {
      String actionType = metadata.getMessageType();
      if (actionType != null) {
         // Hash codes are compared first and equals confirms the match, as a Java string switch
         // does. Matching is case sensitive, so "Reply" does not give REPLY.
         int hashCode = actionType.hashCode();
         if (hashCode != -867509719) {
            if (hashCode != 108401386) {
               if (hashCode == 950345194 && actionType.equals("mention")) {
                  return NotificationType.MENTION;
               }
            } else if (actionType.equals("reply")) {
               return NotificationType.REPLY;
            }
         } else if (actionType.equals("reaction")) {
            return NotificationType.REACTION;
         }
      }
      // A null type and any unrecognized string end here, e.g. "text" or "alert" both give
      // MESSAGE.
      return NotificationType.MESSAGE;
   }

   /**
    * Builds the Person used as a message sender. When the user id is null or no avatar can be
    * loaded for it, the bundled user placeholder image is used instead, so the icon is always
    * built from a bitmap.
    */
   public Person buildSender(String userId, String name) {
      Context context = (Context) this.holder;
      Bitmap bitmap;
      if (userId == null || (bitmap = BitmapLoader.loadUserAvatar(context, userId)) == null) {
         bitmap = BitmapLoader.fromResource(context, R.drawable.image_user_notification);
      }
      IconCompat icon = IconCompat.createWithBitmap(bitmap);
      // The key is the user id and is null when none was given. The name is taken as passed;
      // showNotification checks for an empty name only for the "you" person.
      Person sender = new Person.Builder().setName(name).setIcon(icon).setKey(userId).build();
      return sender;
   }

   /**
    * Handles one push from start to end; a payload without metadata or without a chat id is
    * ignored with no side effect. Even when the final checks decide not to post, the alert time,
    * the reaction, the channel, the history cache, the ringtone and the ringer mode may already
    * have been changed.
    */
   public void showNotification(PushMessage payload) {
      MessageMetadata metadata = payload.getMetadata();
      if (metadata != null) {
         String chatId = metadata.getChatId();
         if (chatId != null) {
            String category = metadata.getAlertType();
            long currentTimeMillis = System.currentTimeMillis();
            DataStore dataStore = Melronix.getDataStore();
            // An "alert" push records the current time and turns urgency on; any other push is
            // urgent only within five seconds of the last recorded alert. Example: last alert at
            // 100000 ms and now 103000 gives 3000 < 5000, so alertActive is true; at 106000 the
            // gap is 6000 and it is false.
            if (TextUtils2.safeEquals(category, "alert")) {
               dataStore.storeLastAlertTime(currentTimeMillis);
               this.alertActive = true;
            } else {
               // alerts keep their urgency for a few seconds after the last one
               this.alertActive = currentTimeMillis - dataStore.getLastAlertTime() < 5000L;
            }
            // Reaction pushes are applied to local data before any notification work, and only
            // when both the message id and the sender id are present.
            if (parseNotificationType(metadata) == NotificationType.REACTION) {
               String messageId = metadata.getMessageId();
               String senderId = metadata.getUserId();
               if (messageId != null && senderId != null) {
                  Melronix melronix = Melronix.getInstance();
                  String reactionId = metadata.getReactionId();
                  // Without a reaction id the key is built as sender, a bar and message id, e.g.
                  // "u1|m9". The history cache below builds the same key so that a repeated
                  // reaction replaces its entry.
                  String reactionKey = reactionId == null ? StringFormat.concatTriple(senderId, "|", messageId) : reactionId;
                  String reaction = metadata.getReaction();
                  int timeMode = Build.VERSION.SDK_INT;
                  String timestamp = metadata.getTimestamp();
                  // A timestamp that is not an ISO-8601 instant makes Instant.parse throw, and
                  // nothing here catches it. A missing timestamp falls back to the current time.
                  melronix.applyIncomingReaction(chatId, messageId, senderId, reactionKey, "React", reaction,
                        timestamp != null ? Instant.parse(timestamp).toEpochMilli() : System.currentTimeMillis());
               }
            }
            // The chat title names the channel, falling back to the sender's full name for chats
            // without a title.
            String channelName = metadata.getChatTitle();
            if (channelName == null) {
               channelName = metadata.getSenderFullName();
            }
            Context context = (Context) this.holder;
            boolean alert = this.alertActive;
            DataStore settings = Melronix.getDataStore();
            IChat chat = Melronix.getInstance().getChatsHandler().getChat(chatId);
            boolean muted;
            Boolean mutedValue;
            // An unknown chat, or one whose muted flag is null, counts as not muted.
            if (chat != null && (mutedValue = chat.isMuted()) != null) {
               muted = mutedValue;
            } else {
               muted = false;
            }
            boolean settingSound = settings.getSettingSound();
            boolean settingVibration = settings.getSettingVibration();
            String notificationSound = settings.getSettingsNotificationSound();
            String alertNotificationSound = settings.getAlertSettingsNotificationSound();
            boolean defaultSound = "default".equals(notificationSound);
            boolean defaultAlertSound = "default".equals(alertNotificationSound);
            // Sound is turned off when the setting is "none", or when the chat is muted and the
            // push is not urgent; an urgent push keeps the sound even in a muted chat.
            if (notificationSound.equals("none") || muted && !alert) {
               settingSound = false;
            }
            int soundId;
            // A custom sound name is looked up as a raw resource, first in a separate resource
            // package and then in the app's own package. A result of 0 means neither has it;
            // "default" and "none" skip the lookup and leave 0.
            if (!defaultSound && !notificationSound.equals("none")) {
               soundId = context.getResources()
                     .getIdentifier(notificationSound, "raw", "com.melronix.resources");
               if (soundId == 0) {
                  soundId = context.getResources()
                        .getIdentifier(notificationSound, "raw", context.getPackageName());
               }
            } else {
               soundId = 0;
            }
            if (!defaultAlertSound && !alertNotificationSound.equals("none") && context.getResources()
                  .getIdentifier(alertNotificationSound, "raw", "com.melronix.resources") == 0) {
               context.getResources().getIdentifier(alertNotificationSound, "raw", context.getPackageName());
            }
            String messageKind = "MESSAGE".toLowerCase(Locale.ROOT);
            // The prefix ties every channel to its chat, e.g. chat id "c1" gives "c1_message".
            String channelPrefix = chatId + "_" + messageKind;
            // the channel id encodes the sound and vibration settings, since a channel's sound can't change later
            String channelId;
            // Examples for chat "c1": urgent with alert sound "siren" gives
            // "c1_message_alert_siren", sound on with "ding" gives "c1_message_ding", and sound
            // off gives "c1_message_silent". With vibration off, "_no_vibration" is appended to
            // any of these.
            if (alert) {
               channelId = StringFormat.concatTriple(channelPrefix, "_alert_", alertNotificationSound);
            } else if (settingSound) {
               channelId = StringFormat.concatTriple(channelPrefix, "_", notificationSound);
            } else {
               channelId = channelPrefix.concat("_silent");
            }
            if (!settingVibration) {
               channelId = channelId.concat("_no_vibration");
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            // A channel is configured only the first time its id is seen. Later pushes reuse
            // whatever settings it was created with, so changing the setup below does not affect
            // channels that already exist.
            if (manager.getNotificationChannel(channelId) == null) {
               int importance = !alert ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_HIGH;
               NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
               // Urgent channels get high importance, may break through Do Not Disturb and show in
               // full on the lock screen.
               if (alert) {
                  channel.setBypassDnd(true);
                  channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
               }
               if (alert) {
                  // The urgent channel's sound is a fixed bundled resource with notification
                  // usage, whatever alert sound is chosen in the settings; lights are turned on
                  // too.
                  AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                  channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sos_synth),
                        attributes);
                  channel.enableLights(true);
                  channel.setBypassDnd(true);
               } else {
                  // A non-urgent channel plays the system default notification sound when the
                  // setting is "default", and otherwise the raw resource resolved into soundId
                  // above.
                  AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();
                  Uri uri;
                  if (!defaultSound) {
                     uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundId);
                  } else {
                     uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                  }
                  // A null sound makes the channel silent while the audio attributes are still
                  // set.
                  channel.setSound(settingSound ? uri : null, attributes);
                  channel.enableVibration(settingVibration);
                  // Android reads the pattern as alternating wait and vibrate durations in
                  // milliseconds: wait 250, vibrate 250, wait 250, vibrate 250, wait 250.
                  channel.setVibrationPattern(new long[]{250L, 250L, 250L, 250L, 250L});
               }
               manager.createNotificationChannel(channel);
            }
            // Looked up again through sharedState; the same chat object drives the last-read
            // clean-up here and the muted and archived checks before posting.
            IChat knownChat = ((ChatsHandler) this.sharedState).getChat(chatId);
            long lastReadTime;
            Date lastRead;
            if (knownChat != null && (lastRead = knownChat.getLastRead()) != null) {
               lastReadTime = lastRead.getTime();
            } else {
               lastReadTime = 0L;
            }
            // Runs only when the chat has a last-read time: cached entries posted before it are
            // dropped from the history. Zero or a missing time skips the clean-up.
            if (lastReadTime > 0L) {
               // The history cache is shared by all calls and guarded by this one lock. Every
               // read, clean-up and insert in this method takes the lock.
               synchronized (AnalyticsTracker.instance) {
                  List cached = (List) AnalyticsTracker.cache.get(chatId);
                  if (cached != null) {
                     // The predicate object carries the chat's last-read time; the fence orders
                     // that field write before the object is handed to removeAll.
                     MessageComparator olderThanLastRead = new MessageComparator(6);
                     olderThanLastRead.time = lastReadTime;
                     VarHandle.storeStoreFence();
                     kotlin.collections.CollectionsKt.removeAll(cached, olderThanLastRead);
                  }
               }
            }
            // The history and MessagingStyle are built only inside this block, so the builder gets
            // a style only when the chat id is present.
            String historyChatId = metadata.getChatId();
            if (historyChatId != null) {
               // The current user appears as "you" with their own avatar. An empty name calls the
               // failure helper and stops the method before anything is posted.
               Person self = buildSender(Melronix.getThisUserId(), ((Context) this.holder).getString(R.string.you));
               if (TextUtils.isEmpty(self.getName())) {
                  Failures.fail("User's name must not be empty.");
                  return;
               }
               NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(self);
               VarHandle.storeStoreFence();
               // One-to-one chats get neither a conversation title nor group-conversation mode;
               // every other chat type gets both.
               boolean oneToOne = TextUtils2.safeEquals(metadata.getChatType(), "ONE_TO_ONE");
               if (!oneToOne) {
                  style.setConversationTitle(metadata.getChatTitle());
               }
               style.setGroupConversation(!oneToOne);
               Context textContext = (Context) this.holder;
               String text = metadata.getMessagePreview();
               String body;
               // The labeled blocks pick the body text. Leaving "resolved" early keeps the
               // encrypted placeholder as the whole body, while falling through adds the action
               // and category prefixes.
               resolved: {
                  notEncrypted: {
                     if (text != null) {
                        // The preview is compared against a fixed list of placeholder texts in
                        // several languages. On a match the body becomes the localized
                        // encrypted-message string, and all later text building is skipped,
                        // including the action and category labels.
                        Iterable encryptedPlaceholders = (Iterable) kotlin.collections.ArraysKt.asList(new String[]{"\u0160ifrovan\u00e1 zpr\u00e1va",
                              "Verschl\u00fcsselte Nachricht", "Encrypted message", "Mensaje encriptado",
                              "Salattu viesti", "Message chiffr\u00e9", "\u0160ifrirana poruka",
                              "Messaggio criptato", "Versleuteld bericht", "Wiadomo\u015b\u0107 szyfrowana",
                              "Mensagem criptografada", "\u015eifrelenmi\u015f mesaj"});
                        if (!(encryptedPlaceholders instanceof Collection) || !((Collection) encryptedPlaceholders).isEmpty()) {
                           Iterator iterator = encryptedPlaceholders.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break notEncrypted;
                              }
                           } while (!TextUtils2.safeEquals((String) iterator.next(), text));
                           body = textContext.getString(R.string.encrypted_message);
                           break resolved;
                        }
                     }
                  }
                  // The action text comes from the message type: localized strings for mentions
                  // and replies, a composed sentence for reactions, and null for anything else.
                  String interaction = metadata.getMessageType();
                  String actionText;
                  if (interaction != null) {
                     int hashCode = interaction.hashCode();
                     if (hashCode != -867509719) {
                        if (hashCode != 108401386) {
                           if (hashCode != 950345194 || !interaction.equals("mention")) {
                              actionText = null;
                           } else {
                              actionText = textContext.getString(R.string.mentioned_you);
                           }
                        } else if (!interaction.equals("reply")) {
                           actionText = null;
                        } else {
                           actionText = textContext.getString(R.string.replied_to_you);
                        }
                     } else if (interaction.equals("reaction")) {
                        // For a reaction, the reacted-to message is read from the local database,
                        // and its first attachment picks an emoji that is appended to the
                        // sentence.
                        String messageId = metadata.getMessageId();
                        String attachmentEmoji;
                        if (messageId != null) {
                           IDatabase database = Melronix.getDatabase();
                           MessageWithAttachments messageById = ((MelronixDatabase) database).messagesDao()
                                 .getMessageById(messageId);
                           IAttachment.AttachmentType attachmentType;
                           List<Attachment> attachments;
                           Attachment attachment;
                           if (messageById != null && (attachments = messageById.attachments) != null
                                 && (attachment = kotlin.collections.CollectionsKt.firstOrNull(attachments)) != null) {
                              attachmentType = attachment.attachmentType;
                           } else {
                              attachmentType = null;
                           }
                           // A missing message, or one with no attachments, takes the -1 path and
                           // lands in the default branch. Each case picks an emoji for the kind of
                           // attachment, and several kinds share one.
                           switch (attachmentType == null ? -1
                                 : AttachmentSwitchMap.$SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType[attachmentType.ordinal()]) {
                              case 1:
                                 attachmentEmoji = "\ud83c\udf99\ufe0f";
                                 break;
                              case 2:
                                 attachmentEmoji = "\ud83d\udcc6";
                                 break;
                              case 3:
                              case 4:
                                 attachmentEmoji = "\ud83d\udcf7";
                                 break;
                              case 5:
                              case 8:
                              case 9:
                                 attachmentEmoji = "\ud83d\udccd";
                                 break;
                              case 6:
                                 attachmentEmoji = "\ud83d\udcc2";
                                 break;
                              case 7:
                                 attachmentEmoji = "\ud83d\udcca";
                                 break;
                              default:
                                 {
                                    String messageText;
                                    if (messageById != null) {
                                       messageText = messageById.text;
                                    } else {
                                       messageText = null;
                                    }
                                    // With no attachment, a message whose text contains a link
                                    // gets a link emoji; empty or link-free text leaves the emoji
                                    // null.
                                    if (messageText != null && messageText.length() != 0) {
                                       Regex linkRegex = LinkFinder.URL_REGEX;
                                       if (!LinkFinder.findLinks(12, messageText).isEmpty()) {
                                          attachmentEmoji = "\ud83d\udd17";
                                          break;
                                       }
                                    }
                                    attachmentEmoji = null;
                                    break;
                                 }
                           }
                        } else {
                           attachmentEmoji = null;
                        }
                        // Both templates are formatted with the sender's full name and the
                        // reaction, in the device's default locale. Only the first template has
                        // the emoji appended after a space.
                        if (attachmentEmoji != null) {
                           Locale locale = Locale.getDefault();
                           String template = textContext.getString(R.string.reactions_in_app_notification);
                           actionText = StringFormat.concatTriple(String.format(locale, template,
                                 Arrays.copyOf(new Object[]{metadata.getSenderFullName(), metadata.getReaction()}, 2)), " ", attachmentEmoji);
                        } else {
                           Locale locale = Locale.getDefault();
                           String template = textContext.getString(R.string.someone_reacted_to_your_message);
                           actionText = String.format(locale, template, Arrays.copyOf(new Object[]{metadata.getSenderFullName(), metadata.getReaction()}, 2));
                        }
                     } else {
                        actionText = null;
                     }
                  } else {
                     actionText = null;
                  }
                  // After this block actionText is either null or capitalized text, and it is
                  // combined with the body at the end.
                  if (actionText != null) {
                     // capitalize the first character
                     if (actionText.length() > 0) {
                        StringBuilder capitalized = new StringBuilder();
                        char firstChar = actionText.charAt(0);
                        String firstString = String.valueOf(firstChar);
                        Locale locale = Locale.ROOT;
                        String upper = firstString.toUpperCase(locale);
                        // Some characters grow when uppercased, e.g. 'ß' becomes "SS". Here only
                        // the first letter stays upper and the rest is lowercased, giving "Ss",
                        // except for U+0149, which keeps its full uppercase form.
                        if (upper.length() > 1) {
                           if (firstChar != '\u0149') {
                              char head = upper.charAt(0);
                              String tail = upper.substring(1).toLowerCase(locale);
                              upper = head + tail;
                           }
                        } else {
                           // A single-character result uses title case, which differs from
                           // uppercase for digraph letters such as 'ǆ', which becomes 'ǅ'.
                           upper = String.valueOf(Character.toTitleCase(firstChar));
                        }
                        actionText = capitalized.append(upper).append(actionText.substring(1)).toString();
                     }
                  } else {
                     actionText = null;
                  }
                  // The alert type adds a localized category label for "announcement", "alert" and
                  // "note"; any other value or null adds none.
                  String categoryKey = metadata.getAlertType();
                  String categoryLabel;
                  if (categoryKey != null) {
                     int hashCode = categoryKey.hashCode();
                     if (hashCode != 3387378) {
                        if (hashCode != 92899676) {
                           if (hashCode == 156781895 && categoryKey.equals("announcement")) {
                              categoryLabel = textContext.getString(R.string.announcement);
                           } else {
                              categoryLabel = null;
                           }
                        } else if (categoryKey.equals("alert")) {
                           categoryLabel = textContext.getString(R.string.alert);
                        } else {
                           categoryLabel = null;
                        }
                     } else if (categoryKey.equals("note")) {
                        categoryLabel = textContext.getString(R.string.note);
                     } else {
                        categoryLabel = null;
                     }
                  } else {
                     categoryLabel = null;
                  }
                  // Attachment types choose the body. If the list has any entry other than "link",
                  // the body describes the attachment; if the list is null, empty or all "link",
                  // the preview is used with an optional link prefix.
                  List attachmentTypes = metadata.getAttachments();
                  built: {
                     onlyLinks: {
                        if (attachmentTypes != null) {
                           Iterable typeIterable = (Iterable) attachmentTypes;
                           if (!(typeIterable instanceof Collection) || !((Collection) typeIterable).isEmpty()) {
                              Iterator iterator = typeIterable.iterator();
                              do {
                                 if (!iterator.hasNext()) {
                                    break onlyLinks;
                                 }
                              } while (TextUtils2.safeEquals((String) iterator.next(), "link"));
                              // A categorized push (any non-null alert type) that has a preview
                              // shows the preview text rather than an attachment label.
                              if (metadata.getAlertType() != null && metadata.getMessagePreview() != null) {
                                 body = metadata.getMessagePreview();
                                 break built;
                              }
                              // Only the first entry is checked, so ["link", "image"] starts with
                              // "link", matches no case and falls back to the preview.
                              List firstTypes = metadata.getAttachments();
                              String firstType;
                              if (firstTypes != null) {
                                 firstType = (String) kotlin.collections.CollectionsKt.first(firstTypes);
                              } else {
                                 firstType = null;
                              }
                              if (firstType != null) {
                                 switch (firstType) {
                                    case "calendar":
                                       body = StringFormat.concat("\ud83d\udcc5 ", textContext.getString(R.string.calendar));
                                       break built;
                                    case "file":
                                       body = StringFormat.concat("\ud83d\udcc4 ", textContext.getString(R.string.file));
                                       break built;
                                    case "image":
                                       body = StringFormat.concat("\ud83d\udcf7 ", textContext.getString(R.string.photo));
                                       break built;
                                    case "sound":
                                       body = StringFormat.concat("\ud83c\udf99 ",
                                             textContext.getString(R.string.voice_message));
                                       break built;
                                    case "video":
                                       body = StringFormat.concat("\ud83c\udfa5 ", textContext.getString(R.string.video));
                                       break built;
                                    case "live_location":
                                       body = StringFormat.concat("\ud83d\udccd ",
                                             textContext.getString(R.string.location_sharing_live_location));
                                       break built;
                                    case "location":
                                       body = StringFormat.concat("\ud83d\udccd ", textContext.getString(R.string.location));
                                       break built;
                                    default:
                                       break;
                                 }
                              }
                              // Unknown attachment types fall back to the preview, or to an empty
                              // string when there is none.
                              body = metadata.getMessagePreview();
                              if (body == null) {
                                 body = "";
                              }
                              break built;
                           }
                        }
                     }
                     body = metadata.getMessagePreview();
                     List linkTypes = metadata.getAttachments();
                     linkPrefix: {
                        // A prefix is added when the attachment list names "link", or when the
                        // preview itself contains a link. Otherwise a null, empty or link-free
                        // preview is kept as it is.
                        if (linkTypes == null || !linkTypes.contains("link")) {
                           if (body == null || body.length() == 0) {
                              break linkPrefix;
                           }
                           Regex linkRegex = LinkFinder.URL_REGEX;
                           if (LinkFinder.findLinks(12, body).isEmpty()) {
                              break linkPrefix;
                           }
                        }
                        // The prefix is added once: a body that already starts with the link
                        // emoji, or one that is empty, is left alone.
                        if (body != null && body.length() != 0 && !kotlin.text.StringsKt.startsWith(body, "\ud83d\udd17", false)) {
                           body = "\ud83d\udd17 ".concat(body);
                        }
                     }
                  }
                  // Reactions show only the composed sentence. Otherwise the labels go in front,
                  // e.g. action "A", label "L" and body "hi" give "A: L: hi", "A: hi" without a
                  // label, and "L: hi" without an action.
                  if (actionText != null && TextUtils2.safeEquals(metadata.getMessageType(), "reaction")) {
                     body = actionText;
                  } else if (actionText != null && categoryLabel != null) {
                     body = actionText + ": " + categoryLabel + ": " + body;
                  } else if (actionText != null) {
                     body = StringFormat.concatTriple(actionText, ": ", body);
                  } else if (categoryLabel != null) {
                     body = StringFormat.concatTriple(categoryLabel, ": ", body);
                  }
               }
               // Turns a null body into an empty string so the cached entry always holds text.
               String messageText = body == null ? "" : body;
               NotificationType type = parseNotificationType(metadata);
               Person sender = buildSender(metadata.getUserId(), metadata.getSenderFullName());
               NotificationType reactionType = NotificationType.REACTION;
               String reactionKey;
               // Only reactions carry a key, built the same way as when the reaction was applied,
               // so deduplication in the cache lines up with it.
               if (type == reactionType) {
                  reactionKey = metadata.getReactionId();
                  if (reactionKey == null) {
                     reactionKey = StringFormat.concatTriple(metadata.getUserId(), "|", metadata.getMessageId());
                  }
               } else {
                  reactionKey = null;
               }
               int timeMode = Build.VERSION.SDK_INT;
               String timestamp = metadata.getTimestamp();
               long time = timestamp != null ? Instant.parse(timestamp).toEpochMilli() : System.currentTimeMillis();
               // Stored with the entry, but nothing in this method reads it back.
               boolean nonAlert = !TextUtils2.safeEquals(metadata.getAlertType(), "alert");
               CachedNotification entry = new CachedNotification();
               entry.text = messageText;
               entry.timestamp = time;
               entry.sender = sender;
               entry.type = type;
               entry.nonAlert = nonAlert;
               entry.reactionKey = reactionKey;
               // each chat keeps its ten most recent entries; a reaction replaces the earlier one with the same key
               if (parseNotificationType(metadata) == reactionType) {
                  synchronized (AnalyticsTracker.instance) {
                     LinkedHashMap cache = AnalyticsTracker.cache;
                     Object existing = cache.get(historyChatId);
                     if (existing == null) {
                        existing = new ArrayList<>();
                        cache.put(historyChatId, existing);
                     }
                     List entries = (List) existing;
                     Iterator iterator = entries.iterator();
                     int index = 0;
                     // Finds the index of the first cached reaction with the same key, or -1 when
                     // there is none.
                     while (true) {
                        if (iterator.hasNext()) {
                           CachedNotification previous = (CachedNotification) iterator.next();
                           if (previous.type != NotificationType.REACTION || !TextUtils2.safeEquals(previous.reactionKey, entry.reactionKey)) {
                              index++;
                              continue;
                           }
                        } else {
                           index = -1;
                        }
                        if (index >= 0) {
                           // A repeated reaction replaces its old entry in place, so it keeps its
                           // position and the list does not grow.
                           entries.set(index, entry);
                        } else {
                           entries.add(entry);
                           // The oldest entry is dropped once the list passes ten. Example: ten
                           // entries plus one new gives eleven, and removing index 0 leaves ten.
                           if (entries.size() > 10) {
                              entries.remove(0);
                           }
                        }
                        break;
                     }
                  }
               } else {
                  synchronized (AnalyticsTracker.instance) {
                     LinkedHashMap cache = AnalyticsTracker.cache;
                     Object existing = cache.get(historyChatId);
                     if (existing == null) {
                        existing = new ArrayList<>();
                        cache.put(historyChatId, existing);
                     }
                     List entries = (List) existing;
                     entries.add(entry);
                     if (entries.size() > 10) {
                        entries.remove(0);
                     }
                  }
               }
               List history;
               // The history is copied while the lock is held and rendered outside it, so other
               // calls may change the cache during rendering. A chat with no cached list renders
               // no messages.
               synchronized (AnalyticsTracker.instance) {
                  List cachedHistory = (List) AnalyticsTracker.cache.get(historyChatId);
                  if (cachedHistory == null || (history = kotlin.collections.CollectionsKt.toMutableList((Iterable) cachedHistory)) == null) {
                     history = EmptyList.INSTANCE;
                  }
               }
               for (CachedNotification cachedEntry : (List<CachedNotification>) history) {
                  // Each entry's text is parsed as HTML in legacy mode, so markup in the preview
                  // is rendered rather than shown literally. Every cached entry, including those
                  // from earlier pushes, is added in list order.
                  Spanned spanned = Html.fromHtml(cachedEntry.text, 0);
                  long entryTime = cachedEntry.timestamp;
                  Person person = cachedEntry.sender;
                  NotificationCompat.MessagingStyle.Message message = new NotificationCompat.MessagingStyle.Message(spanned, entryTime, person);
                  style.addMessage(message);
               }
               builder.setStyle(style);
            }
            builder.setSmallIcon(R.drawable.ic_notification);
            boolean isOneToOne = TextUtils2.safeEquals(metadata.getChatType(), "ONE_TO_ONE");
            String avatarSenderId = metadata.getUserId();
            Context avatarContext = (Context) this.holder;
            Bitmap avatar;
            // One-to-one chats show the sender's avatar, and other chats show the chat's avatar.
            // Each falls back to its own bundled placeholder image.
            if (isOneToOne) {
               if (avatarSenderId == null || (avatar = BitmapLoader.loadUserAvatar(avatarContext, avatarSenderId)) == null) {
                  avatar = BitmapLoader.fromResource(avatarContext, R.drawable.image_user_notification);
               }
            } else {
               avatar = BitmapLoader.loadChatAvatar(avatarContext, chatId);
               if (avatar == null) {
                  avatar = BitmapLoader.fromResource(avatarContext, R.drawable.image_group_notification);
               }
            }
            IconCompat largeIcon;
            if (avatar == null) {
               largeIcon = null;
            } else {
               largeIcon = IconCompat.createWithBitmap(avatar);
            }
            // The bitmap is set directly; the IconCompat built just above is not passed to the
            // builder.
            builder.setLargeIcon(avatar);
            boolean isAlert = TextUtils2.safeEquals(metadata.getAlertType(), "alert");
            NotificationType type = parseNotificationType(metadata);
            int timeMode = Build.VERSION.SDK_INT;
            String timestamp = metadata.getTimestamp();
            long postedAt = timestamp != null ? Instant.parse(timestamp).toEpochMilli() : System.currentTimeMillis();
            // True only for a known chat that is muted or archived by the user; an unknown chat,
            // or null flags, count as neither.
            boolean mutedOrArchived = !((knownChat != null ? !TextUtils2.safeEquals(knownChat.isMuted(), Boolean.TRUE) : true)
                  && (knownChat != null ? !TextUtils2.safeEquals(knownChat.isUserArchived(), Boolean.TRUE) : true));
            boolean mentionOrReply = type == NotificationType.MENTION || type == NotificationType.REPLY;
            // Urgent pushes, mentions and replies always go through; other pushes in a muted or
            // archived chat stop here without posting. By this point the history has already been
            // cached.
            if (isAlert || mentionOrReply || !mutedOrArchived) {
               Context intentContext = (Context) this.holder;
               PendingIntent contentIntent;
               // A known chat opens ChatActivity on that chat, and for reactions also on the
               // reacted-to message; an unknown chat opens MainActivity instead.
               if (((ChatsHandler) this.sharedState).getChat(chatId) != null) {
                  Intent intent = new Intent(intentContext, ChatActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent.putExtra("CHAT_ID", chatId);
                  intent.putExtra("FROM_NOTIFICATION", true);
                  if (TextUtils2.safeEquals(metadata.getMessageType(), "reaction")) {
                     String messageId = metadata.getMessageId();
                     if (messageId != null) {
                        intent.putExtra("MESSAGE_ID", messageId);
                     }
                  }
                  // The current time cut to an int gives a request code that changes from call to
                  // call. A new PendingIntent is therefore made instead of updating the one
                  // attached to an earlier notification.
                  int requestCode = (int) System.currentTimeMillis();
                  contentIntent = PendingIntent.getActivity(intentContext, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
               } else {
                  Intent intent = new Intent(intentContext, MainActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  int requestCode = (int) System.currentTimeMillis();
                  contentIntent = PendingIntent.getActivity(intentContext, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
               }
               builder.setContentTitle(metadata.getChatTitle());
               // The notification is removed when tapped, and the content intent fires once
               // because of FLAG_ONE_SHOT.
               builder.setAutoCancel(true);
               builder.setContentIntent(contentIntent);
               boolean isReaction = type == NotificationType.REACTION;
               String reactionId = metadata.getReactionId();
               Context receiverContext = (Context) this.holder;
               // An urgent push wakes the CPU and plays the alert sound itself as an alarm-type
               // ringtone, which ignores the notification volume. The builder's own sound is then
               // cleared.
               if (this.alertActive) {
                  PowerManager powerManager = (PowerManager) receiverContext.getSystemService("power");
                  // Level 1 is a partial wake lock. It is acquired with a five-second timeout, so
                  // it releases itself without an explicit release call.
                  powerManager.newWakeLock(1, "messenger:notification").acquire(5000L);
                  try {
                     String alertSound = Melronix.getDataStore()
                           .getAlertSettingsNotificationSound();
                     Uri uri;
                     // A custom alert sound is resolved like the message sound: the separate
                     // resource package first, then the app's own package. "default" and "none"
                     // both play the bundled alert resource.
                     if (!"default".equals(alertSound)
                           && !TextUtils2.safeEquals(alertSound, "none")) {
                        int alertSoundId = receiverContext.getResources()
                              .getIdentifier(alertSound, "raw", "com.melronix.resources");
                        int resolvedSoundId = alertSoundId == 0
                              ? receiverContext.getResources()
                              .getIdentifier(alertSound, "raw", receiverContext.getPackageName())
                              : alertSoundId;
                        uri = Uri.parse("android.resource://" + receiverContext.getPackageName() + "/" + resolvedSoundId);
                     } else {
                        uri = Uri.parse("android.resource://" + receiverContext.getPackageName() + "/" + R.raw.alert);
                     }
                     // The ringtone plays once at full volume, and playback is handed off together
                     // with the chat id.
                     Ringtone ringtone = RingtoneManager.getRingtone(receiverContext, uri);
                     if (ringtone != null) {
                        ringtone.setLooping(false);
                        ringtone.setVolume(1.0F);
                        ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                              .build());
                        RingtonePlayer.startPlayback(receiverContext, chatId, ringtone);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  builder.setSound(null);
               }
               // Dismissing the notification sends the chat id to the dismiss receiver.
               Intent dismissIntent = new Intent(receiverContext, NotificationDismissReceiver.class);
               dismissIntent.putExtra("chat-id", chatId);
               // request codes and the notification id are the chat id's string hash (31 * h + c)
               char[] chars = chatId.toCharArray();
               int dismissRequestCode = 0;
               for (char character : chars) {
                  dismissRequestCode = 31 * dismissRequestCode + character;
               }
               PendingIntent deleteIntent = PendingIntent.getBroadcast(receiverContext, dismissRequestCode, dismissIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
               builder.setDeleteIntent(deleteIntent);
               IPermissions permissions = Melronix.getInstance().getPermissionsHandler().getPermissions();
               char[] idChars = chatId.toCharArray();
               // Equals chatId.hashCode(), e.g. "ab" gives 31*97+98 = 3105. Each chat has one
               // notification id, so a new push replaces that chat's earlier notification instead
               // of stacking.
               int notificationId = 0;
               for (char character : idChars) {
                  notificationId = 31 * notificationId + character;
               }
               // Reply and mark-as-read actions are offered only for chats the handler knows.
               if (((ChatsHandler) this.sharedState).getChat(chatId) != null) {
                  // The inline reply action depends on a permission flag. The receiver gets the
                  // chat id and the notification id so it can update the same notification.
                  if (permissions.getAllowReplyFromNotifications()) {
                     HashSet allowedDataTypes = new HashSet<>();
                     Bundle extras = new Bundle();
                     String replyLabel = receiverContext.getString(R.string.reply);
                     RemoteInput replyInput = new RemoteInput.Builder(ReplyBroadcastReceiver.KEY_TEXT_REPLY).setLabel(replyLabel).addExtras(extras).build();
                     String replyTitle = receiverContext.getString(R.string.reply);
                     Intent replyIntent = new Intent(receiverContext, ReplyBroadcastReceiver.class);
                     replyIntent.putExtra("chat_id", chatId);
                     replyIntent.putExtra("key_notification_id", notificationId);
                     // The reply intent must be mutable so the system can add the typed
                     // RemoteInput text; its request code is the chat's notification id.
                     PendingIntent replyPendingIntent = PendingIntent.getBroadcast(receiverContext, notificationId, replyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                     NotificationCompat.Action.Builder replyAction = new NotificationCompat.Action.Builder((IconCompat) null, replyTitle, replyPendingIntent);
                     replyAction.addRemoteInput(replyInput);
                     replyAction.setAllowGeneratedReplies(true);
                     builder.addAction(replyAction.build());
                  }
                  // Mark-as-read sends the chat id in a bundle. With only FLAG_IMMUTABLE, an
                  // existing PendingIntent with the same request code is reused as it is, which is
                  // fine because its extras are the same for the same chat.
                  Intent markAsReadIntent = new Intent(receiverContext, MarkAsReadReceiver.class);
                  Bundle bundle = new Bundle();
                  bundle.putString("chat-id", chatId);
                  markAsReadIntent.putExtras(bundle);
                  char[] markChars = chatId.toCharArray();
                  int markRequestCode = 0;
                  for (char character : markChars) {
                     markRequestCode = 31 * markRequestCode + character;
                  }
                  PendingIntent markAsReadPendingIntent = PendingIntent.getBroadcast(receiverContext, markRequestCode, markAsReadIntent, PendingIntent.FLAG_IMMUTABLE);
                  String markAsReadTitle = receiverContext.getString(R.string.chat_settings_mark_as_read);
                  builder.addAction(new NotificationCompat.Action.Builder((IconCompat) null, markAsReadTitle, markAsReadPendingIntent).build());
               }
               NotificationManager notificationManager = (NotificationManager) receiverContext.getSystemService("notification");
               // The ringer restore object is wired up here. RingerState gets lazy suppliers for
               // the reaction DAO and the chat handler, which run only on the first getValue. It
               // is later posted to the main-thread handler as the task that restores the ringer
               // mode.
               ConfigurationSource source = new ConfigurationSource(1);
               source.owner = this;
               VarHandle.storeStoreFence();
               RingerState ringerState = new RingerState();
               ringerState.source = source;
               ProviderSupplier2 reactionDaoSupplier = new ProviderSupplier2(0);
               reactionDaoSupplier.state = ringerState;
               VarHandle.storeStoreFence();
               Lazy reactionDaoLazy = ringerState.reactionDao = LazyKt.lazy(reactionDaoSupplier);
               ProviderSupplier2 chatsHandlerSupplier = new ProviderSupplier2(1);
               chatsHandlerSupplier.state = ringerState;
               VarHandle.storeStoreFence();
               Lazy chatsHandlerLazy = ringerState.chatsHandler = LazyKt.lazy(chatsHandlerSupplier);
               AudioManager audioManager = (AudioManager) receiverContext.getSystemService("audio");
               ringerState.audioManager = audioManager;
               Looper mainLooper = Looper.getMainLooper();
               Handler handler = new Handler(mainLooper);
               VarHandle.storeStoreFence();
               // Changing the ringer mode needs notification policy access; without it the ringer
               // mode is left alone even for urgent pushes.
               boolean policyAccessGranted = notificationManager.isNotificationPolicyAccessGranted();
               boolean alertNow = this.alertActive;
               // Every chat notification joins one group, so the summary posted below can bundle
               // them.
               builder.setGroup("group_key");
               // alerts force the normal ringer mode; the saved mode is restored after a delay
               if (alertNow && policyAccessGranted) {
                  // Mode 2 is the normal ringer mode. The old mode is saved first, and after 9000
                  // ms the posted RingerState restores it, e.g. silent becomes normal for nine
                  // seconds and then silent again.
                  ringerState.previousRingerMode = audioManager.getRingerMode();
                  audioManager.setRingerMode(2);
                  handler.postDelayed(ringerState, 9000L);
               }
               // The lazy chat handler resolves here, and its current chat record is used for the
               // last-read check below.
               Object chatsHandler = chatsHandlerLazy.getValue();
               IChat currentChat = ((ChatsHandler) chatsHandler).getChat(chatId);
               boolean reactionKnown;
               // A reaction whose id is already in the reaction table is not posted again. The
               // ringtone and ringer change above have already happened by then.
               if (isReaction && reactionId != null) {
                  Object reactionDao = reactionDaoLazy.getValue();
                  if (((ReactionDao) reactionDao).getReactionById(reactionId) != null) {
                     reactionKnown = true;
                  } else {
                     reactionKnown = false;
                  }
               } else {
                  reactionKnown = false;
               }
               if (isReaction) {
                  if (reactionKnown) {
                     return;
                  }
               } else {
                  long currentLastRead;
                  Date chatLastRead;
                  if (currentChat != null && (chatLastRead = currentChat.getLastRead()) != null) {
                     currentLastRead = chatLastRead.getTime();
                  } else {
                     currentLastRead = 0L;
                  }
                  // A non-reaction push older than the chat's last-read time is not posted.
                  // Example: last read at 5000 and posted at 4000 returns; equal times still post;
                  // a chat with no last-read time counts as 0.
                  if (currentLastRead > postedAt) {
                     return;
                  }
               }
               // The chat notification goes out under its per-chat id, and the summary channel is
               // then created. Creating a channel with an existing id does not reset its settings.
               notificationManager.notify(notificationId, builder.build());
               notificationManager.createNotificationChannel(new NotificationChannel("summary", "Summary", NotificationManager.IMPORTANCE_DEFAULT));
               NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(receiverContext, "summary");
               summaryBuilder.setSmallIcon(R.drawable.ic_notification);
               summaryBuilder.setGroup("group_key");
               summaryBuilder.setGroupSummary(true);
               // The summary alerts only through its children, so posting it again adds no extra
               // sound or vibration.
               summaryBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
               Intent summaryIntent = new Intent(receiverContext, MainActivity.class);
               summaryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               // The summary opens MainActivity in a fresh task, using a fixed request code of 0.
               PendingIntent summaryPendingIntent = PendingIntent.getActivity(receiverContext, 0, summaryIntent, PendingIntent.FLAG_IMMUTABLE);
               summaryBuilder.setContentIntent(summaryPendingIntent);
               Notification notification = summaryBuilder.build();
               // The summary always uses id 0, so each push replaces the single summary rather
               // than adding one.
               notificationManager.notify(0, notification);
               return;
            }
         }
      }
   }

   /**
    * Kind 4 prints the creator map.
    */
   @Override
   public String toString() {
      // Kind 4 needs holder to be a Map and prints its contents; every other kind returns Object's
      // default class-and-hash string.
      switch (kind) {
         case 4:
            return ((Map) holder).toString();
         default:
            return super.toString();
      }
   }

}
