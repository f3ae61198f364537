// Library-internal cases moved out of unnamed.ComposableSlot: copies of Compose foundation text selection internals
// (SelectionContainer restart lambda) that no compiled code constructs; they stay out of the build (README).
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.PreviewActivity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.EditText
import com.melronix.account.presentation.component.AccountScreenKt.AvatarActionSheet
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts.SenderAvatar
import com.melronix.chat.presentation.component.ChatListComponents
import com.melronix.chat.presentation.component.ChatScreenComponents
import com.melronix.inbox.presentation.group.components.GroupComponentsKt.GroupScreen as AddGroupMembersModal
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter
import com.melronix.lists.presentation.list.component.ListsListScreenKt.ListsListScreen
import com.melronix.lists.presentation.list.router.ListsListScreenRouter
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt.ListMembersScreen as ListMembersControllerScreen
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import com.melronix.media.presentation.filepicker.component.FilePickerComponentKt.FilePickerScreen
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt.Content as ActivityContent
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataViewModel
import com.melronix.messenger.splash_screen.loading_screen.ui.components.LoadingScreenComponents.loadingScreen
import com.melronix.roles.presentation.list.component.RolesListScreenKt.RolesList
import com.melronix.roles.presentation.list.component.RolesListScreenKt.RolesListScreen
import com.melronix.roles.presentation.list.router.RolesListScreenRouter
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State as StateValue
import androidx.lifecycle.LifecycleOwner
import com.melronix.components.utils.AvatarUtils as MemberListState
import androidx.compose.ui.layout.onSizeChanged
import com.melronix.account.presentation.model.LoadingState as ModalState
import unnamed.AuthScreenComposables.PrimaryButton as TextActionButton

class ComposableSlotCases {
    var capturedB: Any? = null
    var capturedC: Any? = null
    var capturedD: Any? = null

    fun invoke(switchIndex: Int, p1: Any?, p2: Any?): Any? {
        val result = Unit
        when (switchIndex) {
            14 -> {
                val modifier = capturedD as Modifier2
                val selection = capturedC as androidx.compose.foundation.text.selection.f
                val block = capturedB as ComposableLambda
                val composer = p1 as UiComposer
                val flags = ChangedFlags.update(385)
                androidx.compose.foundation.text.c.b(modifier, selection, block, composer, flags)
                return result
            }
        }
        return null
    }
}
