/*
 * Builds localized chat system-message text and also serves several unrelated roles, most of them
 * reading the two untyped slots primary and secondary under their own idea of what those slots
 * hold. The text methods take strings from the Context in secondary and turn a null user or group
 * into the deleted-user text. They cap any list of names at ten by naming nine and counting the
 * rest, and call messages also need a SimpleDateFormat in primary. The other roles are a chunked
 * byte decoder, a lazily built backend-name lookup, a locked, key-ordered registry of type pairs,
 * a sign-in completion callback, a dialog dismissal and a stream reader. Before calling a method,
 * a caller must fill both slots with the types that method casts to.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.compose.runtime.internal.AtomicInt;

import coil.memory.MemoryCache;
import com.bumptech.glide.util.LruCache;
import androidx.camera.core.ImageProxy;

import com.facebook.react.bridge.Promise;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.backend.utils.Utils;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.messenger.R;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.maps.MelronixMapFragment;
import com.melronix.twandroid.Melronix;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;

public class ChatSystemMessageFormatter implements Dismissable2, ResourceTracker2, EntryListener, ConfigKeys, IPlatformStrings, OnCompleteListener, CancellableResource {
   public final int variant;
   /**
    * Holds a different object per role: a SimpleDateFormat for call messages, a CharsetDecoder for
    * decodeChunk, a Context for getBackendFactory, the key-to-list HashMap for the registry, a
    * Promise for onComplete, or the ABI name after readFromStream.
    */
   public Object primary;
   /**
    * Holds a Context for all text methods, or the carried-over bytes in decodeChunk, the cached
    * backend map, the registry's ordered key list, the sign-in module, the dialog fragment, or the
    * read-only entry list from readFromStream.
    */
   public Object secondary;

   /**
    * Sets variant to 4 whatever the flag is.
    */
   public ChatSystemMessageFormatter(boolean flag) {
      this.variant = 4;
   }

   /**
    * Within these methods only dismissDialog switches on variant; readFromStream builds its result
    * with variant 5.
    */
   public ChatSystemMessageFormatter(int variant) {
      this.variant = variant;
   }

   @Override
   public String generateYouAddedAdminString(IUser user) {
      // The name comes from displayNameOf, so a null user is filled into the template as the
      // deleted-user text.
      return ((Context) this.secondary).getString(R.string.you_added_as_admin, this.displayNameOf(user));
   }

   @Override
   public String youJoinedTheConversationString() {
      return ((Context) this.secondary).getString(R.string.you_joined_the_conversation);
   }

   @Override
   public String generateUserHasLeftTheConversationString(IUser user) {
      // A null user still yields a full sentence, because displayNameOf substitutes the
      // deleted-user text for the name.
      return this.displayNameOf(user) + " " + ((Context) this.secondary).getString(R.string.has_left_the_conversation);
   }

   @Override
   public String generateGroupsJoinedTheConversationString(List groups, IUser user) {
      Context context = (Context) this.secondary;
      // Without an inviter, this falls back to the plain groups-joined wording, which names no
      // inviter.
      if (user == null) {
         return this.generateGroupsJoinedTheConversationString(groups);
      }
      ArrayList<String> names = new ArrayList<>();
      // Up to ten groups are all named; beyond ten only the first nine are named and the rest are
      // counted, so 14 groups give nine titles and the count 14 - 9 = 5.
      if (groups.size() <= 10) {
         for (IGroup group : (List<IGroup>) groups) {
            names.add(this.groupDisplayName(group));
         }
         return user.getFullName() + " "
               + context.getString(R.string.has_invited_to_the_conversation, Utils.joinStrings(", ", names));
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.groupDisplayName((IGroup) groups.get(i)));
      }
      return user.getFullName() + " " + context.getString(R.string.has_invited_n_to_conversation,
            Utils.joinStrings(", ", names), String.valueOf(groups.size() - 9));
   }

   @Override
   public String generateUsersJoinedTheConversationString(List users) {
      Context context = (Context) this.secondary;
      // One user gets the singular phrase. An empty list reaches the ten-or-fewer branch and
      // yields the plural phrase with no names before it.
      if (users.size() == 1) {
         return this.displayNameOf((IUser) users.get(0)) + " " + context.getString(R.string.has_joined_the_conversation);
      }
      ArrayList<String> names = new ArrayList<>();
      if (users.size() <= 10) {
         for (IUser user : (List<IUser>) users) {
            names.add(this.displayNameOf(user));
         }
         // The plural phrase is appended directly after the joined names, with no space added here
         // as there is in the single-user case.
         return Utils.joinStrings(", ", names) + context.getString(R.string.have_joined_the_conversation);
      }
      // Exactly nine names are taken once there are eleven or more, so 25 users give nine names
      // and the count 16.
      for (int i = 0; i < 9; i++) {
         names.add(this.displayNameOf((IUser) users.get(i)));
      }
      return Utils.joinStrings(", ", names)
            + context.getString(R.string.n_has_joined, String.valueOf(users.size() - 9));
   }

   @Override
   public String generateUsersHaveLeftTheConversationString(List users) {
      Context context = (Context) this.secondary;
      // An empty list still produces a sentence, naming the subject with the deleted-user text
      // through displayNameOf(null).
      if (users.size() == 0) {
         return this.displayNameOf(null) + " " + context.getString(R.string.has_left_the_conversation);
      }
      if (users.size() == 1) {
         // One user is handed to the single-user method, so the single and list forms share one
         // wording.
         return this.generateUserHasLeftTheConversationString((IUser) users.get(0));
      }
      ArrayList<String> names = new ArrayList<>();
      if (users.size() <= 10) {
         for (IUser user : (List<IUser>) users) {
            names.add(this.displayNameOf(user));
         }
         return Utils.joinStrings(", ", names) + context.getString(R.string.have_left_the_conversation);
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.displayNameOf((IUser) users.get(i)));
      }
      return Utils.joinStrings(", ", names)
            + context.getString(R.string.n_have_left_conversation, String.valueOf(users.size() - 9));
   }

   /**
    * Reads one architecture id byte, an unsigned 16-bit entry count, and then, for each entry, an
    * unsigned 16-bit byte length followed by that many UTF-8 bytes. DataInputStream reads shorts
    * big-endian, and a stream that ends mid-record stops with an EOFException from readByte,
    * readShort or readFully.
    */
   public static ChatSystemMessageFormatter readFromStream(InputStream stream) throws IOException {
      DataInputStream input = new DataInputStream(stream);
      // Ids 1 to 4 map to the four ABI names; any other id goes to MultiTypeFactory.throwRuntime
      // with a message built from the id, and null is returned after that call.
      byte archId = input.readByte();
      String arch;
      if (archId == 1) {
         arch = "arm64-v8a";
      } else if (archId == 2) {
         arch = "armeabi-v7a";
      } else if (archId == 3) {
         arch = "x86_64";
      } else if (archId == 4) {
         arch = "x86";
      } else {
         MultiTypeFactory.throwRuntime(BuilderUtils.concatIntString(archId, "Unrecognized arch id: "));
         return null;
      }
      // Masking with 0xffff reads the short as unsigned, so the bytes FF FF give 65535 rather than
      // -1, and neither a count nor a length can go negative.
      int count = input.readShort() & 0xffff;
      ArrayList<String> entries = new ArrayList<>();
      for (int i = 0; i < count; i++) {
         byte[] bytes = new byte[input.readShort() & 0xffff];
         input.readFully(bytes);
         entries.add(new String(bytes, StandardCharsets.UTF_8));
      }
      // The result uses variant 5, with the ABI name in primary and a read-only view of the
      // entries in secondary.
      ChatSystemMessageFormatter result = new ChatSystemMessageFormatter(5);
      result.primary = arch;
      result.secondary = Collections.unmodifiableList(entries);
      // The store-store fence keeps the field writes above ordered before any later store that
      // publishes the result, so a thread that sees the object through that store also sees its
      // fields.
      VarHandle.storeStoreFence();
      return result;
   }

   /**
    * Splits a count of seconds into hours, minutes and leftover seconds and drops leading zero
    * units: 3725 gives "1h 2m 5s", 125 gives "2m 5s" and 45 gives "45s". Once a larger unit is
    * shown, zero minutes and seconds still print, so 3600 gives "1h 0m 0s"; integer division
    * truncates, so -30 gives "-30s".
    */
   public static String formatDuration(int seconds) {
      int hours = seconds / 3600;
      int minutes = seconds % 3600 / 60;
      int remainder = seconds % 60;
      if (hours > 0) {
         return String.format(Locale.getDefault(), "%dh %dm %ds", Integer.valueOf(hours), Integer.valueOf(minutes),
               Integer.valueOf(remainder));
      }
      if (minutes > 0) {
         return String.format(Locale.getDefault(), "%dm %ds", Integer.valueOf(minutes), Integer.valueOf(remainder));
      }
      return String.format(Locale.getDefault(), "%ds", Integer.valueOf(remainder));
   }

   /**
    * Shared fallback for every user-based message: a null user becomes the deleted-user string
    * from the Context in secondary.
    */
   public String displayNameOf(IUser user) {
      if (user == null) {
         return ((Context) this.secondary).getString(R.string.deleted_user);
      }
      return user.getFullName();
   }

   @Override
   public void dismissDialog() {
      // Whatever the variant, the ConfirmDialogFragment held in secondary is the one dismissed.
      switch (this.variant) {
         case 1:
            ((ConfirmDialogFragment) this.secondary).dismiss();
            return;
         default:
            ((ConfirmDialogFragment) this.secondary).dismiss();
            return;
      }
   }

   @Override
   public String generateCallMessage(String userId, int duration, long timestamp, boolean isGroupCall) {
      Context context = (Context) this.secondary;
      DateFormat format = (SimpleDateFormat) this.primary;
      // The lookup may return null for an unknown id, and displayNameOf then shows the
      // deleted-user text instead of failing.
      IUser user = Melronix.getInstance().getUsersHandler().getUser(userId);
      // A positive duration marks a connected call, while zero or negative marks one that was not
      // answered. Connected group calls also name the user, and the local user appears as the
      // "you" string.
      if (duration > 0) {
         if (isGroupCall) {
            // userId must be non-null, because equals is called on it to tell the local user from
            // others.
            if (userId.equals(Melronix.getThisUserId())) {
               String groupCall = context.getString(R.string.group_call);
               String durationText = formatDuration(duration);
               String you = context.getString(R.string.you);
               String time = format.format(new Date(timestamp));
               return StringFormat.concatTriple(ExceptionMessages.concatAll(groupCall, " (", durationText, ") | ", you), " \u00b7 ", time);
            }
            String groupCall = context.getString(R.string.group_call);
            String durationText = formatDuration(duration);
            String caller = this.displayNameOf(user);
            String time = format.format(new Date(timestamp));
            return StringFormat.concatTriple(ExceptionMessages.concatAll(groupCall, " (", durationText, ") | ", caller), " \u00b7 ", time);
         }
         // A connected one-to-one call names nobody; for 65 seconds the line is the call string, "
         // (1m 5s) · " and the formatted time.
         return context.getString(R.string.call) + " (" + formatDuration(duration) + ") \u00b7 " + format.format(new Date(timestamp));
      }
      // An unconnected call from the local user reads as unanswered; from anyone else it reads as
      // missed and names that user.
      if (userId.equals(Melronix.getThisUserId())) {
         return StringFormat.concatTriple(context.getString(R.string.unanswered_call), " \u00b7 ", format.format(new Date(timestamp)));
      }
      return context.getString(R.string.missed_call) + " | " + this.displayNameOf(user) + " \u00b7 " + format.format(new Date(timestamp));
   }

   @Override
   public String generateGroupHaveLeftTheConversationString(List groups, IUser user) {
      Context context = (Context) this.secondary;
      // With no acting user the groups are the subject: one group has left on its own, while
      // several are reported with the removed wording, still capped at nine names plus a count.
      if (user == null) {
         if (groups.size() == 1) {
            return this.groupDisplayName((IGroup) groups.get(0)) + " " + context.getString(R.string.has_left_the_conversation);
         }
         ArrayList<String> names = new ArrayList<>();
         if (groups.size() <= 10) {
            for (IGroup group : (List<IGroup>) groups) {
               names.add(this.groupDisplayName(group));
            }
            return context.getString(R.string.has_removed_from_the_conversation, Utils.joinStrings(", ", names));
         }
         for (int i = 0; i < 9; i++) {
            names.add(this.groupDisplayName((IGroup) groups.get(i)));
         }
         return context.getString(R.string.has_removed_n_from_conversation, Utils.joinStrings(", ", names),
               String.valueOf(groups.size() - 9));
      }
      // With an acting user, every size uses the removed-from phrase after that user's full name;
      // for one group the template gets that single title.
      if (groups.size() == 1) {
         return user.getFullName() + " "
               + context.getString(R.string.has_removed_from_the_conversation, this.groupDisplayName((IGroup) groups.get(0)));
      }
      ArrayList<String> names = new ArrayList<>();
      if (groups.size() <= 10) {
         for (IGroup group : (List<IGroup>) groups) {
            names.add(this.groupDisplayName(group));
         }
         return user.getFullName() + " "
               + context.getString(R.string.has_removed_from_the_conversation, Utils.joinStrings(", ", names));
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.groupDisplayName((IGroup) groups.get(i)));
      }
      return user.getFullName() + " " + context.getString(R.string.has_removed_n_from_conversation,
            Utils.joinStrings(", ", names), String.valueOf(groups.size() - 9));
   }

   @Override
   public String generateGroupsJoinedTheConversationString(List groups) {
      Context context = (Context) this.secondary;
      // An empty list falls through to the ten-or-fewer branch and produces the plural phrase with
      // no names.
      if (groups.size() == 1) {
         return this.groupDisplayName((IGroup) groups.get(0)) + " " + context.getString(R.string.has_joined_the_conversation);
      }
      ArrayList<String> names = new ArrayList<>();
      if (groups.size() <= 10) {
         for (IGroup group : (List<IGroup>) groups) {
            names.add(this.groupDisplayName(group));
         }
         return Utils.joinStrings(", ", names) + context.getString(R.string.have_joined_the_conversation);
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.groupDisplayName((IGroup) groups.get(i)));
      }
      return Utils.joinStrings(", ", names)
            + context.getString(R.string.n_has_joined, String.valueOf(groups.size() - 9));
   }

   @Override
   public String generateOwnReactionInboxPreview(String reaction, String message) {
      // The reaction and message text fill the local user's preview template in the given order.
      return ((Context) this.secondary).getString(R.string.reactions_inbox_text_preview_you, reaction, message);
   }

   @Override
   public String generateOwnReactionInboxPreviewMedia(String reaction, String message) {
      // The media preview fills the same template as the text preview.
      return ((Context) this.secondary).getString(R.string.reactions_inbox_text_preview_you, reaction, message);
   }

   @Override
   public String generatePinMessageString(IUser user) {
      Context context = (Context) this.secondary;
      if (user == null) {
         // Pin text tells apart three cases: a deleted author, the local user (matched by id) and
         // anyone else, whose full name fills the template through String.format.
         return String.format(context.getString(R.string.sys_message_pin_others), context.getString(R.string.deleted_user));
      }
      if (user.getUserId().equals(Melronix.getThisUserId())) {
         return context.getString(R.string.sys_message_pin_you);
      }
      return String.format(context.getString(R.string.sys_message_pin_others), user.getFullName());
   }

   @Override
   public String generateReactionInboxPreview(IUser user, String reaction, String message) {
      Context context = (Context) this.secondary;
      // Only the first name is shown; a null user or a missing first name falls back to the
      // deleted-user text.
      return context.getString(R.string.reactions_inbox_text_preview_others,
            user != null && user.getFirstName() != null ? user.getFirstName() : context.getString(R.string.deleted_user),
            reaction, message);
   }

   @Override
   public String generateReactionInboxPreviewMedia(IUser user, String reaction, String message) {
      Context context = (Context) this.secondary;
      return context.getString(R.string.reactions_inbox_text_preview_others,
            user != null && user.getFirstName() != null ? user.getFirstName() : context.getString(R.string.deleted_user),
            reaction, message);
   }

   @Override
   public String generateRemovedAdminString(IUser user, IUser remover) {
      // The template receives the remover first and the removed admin second, and either one may
      // be null and show as the deleted-user text.
      return ((Context) this.secondary).getString(R.string.sys_chat_admin_other_removed_by_other,
            this.displayNameOf(remover), this.displayNameOf(user));
   }

   @Override
   public String generateStartedVideoCallString(IUser user, long timestamp) {
      // The name and the formatted timestamp are separated by one space; primary must be a
      // SimpleDateFormat.
      return String.format(((Context) this.secondary).getString(R.string.video_call_from), this.displayNameOf(user)) + " "
            + ((SimpleDateFormat) this.primary).format(new Date(timestamp));
   }

   @Override
   public String generateStartedVoiceCallString(IUser user, long timestamp) {
      return String.format(((Context) this.secondary).getString(R.string.voice_call_from), this.displayNameOf(user)) + " "
            + ((SimpleDateFormat) this.primary).format(new Date(timestamp));
   }

   @Override
   public String generateUnpinMessageString(String reason, IUser user) {
      Context context = (Context) this.secondary;
      // A reason equal to "None" is checked first and picks the retention-policy text whoever the
      // user is; Objects.equals lets a null reason pass without throwing.
      if (Objects.equals(reason, "None")) {
         return context.getString(R.string.sys_message_unpin_retention_policy);
      }
      if (user == null) {
         return String.format(context.getString(R.string.sys_message_unpin_others), context.getString(R.string.deleted_user));
      }
      if (user.getUserId().equals(Melronix.getThisUserId())) {
         return context.getString(R.string.sys_message_unpin_you);
      }
      return String.format(context.getString(R.string.sys_message_unpin_others), user.getFullName());
   }

   @Override
   public String generateUserHasDeletedTheTitleString(IUser user) {
      return this.displayNameOf(user) + " " + ((Context) this.secondary).getString(R.string.has_deleted_the_title);
   }

   @Override
   public String generateUserHasLeftTheConversationString(IUser user, IUser remover) {
      // Removal is reported only when a remover exists and differs by id from the user; without a
      // remover, or when both ids match, it reads as leaving. When a remover is given, user must
      // be non-null, since its id is compared.
      if (remover != null && !user.getUserId().equals(remover.getUserId())) {
         return remover.getFullName() + " "
               + ((Context) this.secondary).getString(R.string.has_removed_from_the_conversation, user.getFullName());
      }
      return this.generateUserHasLeftTheConversationString(user);
   }

   @Override
   public String generateUserHasTitledTheConversationString(IUser user, String title) {
      return this.displayNameOf(user) + " "
            + String.format(((Context) this.secondary).getString(R.string.has_titled_the_conversation_as), title);
   }

   @Override
   public String generateUsersHaveLeftTheConversationString(List users, IUser remover) {
      Context context = (Context) this.secondary;
      // Without a remover, the plain leaving wording is used for every list size.
      if (remover == null) {
         return this.generateUsersHaveLeftTheConversationString(users);
      }
      // An empty list reports the remover removing a single deleted user.
      if (users.size() == 0) {
         return remover.getFullName() + " " + context.getString(R.string.has_removed_from_the_conversation, this.displayNameOf(null));
      }
      if (users.size() == 1) {
         // One user goes through the single-user check, so a remover who is that same user reads
         // as having left.
         return this.generateUserHasLeftTheConversationString((IUser) users.get(0), remover);
      }
      ArrayList<String> names = new ArrayList<>();
      if (users.size() <= 10) {
         for (IUser user : (List<IUser>) users) {
            names.add(this.displayNameOf(user));
         }
         return remover.getFullName() + " "
               + context.getString(R.string.has_removed_from_the_conversation, Utils.joinStrings(", ", names));
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.displayNameOf((IUser) users.get(i)));
      }
      return remover.getFullName() + " " + context.getString(R.string.has_removed_n_from_conversation,
            Utils.joinStrings(", ", names), String.valueOf(users.size() - 9));
   }

   @Override
   public String generateUsersJoinedTheConversationString(List users, IUser inviter) {
      Context context = (Context) this.secondary;
      // Without an inviter, one user gets the singular phrase here and larger lists reuse the
      // overload that takes no inviter.
      if (inviter == null) {
         if (users.size() == 1) {
            return this.displayNameOf((IUser) users.get(0)) + " " + context.getString(R.string.has_joined_the_conversation);
         }
         return this.generateUsersJoinedTheConversationString(users);
      }
      ArrayList<String> names = new ArrayList<>();
      // With an inviter, even a single user is reported with the invited phrase, up to ten names
      // and then nine plus a count.
      if (users.size() <= 10) {
         for (IUser user : (List<IUser>) users) {
            names.add(this.displayNameOf(user));
         }
         return inviter.getFullName() + " "
               + context.getString(R.string.has_invited_to_the_conversation, Utils.joinStrings(", ", names));
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.displayNameOf((IUser) users.get(i)));
      }
      return inviter.getFullName() + " " + context.getString(R.string.has_invited_n_to_conversation,
            Utils.joinStrings(", ", names), String.valueOf(users.size() - 9));
   }

   @Override
   public String generateXHasSetBroadcastChatString(IUser user) {
      return ((Context) this.secondary).getString(R.string.user_changed_chat_to_broadcast, this.displayNameOf(user));
   }

   @Override
   public String generateXHasSetNormalChatString(IUser user) {
      return ((Context) this.secondary).getString(R.string.user_changed_chat_to_normal, this.displayNameOf(user));
   }

   @Override
   public String generateXRemovedChatAvatarString(IUser user) {
      return ((Context) this.secondary).getString(R.string.user_removed_chat_avatar, this.displayNameOf(user));
   }

   @Override
   public String generateXUpdatedChatAvatarString(IUser user) {
      return ((Context) this.secondary).getString(R.string.user_updated_chat_avatar, this.displayNameOf(user));
   }

   @Override
   public String generateYouAddedAdminString(IUser user, IUser admin) {
      Context context = (Context) this.secondary;
      // A known user names who set the admin; a null user switches to the passive new-admin
      // wording, which names only the admin.
      if (user != null) {
         return context.getString(R.string.user_added_as_admin, user.getFullName(), this.displayNameOf(admin));
      }
      return context.getString(R.string.has_been_set_as_new_admin_of_this_chat, this.displayNameOf(admin));
   }

   @Override
   public String generateYouHaveSetBroadcastChatString() {
      return ((Context) this.secondary).getString(R.string.you_set_broadcast_chat);
   }

   @Override
   public String generateYouHaveSetNormalChatString() {
      return ((Context) this.secondary).getString(R.string.you_set_normal_chat);
   }

   @Override
   public String generateYouHaveTitledTheConversationString(String title) {
      return String.format(((Context) this.secondary).getString(R.string.you_have_titled_the_conversation_as), title);
   }

   @Override
   public String generateYouInvitedUsersFromConversationString(List users) {
      Context context = (Context) this.secondary;
      ArrayList<String> names = new ArrayList<>();
      // Same ten-name cap: ten users are all named, and eleven give nine names with the count 2.
      if (users.size() <= 10) {
         for (IUser user : (List<IUser>) users) {
            names.add(this.displayNameOf(user));
         }
         return context.getString(R.string.you_invited_to_the_conversation, Utils.joinStrings(", ", names));
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.displayNameOf((IUser) users.get(i)));
      }
      return context.getString(R.string.you_invited_n_to_conversation, Utils.joinStrings(", ", names),
            String.valueOf(users.size() - 9));
   }

   @Override
   public String generateYouRemovedAdminString(IUser user) {
      return ((Context) this.secondary).getString(R.string.sys_chat_admin_other_removed_by_you, this.displayNameOf(user));
   }

   @Override
   public String generateYouRemovedChatAvatarString() {
      return ((Context) this.secondary).getString(R.string.you_removed_chat_avatar);
   }

   @Override
   public String generateYouRemovedUsersFromConversationString(List users) {
      Context context = (Context) this.secondary;
      ArrayList<String> names = new ArrayList<>();
      // Same cap as the invite text, with the removed-from templates.
      if (users.size() <= 10) {
         for (IUser user : (List<IUser>) users) {
            names.add(this.displayNameOf(user));
         }
         return context.getString(R.string.you_removed_from_the_conversation, Utils.joinStrings(", ", names));
      }
      for (int i = 0; i < 9; i++) {
         names.add(this.displayNameOf((IUser) users.get(i)));
      }
      return context.getString(R.string.you_removed_n_to_conversation, Utils.joinStrings(", ", names),
            String.valueOf(users.size() - 9));
   }

   @Override
   public String generateYouUpdatedChatAvatarString() {
      return ((Context) this.secondary).getString(R.string.you_updated_chat_avatar);
   }

   @Override
   public String generateYouWereRemovedAsAdminString(IUser user) {
      return ((Context) this.secondary).getString(R.string.sys_chat_admin_you_removed_by_other, this.displayNameOf(user));
   }

   @Override
   public String getAndNOthersString() {
      return ((Context) this.secondary).getString(R.string.and_n_more);
   }

   @Override
   public String getDeletedContactString() {
      return ((Context) this.secondary).getString(R.string.deleted_user);
   }

   @Override
   public String getDeletedMessagesString() {
      return ((Context) this.secondary).getString(R.string.deleted_message);
   }

   @Override
   public String getIncompatibleMessageString() {
      return ((Context) this.secondary).getString(R.string.backward_compatibility_message);
   }

   @Override
   public String getYouDeletedMessagesString() {
      return ((Context) this.secondary).getString(R.string.you_deleted_this_message);
   }

   @Override
   public void onComplete(Task task) {
      // Hands the finished task, the module in secondary and the Promise in primary to the static
      // RNGoogleSigninModule.e.
      RNGoogleSigninModule.e((RNGoogleSigninModule) this.secondary, task, (Promise) this.primary);
   }

   /**
    * Decodes one chunk of a byte stream whose multibyte characters may be split across chunk
    * boundaries; only the first length bytes of the array are used. primary must hold a
    * CharsetDecoder, and secondary carries the undecoded tail from the previous call, or null, so
    * chunks must arrive in stream order on one instance.
    */
   public String decodeChunk(int length, byte[] bytes) {
      byte[] pending = (byte[]) this.secondary;
      if (pending != null) {
         // prepend the bytes left over from the previous chunk
         byte[] combined = new byte[pending.length + length];
         System.arraycopy(pending, 0, combined, 0, pending.length);
         // The new bytes go right after the carried ones and length grows to cover both, so 2
         // carried bytes plus 10 new ones give a 12-byte buffer.
         System.arraycopy(bytes, 0, combined, ((byte[]) this.secondary).length, length);
         length += ((byte[]) this.secondary).length;
         bytes = combined;
      }
      ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, length);
      boolean decoded = false;
      int trimmed = 0;
      CharBuffer chars = null;
      // drop up to 3 trailing bytes that may belong to an incomplete character
      while (!decoded && trimmed < 4) {
         try {
            // A failed decode may already have moved the buffer's position, which is why each
            // retry wraps a fresh buffer one byte shorter instead of reusing the old one.
            chars = ((CharsetDecoder) this.primary).decode(buffer);
            decoded = true;
         } catch (CharacterCodingException e) {
            trimmed++;
            buffer = ByteBuffer.wrap(bytes, 0, length - trimmed);
         }
      }
      // After success with k bytes cut off, those last k bytes are kept in secondary for the next
      // chunk. With a decoder that reports errors, a chunk ending in the first two bytes of a
      // three-byte character decodes after two trims and carries those two bytes forward.
      if (decoded && trimmed > 0) {
         byte[] remainder = new byte[trimmed];
         this.secondary = remainder;
         System.arraycopy(bytes, length - trimmed, remainder, 0, trimmed);
      } else {
         this.secondary = null;
      }
      // If the decode still fails after the final retry, nothing is carried forward and the
      // chunk's text is dropped: a warning is logged and an empty string returned.
      if (!decoded) {
         Log3.warn("ReactNative", "failed to decode string from byte array");
         return "";
      }
      return new String(chars.array(), 0, chars.length());
   }

   /**
    * Maps a backend name to a factory class name and instantiates that class by reflection. The
    * map is built once from the metadata of the TransportBackendDiscovery service and cached in
    * secondary, and primary must be a Context.
    */
   public CctBackendFactory getBackendFactory(String name) {
      if (this.secondary == null) {
         Context context = (Context) this.primary;
         BaseBundle metadata;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
               metadata = null;
            } else {
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                     TransportBackendDiscovery.class), 128);
               if (serviceInfo != null) {
                  metadata = serviceInfo.metaData;
               } else {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                  metadata = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            metadata = null;
         }
         Map backends;
         if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            // Every lookup failure ends in an empty map, which is cached like a real one, so later
            // calls return null without querying PackageManager again.
            backends = Collections.EMPTY_MAP;
         } else {
            HashMap<String, String> found = new HashMap<>();
            for (String key : metadata.keySet()) {
               Object value = metadata.get(key);
               // Only String values under keys starting with "backend:" count; the class name is
               // the key after those 8 characters, and the value lists backend names separated by
               // commas. For key "backend:a.B" and value "x, y,," both x and y map to "a.B", and
               // the blank parts are dropped.
               if (value instanceof String && key.startsWith("backend:")) {
                  for (String part : ((String) value).split(",", -1)) {
                     String backendName = part.trim();
                     if (!backendName.isEmpty()) {
                        // If one name appears under two keys, the key visited last wins, and that
                        // depends on the bundle's key iteration order.
                        found.put(backendName, key.substring(8));
                     }
                  }
               }
            }
            backends = found;
         }
         this.secondary = backends;
      }
      // An unknown name returns null before any reflection is attempted.
      String className = (String) ((Map) this.secondary).get(name);
      if (className == null) {
         return null;
      }
      try {
         // The class must extend CctBackendFactory and have an accessible no-argument constructor;
         // each reflective failure below is logged under its own message and ends in null.
         return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
               .getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         Log.w("BackendRegistry", "Class " + className + " is not found.", e);
      } catch (IllegalAccessException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
      } catch (InstantiationException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
      } catch (NoSuchMethodException e) {
         Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
      } catch (InvocationTargetException e) {
         Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
      }
      return null;
   }

   /**
    * A null group shows the same deleted-user text that a null user gets.
    */
   public String groupDisplayName(IGroup group) {
      if (group == null) {
         return ((Context) this.secondary).getString(R.string.deleted_user);
      }
      return group.getTitle();
   }

   /**
    * Registers a key and returns its list from the map in primary, creating an empty list on first
    * use. secondary keeps keys in first-registration order, the contains check keeps them unique,
    * and findImplementations walks that order. The list returned is the stored one, so entries
    * added to it later show up in findImplementations.
    */
   public synchronized List getListFor(String key) {
      if (!((ArrayList) this.secondary).contains(key)) {
         ((ArrayList) this.secondary).add(key);
      }
      List list = (List) ((HashMap) this.primary).get(key);
      if (list == null) {
         list = new ArrayList<>();
         ((HashMap) this.primary).put(key, list);
      }
      return list;
   }

   /**
    * Collects, in key registration order and without repeats, the target type of each stored pair
    * whose source type accepts fromType and whose target type is assignable to toType. A stored
    * pair from Object to String matches a request from Integer to CharSequence, since Object
    * accepts Integer and String is a CharSequence.
    */
   public synchronized ArrayList findImplementations(Class fromType, Class toType) {
      ArrayList result = new ArrayList<>();
      for (String key : (ArrayList<String>) this.secondary) {
         List pairs = (List) ((HashMap) this.primary).get(key);
         // A registered key may have no list in the map, and is then skipped.
         if (pairs == null) {
            continue;
         }
         for (ClassPair pair : (List<ClassPair>) pairs) {
            if (pair.fromType.isAssignableFrom(fromType) && toType.isAssignableFrom(pair.toType) && !result.contains(pair.toType)) {
               result.add(pair.toType);
            }
         }
      }
      return result;
   }

   @Override
   public String youHaveDeletedTheTitleString() {
      return ((Context) this.secondary).getString(R.string.you_have_deleted_the_title);
   }

   @Override
   public String youJoinedTheConversationString(IUser user) {
      // A null user gives the plain "you joined" text; otherwise the user's full name is shown as
      // the one who invited the local user.
      if (user == null) {
         return this.youJoinedTheConversationString();
      }
      return user.getFullName() + " " + ((Context) this.secondary).getString(R.string.has_invited_you_to_the_conversation);
   }

}
