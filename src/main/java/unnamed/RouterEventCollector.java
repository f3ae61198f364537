/*
 * Implements a kotlinx FlowCollector that routes each emitted value to the screen handler picked
 * by caseIndex. Each case casts the value to that screen's event type and router to that screen's
 * router or view model. It then acts on the event by starting an activity, finishing the current
 * one, showing a dialog, overlay or toast, or re-emitting into a view model's flow. router must be
 * assigned before the first emission because the constructor stores only caseIndex. A handled
 * event returns Unit, an unrecognized one calls Failures.unhandled() and returns null, and case 11
 * can return the suspension marker.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melronix.core.ChatsHandler;
import com.melronix.core.LiveLocationHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.lists.presentation.about.activity.AboutActivity;
import com.melronix.lists.presentation.listmembers.activity.ListMembersActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.OneToOneChatActivity;
import com.melronix.messenger.contacts.Contact;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationDetailsActivity;
import com.melronix.messenger.message.PollChoiceParcelable;
import com.melronix.messenger.message.PollStatisticActivity;
import com.melronix.roles.presentation.members.activity.RoleMembersActivity;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class RouterEventCollector implements FlowCollector {
   /**
    * Holds no type of its own; each case casts it to the router it expects, so a value that does
    * not match caseIndex fails with ClassCastException on the first emission that uses it.
    */
   public Object router;

   // Selects which screen's router or view model handles the emitted values.
   public final int caseIndex;

   /**
    * Only the case selector is fixed here; router stays null until the owner assigns it.
    */
   public RouterEventCollector(final int caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * Returns Unit after a handled event, null after Failures.unhandled(), or COROUTINE_SUSPENDED
    * when case 11 suspends. The continuation is only passed on in case 11; every other case
    * completes without suspending.
    */
   @Override
   public final Object emit(final Object value, final Continuation continuation) {
      // Shared return value for every handled branch below.
      Object unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 1: {
            AboutEvent event = (AboutEvent)value;
            com.melronix.lists.presentation.about.router.AboutRouter aboutRouter = (com.melronix.lists.presentation.about.router.AboutRouter)this.router;
            // areEqual tolerates null, so a null event fails this check and falls through to the
            // unhandled path instead of throwing.
            if (Intrinsics.areEqual(event, AboutEvent.INSTANCE)) {
               aboutRouter.navigator.activity.finish();
               return unit;
            }
            // emit returns null rather than Unit on this path.
            Failures.unhandled();
            return null;
         }
         case 5: {
            ChatRouterEvent event = (ChatRouterEvent)value;
            com.melronix.chat.presentation.router.ChatRouter chatRouter = (com.melronix.chat.presentation.router.ChatRouter)this.router;
            // The event is tested against each type in turn. Each branch reads its handle from a
            // different field of chatRouter, and ShowPollEvent is checked last inside the final
            // else.
            if (event instanceof ShowErrorEvent) {
               chatRouter.errorReporter.report(((ShowErrorEvent)event).message);
            } else if (event instanceof ShowMembersEvent) {
               // Generic holder whose activity, secondDependency and thirdDependency fields are
               // cast to the types this branch needs.
               Dependencies dependencies = chatRouter.lifecycleObserver;
               Activity activity = (Activity)dependencies.activity;
               List members = ((ShowMembersEvent)event).members;
               // Attaches the members overlay to the activity's root content view, and sizes it to
               // fill that view with MATCH_PARENT in both directions.
               ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
               ComposeView composeView = new ComposeView(activity, null, 6);
               composeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
               com.melronix.components.utils.AvatarUtils avatarLoader = (com.melronix.components.utils.AvatarUtils)dependencies.secondDependency;
               com.melronix.inbox.presentation.group.router.GroupChatRouter groupRouter = (com.melronix.inbox.presentation.group.router.GroupChatRouter)dependencies.thirdDependency;
               // Captures the new ComposeView and the content container it is added to, and is
               // passed to bind together with the members.
               ViewRemover remover = new ViewRemover(0);
               remover.view = composeView;
               remover.parent = content;
               // Orders the remover's field writes before it is handed to bind.
               VarHandle.storeStoreFence();
               GroupInboxView.bind(composeView, avatarLoader, groupRouter, members, remover);
               // Added only after bind has set up its content, so the view is never attached
               // empty.
               content.addView(composeView);
            } else if (event instanceof OpenMediaEvent) {
               NavigationController controller = chatRouter.navigationController;
               OpenMediaEvent mediaEvent = (OpenMediaEvent)event;
               String chatId = mediaEvent.chatId;
               String messageId = mediaEvent.messageId;
               String mediaUrl = mediaEvent.mediaUrl;
               Activity activity = controller.activity;
               // The companion factory builds the intent from the chat id, message id and media
               // URL, and the chat activity starts it.
               activity.startActivity(com.melronix.openmedia.presentation.activity.OpenMediaActivity.Companion.createIntent(activity, chatId, messageId, mediaUrl));
            } else if (event instanceof LocationDetailsEvent) {
               IntentLauncher launcher = chatRouter.viewStateHolder;
               LocationDetailsEvent locationEvent = (LocationDetailsEvent)event;
               String chatId = locationEvent.chatId;
               float lat = locationEvent.lat;
               float lng = locationEvent.lng;
               String name = locationEvent.name;
               String userId = locationEvent.userId;
               String mapOverlay = locationEvent.mapOverlay;
               Activity activity = launcher.activity;
               // The extra keys here are lowercase ("chat_id"), while the live-location screen
               // below uses "CHAT_ID", so each key set is tied to its own target activity.
               Intent intent = new Intent(activity, LocationDetailsActivity.class);
               intent.putExtra("chat_id", chatId);
               intent.putExtra("user_id", userId);
               // lat and lng are widened from float and stored as double extras, so the receiver
               // has to read them as doubles.
               intent.putExtra("lat", (double)lat);
               intent.putExtra("lng", (double)lng);
               intent.putExtra("name", name);
               intent.putExtra("address", locationEvent.address);
               intent.putExtra("map_overlay", mapOverlay);
               activity.startActivity(intent);
            } else if (event instanceof ShowLiveLocationEvent) {
               IntentLauncher navigator = chatRouter.chatStore;
               ShowLiveLocationEvent liveEvent = (ShowLiveLocationEvent)event;
               String chatId = liveEvent.chatId;
               float lat = liveEvent.lat;
               float lng = liveEvent.lng;
               String label = liveEvent.label;
               boolean sharingEnded = liveEvent.sharingEnded;
               // Only the chat id, coordinates and sharing-ended flag are put into this intent.
               Activity activity = navigator.activity;
               Intent intent = new Intent(activity, LiveLocationDetailsActivity.class);
               intent.putExtra("CHAT_ID", chatId);
               intent.putExtra("lat", (double)lat);
               intent.putExtra("lng", (double)lng);
               intent.putExtra("SHARING_ENDED", sharingEnded);
               activity.startActivity(intent);
            } else if (event instanceof StopLiveLocation) {
               // Shows the stop dialog only if four conditions hold. The message id must resolve
               // to an ITextMessage, that message must have a chat, and the launcher's activity
               // must be a FragmentActivity. If any of them fails, the event is dropped without
               // feedback.
               IntentLauncher launcher = chatRouter.sendQueue;
               StopLiveLocation stopEvent = (StopLiveLocation)event;
               String chatId = stopEvent.chatId;
               String messageId = stopEvent.messageId;
               Activity activity = launcher.activity;
               ChatsHandler chatsHandler = Melronix.getInstance().getChatsHandler();
               LiveLocationHandler liveLocationHandler = Melronix.getInstance().getLiveLocationHandler();
               // Both handlers come from the global instance rather than the router, and are
               // passed on to the dialog's arguments.
               IMessage messageById = chatsHandler.getMessageById(messageId);
               IMessage message;
               if (messageById instanceof ITextMessage) {
                  message = (ITextMessage)messageById;
               } else {
                  message = null;
               }

               if (message != null) {
                  IChat chat = message.getChat();
                  if (chat != null) {
                     FragmentActivity fragmentActivity = null;
                     if (activity instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity)activity;
                     }

                     if (fragmentActivity != null) {
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        // The dialog receives the chat directly, and it receives everything else
                        // it needs through args.
                        LiveLocationStopDialog dialog = new LiveLocationStopDialog();
                        dialog.mChat = chat;
                        StopLiveLocationArgs args = new StopLiveLocationArgs();
                        args.activity = activity;
                        args.chatId = chatId;
                        args.liveLocationHandler = liveLocationHandler;
                        args.chat = chat;
                        args.chatsHandler = chatsHandler;
                        args.messageId = messageId;
                        // Orders the writes to args before args becomes reachable through the
                        // dialog.
                        VarHandle.storeStoreFence();
                        dialog.clearable = args;
                        // Shown under a fixed tag on the activity's support fragment manager.
                        dialog.show(fragmentManager, "fragment_stop_live_location");
                     }
                  }
               }
            } else if (event instanceof AddToCalendarEvent) {
               IntentLauncher launcher = chatRouter.typingIndicator;
               AddToCalendarEvent calendarEvent = (AddToCalendarEvent)event;
               String eventTitle = calendarEvent.eventTitle;
               String startText = calendarEvent.startText;
               String endText = calendarEvent.endText;
               String eventDescription = calendarEvent.eventDescription;
               String eventLocation = calendarEvent.eventLocation;
               Context context = launcher.activity;
               // The confirmation dialog appears only when the "allow open in" permission is
               // granted; otherwise the calendar event is silently ignored.
               if (Melronix.getInstance().getPermissionsHandler().getPermissions().getAllowOpenIn()) {
                  androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(context.getString(R.string.save_event));
                  String question = context.getString(R.string.save_event_question);
                  dialogBuilder.setMessage(question);
                  // Captures the launcher and all five event strings so the positive button can
                  // act on them later. The strings are taken as given; nothing here parses or
                  // checks the start and end texts.
                  AddToCalendarClickListener listener = new AddToCalendarClickListener();
                  listener.launcher = launcher;
                  listener.title = eventTitle;
                  listener.startTime = startText;
                  listener.endTime = endText;
                  listener.description = eventDescription;
                  listener.location = eventLocation;
                  VarHandle.storeStoreFence();
                  // The cancel button has no listener, so choosing it only closes the dialog.
                  dialogBuilder.setPositiveButton(R.string.yes, listener).setNegativeButton(R.string.cancel, null).show();
               }
            } else if (event instanceof OpenUrl) {
               // The activity comes from this holder, and AppUtils.openUrl receives the title
               // along with the URL.
               IntentLauncher holder = chatRouter.notificationDispatcher;
               OpenUrl openUrl = (OpenUrl)event;
               String url = openUrl.url;
               String title = openUrl.title;
               AppUtils.openUrl(holder.activity, title, url);
            } else if (event instanceof SendEmailAction) {
               // The email action is passed straight to the attachment loader's sendEmail.
               chatRouter.attachmentLoader.sendEmail(((SendEmailAction)event).email);
            } else {
               // Anything that is neither a known ChatRouterEvent type nor ShowPollEvent,
               // including null, ends here as unhandled.
               if (!(event instanceof ShowPollEvent)) {
                  Failures.unhandled();
                  return null;
               }

               IntentLauncher launcher = chatRouter.presenceTracker;
               ShowPollEvent pollEvent = (ShowPollEvent)event;
               String chatId = pollEvent.chatId;
               String pollId = pollEvent.pollId;
               String pollQuestion = pollEvent.pollQuestion;
               String fromUserId = pollEvent.fromUserId;
               Integer myChoice = pollEvent.myChoice;
               boolean pollEnded = pollEvent.pollEnded;
               Iterable choices = pollEvent.choices;
               // The initial capacity is only a size hint; the list still grows if there are more
               // choices.
               ArrayList parcelables = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, choices));
               Iterator iterator = choices.iterator();

               while(iterator.hasNext()) {
                  // Each choice becomes a PollChoiceParcelable with its id, text and count copied
                  // over, in iteration order.
                  PollChoice choice = (PollChoice)iterator.next();
                  PollChoiceParcelable parcelable = new PollChoiceParcelable();
                  parcelable.choiceId = choice.id;
                  parcelable.text = choice.text;
                  parcelable.count = choice.count;
                  parcelables.add(parcelable);
               }

               ArrayList choiceList = new ArrayList(parcelables);
               Activity activity = launcher.activity;
               int pollFlag = PollStatisticActivity.DEFAULT_POLL_FLAG;
               Bundle bundle = new Bundle();
               bundle.putString("POLL_ID", pollId);
               bundle.putString("CHAT_ID", chatId);
               bundle.putString("POLL_QUESTION", pollQuestion);
               // The optional fields are left out of the bundle when null, so the receiver sees a
               // missing key rather than a null value.
               if (fromUserId != null) {
                  bundle.putString("FROM_USER_ID", fromUserId);
               }

               // The null check is required because putInt unboxes myChoice, and unboxing null
               // would throw NullPointerException.
               if (myChoice != null) {
                  bundle.putInt("MY_CHOICE", myChoice);
               }

               bundle.putBoolean("POLL_ENDED", pollEnded);
               bundle.putParcelableArrayList("POLL_CHOICES", choiceList);
               Intent intent = new Intent(activity, PollStatisticActivity.class);
               // The whole poll bundle goes under the single POLL_DATA extra instead of being
               // spread across separate extras.
               intent.putExtra("POLL_DATA", bundle);
               activity.startActivity(intent);
            }
            // Every branch in this case that does not return early ends here with Unit.
            return unit;
         }
         case 7: {
            CircleMemberEvent event = (CircleMemberEvent)value;
            com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter circleRouter = (com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter)this.router;
            // Handles exactly two event kinds: opening a one-to-one chat and showing a member's
            // profile.
            if (event instanceof OpenOneToOneChatEvent) {
               IntentLauncher holder = circleRouter.navigation;
               String userId = ((OpenOneToOneChatEvent)event).userId;
               Activity activity = holder.activity;
               Intent intent = new Intent(activity, OneToOneChatActivity.class);
               intent.putExtra("USER_ID", userId);
               activity.startActivity(intent);
            } else {
               // Any other CircleMemberEvent, including null, is reported as unhandled.
               if (!(event instanceof OpenProfileModel)) {
                  Failures.unhandled();
                  return null;
               }
               // The profile is shown through the router's dialogs helper, which is given the
               // member id, instead of through an activity intent.
               circleRouter.dialogs.showProfile(((OpenProfileModel)event).memberId);
            }
            return unit;
         }
         case 11: {
            LoadingStates states = (LoadingStates)value;
            // Re-emits the loading state into the view model's flow, passing on this call's
            // continuation so that any resumption goes straight back to the caller.
            Object result = ((com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataViewModel)this.router).getLoadingState().emit(states, continuation);
            // The suspension marker is returned unchanged so the caller suspends too; Unit is
            // returned only when the downstream emit completes immediately.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            return unit;
         }
         case 13: {
            ActionSource action = (ActionSource)value;
            // The launcher, call launcher and toast context are read once up front because several
            // branches below share them.
            com.melronix.profile.presentation.profile.router.ProfileRouter profileRouter = (com.melronix.profile.presentation.profile.router.ProfileRouter)this.router;
            IntentLauncher launcher = profileRouter.navigationHandler;
            CallLauncher callLauncher = profileRouter.interactor;
            Context context = profileRouter.resultHandler.activity;
            // Back is compared by equality with a singleton, and it finishes the activity held by
            // job instead of the launcher's activity.
            if (Intrinsics.areEqual(action, ProfileBackAction.INSTANCE)) {
               profileRouter.job.activity.finish();
            } else if (action instanceof StartChatAction) {
               Dependencies dependencies = profileRouter.repository;
               String userId = ((StartChatAction)action).userId;
               Activity activity = (Activity)dependencies.activity;
               // The users handler is resolved lazily through the provider; the chats handler is
               // resolved only when a contact exists.
               UsersHandler usersHandler = (UsersHandler)((DependencyProvider)dependencies.thirdDependency).get();
               IUser user = usersHandler.getUser(userId);
               Contact contact = null;
               // A user id with no known user yields no contact, and that is reported with a long
               // generic-error toast.
               if (user != null) {
                  contact = new Contact(user);
               }

               if (contact == null) {
                  Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_LONG).show();
               } else {
                  ChatLauncher actionBuilder = new ChatLauncher();
                  ChatsHandler chatsHandler = (ChatsHandler)((DependencyProvider)dependencies.secondDependency).get();
                  // The activity is cast to FragmentActivity here, and this cast throws
                  // ClassCastException for any other activity type.
                  actionBuilder.openOneToOneChat(contact, usersHandler, chatsHandler, (androidx.fragment.app.FragmentActivity)activity, null, null, null, null, new CommonHelpers(0));
               }
            } else if (action instanceof MakeVideoCallAction) {
               // Video and voice calls take the same path and differ only in the CallMode passed
               // to startCall.
               String userId = ((MakeVideoCallAction)action).userId;
               callLauncher.startCall(ChatsHandler.CallMode.VIDEO, userId);
            } else if (action instanceof MakeVoiceCallAction) {
               String userId = ((MakeVoiceCallAction)action).userId;
               callLauncher.startCall(ChatsHandler.CallMode.VOICE, userId);
            } else if (action instanceof ShowVoiceCallPickerAction) {
               String userId = ((ShowVoiceCallPickerAction)action).userId;
               // Builds two listener variants, 0 and 1, that both capture this router and action.
               // A fence follows each group of writes so that no object is handed on before its
               // fields are set.
               PickerListener firstListener = new PickerListener(0);
               firstListener.router = profileRouter;
               firstListener.action = action;
               VarHandle.storeStoreFence();
               PickerListener secondListener = new PickerListener(1);
               secondListener.router = profileRouter;
               secondListener.action = action;
               VarHandle.storeStoreFence();
               VoiceCallPickerDialog dialog = new VoiceCallPickerDialog();
               dialog.userId = userId;
               VarHandle.storeStoreFence();
               // Packs both listeners into one wrapper, and the dialog holds that wrapper as its
               // listeners field.
               CallbackWrapper listeners = new CallbackWrapper(17);
               listeners.first = firstListener;
               listeners.second = secondListener;
               VarHandle.storeStoreFence();
               dialog.listeners = listeners;
               Activity activity = launcher.activity;
               // Like the chat branch, this branch requires the launcher's activity to be a
               // FragmentActivity, or the cast throws.
               FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
               dialog.show(fragmentManager, "VoiceCallPicker");
            } else if (action instanceof DialPhoneNumberAction) {
               launcher.dial(((DialPhoneNumberAction)action).phoneNumber);
            } else if (action instanceof SendEmailAction2) {
               launcher.sendEmail(((SendEmailAction2)action).email);
            } else if (action instanceof ShowErrorAction) {
               profileRouter.errorHandler.showError(((ShowErrorAction)action).message);
            } else {
               // An ActionBase that reaches this point hits throw null and raises
               // NullPointerException.
               if (action instanceof ActionBase) {
                  throw null;
               }

               // The NotFound failure is matched by equality with its singleton and shown as a
               // long generic-error toast.
               if (Intrinsics.areEqual(action, ProfileFailure.NotFound.INSTANCE)) {
                  Toast.makeText(context, R.string.generic_error, Toast.LENGTH_LONG).show();
               } else if (action instanceof BlockedAction) {
                  // isBot chooses between the bot string and the contact string; for example,
                  // isBot true shows bot_blocked in a short toast.
                  Toast.makeText(context, context.getString(((BlockedAction)action).isBot ? R.string.bot_blocked : R.string.contact_blocked), Toast.LENGTH_SHORT).show();
               } else {
                  // UnblockedAction is the last recognized kind; anything else, including null, is
                  // reported as unhandled.
                  if (!(action instanceof UnblockedAction)) {
                     Failures.unhandled();
                     return null;
                  }
                  Toast.makeText(context, context.getString(((UnblockedAction)action).isBot ? R.string.bot_unblocked : R.string.contact_unblocked), Toast.LENGTH_SHORT).show();
               }
            }
            return unit;
         }
         case 14: {
            RoleMembersEvent event = (RoleMembersEvent)value;
            com.melronix.roles.presentation.members.router.RoleMembersScreenRouter membersRouter = (com.melronix.roles.presentation.members.router.RoleMembersScreenRouter)this.router;
            // Profile opens ProfileActivity for the member, using the intent built by
            // createProfileIntent.
            if (event instanceof Profile) {
               IntentLauncher holder = membersRouter.dialogs;
               String memberId = ((Profile)event).memberId;
               Activity activity = holder.activity;
               activity.startActivity(ProfileActivity.createProfileIntent(activity, memberId));
            } else {
               // Close is matched by equality with its singleton; any other event is reported as
               // unhandled before the screen is finished.
               if (!Intrinsics.areEqual(event, CloseRoleMembersEvent.INSTANCE)) {
                  Failures.unhandled();
                  return null;
               }
               membersRouter.navigator.activity.finish();
            }
            return unit;
         }
         // Every caseIndex not matched above returns Unit; the roles reminder handling that was here is
         // another version (RouterEventCollectorCases.java).
         default: return Unit.INSTANCE;
      }
   }
}
