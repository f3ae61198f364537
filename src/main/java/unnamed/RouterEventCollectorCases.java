// Library-internal cases moved out of unnamed.RouterEventCollector: copies of Compose foundation stylus handwriting, androidx.datastore and
// Compose ui platform collectors that no compiled code constructs; they stay out of the build (README).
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

/**
 * Each emitted value is dispatched by caseIndex to the handler for the object held in router, so
 * caseIndex and router have to be set as a matching pair before emit is called; each case casts
 * router to its own type, and a mismatched pair throws ClassCastException.
 */
final class RouterEventCollectorCases {
   /**
    * Receiver of the chosen case's action: a requester, a data store, a view model or a screen
    * router, depending on caseIndex.
    */
   Object router;
   int caseIndex;

   /**
    * Follows the Kotlin coroutine calling convention. It returns Unit when the value was handled,
    * passes on the COROUTINE_SUSPENDED marker when a nested suspend call suspended, and returns
    * null for an unhandled event or an unknown caseIndex.
    */
   Object emit(final Object value, final Continuation continuation) {
      Object unit = Unit.INSTANCE;
      switch (caseIndex) {
         case 2: {
            StylusHandwritingRequester requester = (StylusHandwritingRequester)this.router;
            // The emitted value is ignored here: any emission starts stylus handwriting on the
            // requester's view through its InputMethodManager.
            requester.getInputMethodManager().startStylusHandwriting((View)requester.view);
            return unit;
         }
         case 8: {
            androidx.datastore.core.e dataStore = (androidx.datastore.core.e)this.router;
            // The nested call runs only while the store's state is not a TerminalState; in a
            // terminal state emit returns Unit at once.
            if (!(dataStore.h.m() instanceof TerminalState)) {
               Object result = androidx.datastore.core.e.e(dataStore, true, continuation);
               // The marker is returned unchanged so the coroutine machinery can resume later.
               // Nothing runs after the call, so there is no further step to resume into.
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
            return unit;
         }
         case 12: {
            // The value must be a Number; for example an Integer 3 arrives as 3.0f.
            float floatValue = ((Number)value).floatValue();
            ((androidx.compose.ui.platform.r)this.router).c.h(floatValue);
            return unit;
         }
         case 0: {
            RoleAboutEvent event = (RoleAboutEvent)value;
            com.melronix.roles.presentation.about.router.AboutRouter aboutRouter = (com.melronix.roles.presentation.about.router.AboutRouter)this.router;
            // Only the RoleAboutEvent singleton is handled, by finishing the activity reached
            // through the router's job. Any other value goes to Failures.unhandled, and emit
            // returns null.
            if (Intrinsics.areEqual(event, RoleAboutEvent.INSTANCE)) {
               aboutRouter.job.activity.finish();
               return unit;
            }
            Failures.unhandled();
            return null;
         }
         case 3: {
            CameraEvent event = (CameraEvent)value;
            com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel viewModel = (com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel)this.router;
            MutableSharedFlow flashFlow = viewModel.mutableFlash;
            Object result;
            // FlashOffEvent and FlashOnEvent emit false and true into the view model's
            // mutableFlash flow. CameraFlipEvent emits FlipState into mutableUiState, and any
            // other event is unhandled.
            if (Intrinsics.areEqual(event, FlashOffEvent.INSTANCE)) {
               result = flashFlow.emit(Boolean.FALSE, continuation);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            } else if (Intrinsics.areEqual(event, FlashOnEvent.INSTANCE)) {
               result = flashFlow.emit(Boolean.TRUE, continuation);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            } else {
               if (!Intrinsics.areEqual(event, CameraFlipEvent.INSTANCE)) {
                  Failures.unhandled();
                  return null;
               }
               result = viewModel.mutableUiState.emit(FlipState.INSTANCE, continuation);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
            return unit;
         }
         case 4: {
            // Only false does anything: it emits ChatMembersEvent into the view model's
            // intentFlow. A true value returns Unit without emitting.
            if (!(Boolean)value) {
               Object result = ((com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel)this.router).intentFlow.emit(ChatMembersEvent.INSTANCE, continuation);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
            return unit;
         }
         case 9: {
            ExampleEvent event = (ExampleEvent)value;
            com.melronix.example.presentation.router.ExampleRouter exampleRouter = (com.melronix.example.presentation.router.ExampleRouter)this.router;
            // Only the ExampleEvent singleton is handled, by finishing the router's navigation
            // activity; other values return null.
            if (Intrinsics.areEqual(event, ExampleEvent.INSTANCE)) {
               exampleRouter.navigation.activity.finish();
               return unit;
            }
            Failures.unhandled();
            return null;
         }
         case 10: {
            ListEvent event = (ListEvent)value;
            com.melronix.lists.presentation.list.router.ListsListScreenRouter listRouter = (com.melronix.lists.presentation.list.router.ListsListScreenRouter)this.router;
            // OpenListEvent starts ListMembersActivity with the list id in the extra "list_id",
            // launched from backHandler's activity. OpenAboutEvent starts the lists AboutActivity
            // from dismissHandler's activity.
            if (event instanceof OpenListEvent) {
               IntentLauncher controller = listRouter.backHandler;
               String listId = ((OpenListEvent)event).listId;
               Activity activity = controller.activity;
               Intent intent = new Intent(activity, ListMembersActivity.class);
               intent.putExtra("list_id", listId);
               activity.startActivity(intent);
            } else {
               if (!Intrinsics.areEqual(event, OpenAboutEvent.INSTANCE)) {
                  Failures.unhandled();
                  return null;
               }
               IntentLauncher controller = listRouter.dismissHandler;
               Activity activity = controller.activity;
               activity.startActivity(new Intent(activity, AboutActivity.class));
            }
            return unit;
         }
         case 15: {
            RolesListEvent event = (RolesListEvent)value;
            com.melronix.roles.presentation.list.router.RolesListScreenRouter rolesRouter = (com.melronix.roles.presentation.list.router.RolesListScreenRouter)this.router;
            // OpenRoleMembersEvent passes roleId in the extra "ROLE_ID" to RoleMembersActivity.
            // The router's holders navigator, dialogs and stateStore are used here only to supply
            // the Activity that starts the next screen.
            if (event instanceof OpenRoleMembersEvent) {
               IntentLauncher controller = rolesRouter.navigator;
               String roleId = ((OpenRoleMembersEvent)event).roleId;
               Activity activity = controller.activity;
               Intent intent = new Intent(activity, RoleMembersActivity.class);
               intent.putExtra("ROLE_ID", roleId);
               activity.startActivity(intent);
            } else if (Intrinsics.areEqual(event, OpenRolesAboutEvent.INSTANCE)) {
               DialogNavigator navigator = rolesRouter.dialogs;
               Activity activity = navigator.activity;
               activity.startActivity(new Intent(activity, com.melronix.roles.presentation.about.activity.AboutActivity.class));
            } else {
               // OpenLoadingDataEvent builds its intent through LoadingDataActivity.newIntent with
               // true. Any event outside these three returns null.
               if (!Intrinsics.areEqual(event, OpenLoadingDataEvent.INSTANCE)) {
                  Failures.unhandled();
                  return null;
               }
               IntentLauncher holder = rolesRouter.stateStore;
               Activity activity = holder.activity;
               activity.startActivity(com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity.newIntent(activity, true));
            }
            return unit;
         }
      }
      // Any caseIndex other than 0, 2, 3, 4, 8, 9, 10, 12 or 15 ends here and returns null, not
      // Unit.
      return null;
   }
}

// Case moved out of unnamed.RouterEventCollector: label 6, another version's page-selection collector (SelectionState.select exists nowhere; unnamed.SelectionState is the Compose int-state copy); no site constructs RouterEventCollector(6) (sites: 1, 5, 7, 11, 13 and AboutRouter.kt's this, read as 1). It stays out of the build (README).
final class RouterEventCollectorMoreCases {
    /**
     * Handles only label 6; every other label returns null.
     */
    Object invoke(int label) {
        switch (label) {
         case 6: {
            int selected = ((Number)value).intValue();
            // Only positive numbers lead to a select call, so for example 2 selects index 2, while
            // 0 or -1 leaves the selection unchanged and still returns Unit.
            if (selected > 0) {
               ((SelectionState)this.router).select(selected);
            }
            return unit;
         }
        }
        return null;
    }
}

// else branch: the roles reminder screen, another version (RolesReminderEvent, CloseReminderEvent,
// OpenLoadingDataFromReminderEvent exist nowhere; RolesReminderScreenRouter collects through RouterEventsEffectKt.collectRouterEvents).
// Sites outside the *Cases files: 1, 5, 7, 11, 13 (all own cases; AboutRouter.kt stays out). Hub keeps `default: return Unit.INSTANCE;`.
final class RouterEventCollectorDefaultCase {
    /**
     * The roles reminder screen router whose holders the handler below uses.
     */
    Object router;

    Object emit(final Object value) {
        Object unit = Unit.INSTANCE;
        // A constant -1 matches no case label, so every call runs the default branch.
        switch (-1) {
         default: {
            RolesReminderEvent event = (RolesReminderEvent)value;
            com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter reminderRouter = (com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter)this.router;
            // CloseReminderEvent finishes the navigator's activity.
            // OpenLoadingDataFromReminderEvent starts LoadingDataActivity through
            // newIntent(activity, true), launched from screenHost's activity.
            if (Intrinsics.areEqual(event, CloseReminderEvent.INSTANCE)) {
               reminderRouter.navigator.activity.finish();
            } else {
               if (!Intrinsics.areEqual(event, OpenLoadingDataFromReminderEvent.INSTANCE)) {
                  // Any other reminder event is reported to Failures.unhandled, and emit returns
                  // null instead of Unit.
                  Failures.unhandled();
                  return null;
               }
               IntentLauncher holder = reminderRouter.screenHost;
               Activity activity = holder.activity;
               activity.startActivity(com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity.newIntent(activity, true));
            }
            return unit;
         }
        }
    }
}
