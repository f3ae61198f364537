// Library-internal case moved out of unnamed.StateObserver: a copy of CameraX LiveDataObservable observer dispatch (listeners keyed to executors) that no compiled code constructs; it stays out of the build (README).
package unnamed;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IChat;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.lists.presentation.list.fragment.ListsFragment;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.FederatedChatSelectContactsActivity;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.emergency.EmergencyAlertActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.main.Tabs;
import com.melronix.messenger.profile.EditThisProfileFragment;
import com.melronix.messenger.ptt.SelectChatsActivity;
import com.melronix.messenger.uicomponents.CustomSnackbar;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.menu.CustomMenuView;
import com.melronix.messenger.uicomponents.menu.SortType;
import com.melronix.messenger.utils.FabType;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.melronix.roles.presentation.list.fragment.RolesFragment;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import com.melronix.roles.presentation.reminder.activity.RolesReminderActivity;
import com.melronix.twandroid.Melronix;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

final class StateObserverCases {
   Object target;
   Object invoke(int label, Object value) {
      switch (label) {
            case 5: {
                ChatModifyState state = (ChatModifyState) target;
                EventPayload payload = (EventPayload) value;
                HashMap map;
                // Copy the listeners under the lock and dispatch outside of it
                synchronized ((HashMap) state.listeners) {
                    // The copy is taken while holding the map's own monitor, so a listener added
                    // or removed on another thread cannot disturb the iteration below; the
                    // executors then run outside the lock, so a slow executor never holds it.
                    map = new HashMap<>((HashMap) state.listeners);
                }

                // Each entry's value is the executor to run on, and the entry itself goes to the
                // runnable along with the payload. With two listeners, two runnables are queued,
                // one per executor, in the copy's iteration order, which a HashMap does not fix.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Executor executor = (Executor) entry.getValue();
                    DispatchRunnable runnable = new DispatchRunnable(16);
                    runnable.entry = entry;
                    runnable.payload = payload;
                    // The store-store fence makes the writes to entry and payload visible before
                    // execute hands the runnable to the executor, which may run it on another
                    // thread.
                    VarHandle.storeStoreFence();
                    executor.execute(runnable);
                }
                // Case 5 returns null after queuing; any other label falls through to the final
                // null without dispatching anything.
                return null;
            }
      }
      return null;
   }
}
