/*
 * Packs three four-argument composable bodies into one Function4, picked by arity and fed by three
 * untyped captured slots that must hold the types each case casts to. Cases 1 and 3 are navigation
 * destinations: they check that the animated scope and back-stack entry are non-null, then render
 * a members screen for a chat or a list. Case 2 renders an emoji list inside a column. It skips
 * work when Compose reports nothing changed and remembers a click callback across recompositions.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.pager.PagerState;

public final class ComposeLambda7 implements Function4 {

    /**
     * The slots mean different things per case. Case 1 holds the avatar loader, chat id and view
     * model. Case 2 holds the reactions list, the click handler and the state read as the selected
     * index. Case 3 holds the avatar loader, view model and list id. A wrong type throws
     * ClassCastException at the cast.
     */
    public Object capturedList;
    public Object capturedValue;

    public Object capturedState;
    public final int arity;

    public ComposeLambda7(int arity) {
        this.arity = arity;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // This is Compose's empty-slot sentinel; case 2 compares the remembered value against it
        // to tell a first composition from a stored callback.
        final Object emptySlotMarker = Composer.Companion.getEmpty();

        switch (this.arity) {

            case 1 -> {
                final var avatarLoader = (com.melronix.components.utils.AvatarUtils) this.capturedList;
                final var chatId = (String) this.capturedValue;
                final var viewModel = (ChatMembersViewModel) this.capturedState;
                final var scope = (androidx.compose.animation.AnimatedContentScope) arg0;
                final var entry = (androidx.navigation.NavBackStackEntry) arg1;
                final var composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                scope.getClass();
                entry.getClass();
                final var simple = ComposeDefaults.current;
                ChatMembersComponents.ChatMembersScreen(null, avatarLoader, chatId, viewModel, composer, 0);
                return Unit.INSTANCE;
            }

            case 2 -> {
                final var reactions = (List) this.capturedList;
                final var onReactionClick = (Function1) this.capturedValue;
                final var expanded = (MutableState) this.capturedState;
                final var columnScope = (ColumnScope) arg0;
                ((Integer) arg1).getClass();
                final var composer = (Composer) arg2;
                final int flags = (Integer) arg3;
                columnScope.getClass();
                // Bit 0 forces execution. With flags 128, 128 & 129 is 128, so changedFlag is
                // false and the group may be skipped; flags 0 or 129 give true.
                final boolean changedFlag = (flags & 129) != 128;
                final int forceFlag = 1 & flags;
                final var composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, forceFlag)) {
                    final var simple2 = ComposeDefaults.current;
                    final var selectedIndex = ((Number) expanded.getValue()).intValue();
                    final boolean changed = composerImpl.changed(onReactionClick);
                    Object value = composerImpl.rememberedValue();
                    // The callback is recreated when onReactionClick changed or nothing has been
                    // remembered yet, so a new handler is not paired with an old callback.
                    boolean recreate = changed;
                    if (!recreate) {
                        Composer.Companion.getClass();
                        recreate = value == emptySlotMarker;
                    }
                    if (recreate) {
                        value = new StateSettingCallback(9);
                        ((StateSettingCallback) value).callback = onReactionClick;
                        ((StateSettingCallback) value).state = expanded;
                        // Orders the two field writes before the store that publishes the object
                        // into the composition.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(value);
                    }
                    ComposeListUtils.EmojiList(reactions, selectedIndex, (Function1) value, composerImpl, 0);
                } else {
                    // With nothing changed and no force bit, the group's earlier output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3 -> {
                final var avatarLoader = (com.melronix.components.utils.AvatarUtils) this.capturedList;
                final var viewModel = (ListMembersViewModel) this.capturedValue;
                final var listId = (String) this.capturedState;
                final var scope = (androidx.compose.animation.AnimatedContentScope) arg0;
                final var entry = (androidx.navigation.NavBackStackEntry) arg1;
                final var composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                scope.getClass();
                entry.getClass();
                final var simple = ComposeDefaults.current;
                ListMembersComponentsKt.ListMembersScreen(avatarLoader, viewModel, listId, composer, 0);
                return Unit.INSTANCE;
            }

            // Any other arity renders nothing and still returns Unit.
            default -> {
                return Unit.INSTANCE;
            }
        }
    }
}
