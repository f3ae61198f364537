// Library-internal cases moved out of unnamed.ComposableSlot: copies of Compose foundation text selection internals
// (SelectionContainer restart lambda) and material RangeSlider start-thumb drag over its in-tree Animatable copy that no compiled code constructs; they stay out of the build (README).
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
import com.melronix.inbox.presentation.group.components.GroupComponentsKt.GroupScreen
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter
import com.melronix.lists.presentation.list.component.ListsListScreenKt.ListsListScreen
import com.melronix.lists.presentation.list.router.ListsListScreenRouter
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt.ListMembersScreen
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
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.melronix.components.utils.AvatarUtils
import androidx.compose.ui.layout.onSizeChanged
import com.melronix.account.presentation.model.LoadingState
import unnamed.AuthScreenComposables.PrimaryButton

/**
 * Dispatches one of several closures by case number over three untyped captures. Each case casts
 * capturedB, capturedC and capturedD to the types it needs, so a capture of the wrong type fails
 * with ClassCastException when that case runs. Most cases forward to a composable with fixed
 * changed flags; cases 3 and 16 run callbacks instead.
 */
class ComposableSlotCases {
    /**
     * capturedB, capturedC and capturedD carry a different meaning in each case and must be set
     * before invoke runs the case that reads them.
     */
    var capturedB: Any? = null
    var capturedC: Any? = null
    var capturedD: Any? = null

    /**
     * In the composable cases p1 is the Composer. Case 3 reads p1 as an Int index and case 16
     * reads it as a GestureScope. p2 is read only by cases 16, 24 and 25, where it is the offset
     * holder or the incoming changed flags.
     */
    fun invoke(switchIndex: Int, p1: Any?, p2: Any?): Any? {
        // Every listed case returns this Unit, which sets it apart from the null returned for an
        // unlisted index.
        val result = Unit
        when (switchIndex) {
            1 -> {
                val state = capturedD as LoadingState
                // Casting to a function type is unchecked, so a wrong lambda arity only fails
                // later, when the callee invokes it.
                val block = capturedB as () -> Any?
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // The captures are passed in the order AvatarActionSheet declares (D, B, C), not
                // in field order.
                AvatarActionSheet(state, block, content, composer, flags)
                return result
            }
            6 -> {
                val bitmap = capturedD as Bitmap
                val name = capturedC as String
                val block = capturedB as () -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // Passes bitmap, name and block in that order; the String cast on capturedC fails
                // for a null-free mismatch such as a CharSequence that is not a String.
                SenderAvatar(bitmap, name, block, composer, flags)
                return result
            }
            14 -> {
                val modifier = capturedD as Modifier
                val selection = capturedC as androidx.compose.foundation.text.selection.f
                val block = capturedB as ComposableLambda
                val composer = p1 as Composer
                // This case and case 21 pass 385 to ChangedFlags.update, while the other
                // delegating cases pass 1.
                val flags = ChangedFlags.update(385)
                // block is passed as a ComposableLambda, so capturedB must hold a ComposableLambda
                // instance and not a plain function.
                androidx.compose.foundation.text.c.b(modifier, selection, block, composer, flags)
                return result
            }
            16 -> {
                // first is the only value this case writes; second is read as the upper bound and
                // left unchanged.
                val first = capturedD as Animatable2
                val second = capturedB as Animatable2
                val content = capturedC as (Any?) -> Any?
                val scope = p1 as GestureScope
                // Only the high 32 bits of packedValue are read below; the low half plays no part
                // in this case.
                val offset = p2 as OffsetHolder
                val currentFirst = first.current()
                // The high 32 bits of packedValue hold a float's bits, and that value is added to
                // the current first value. For example, with first at 5, an offset of 10 and
                // second at 12, 15 is clamped to 12.
                val newFirst = java.lang.Float.intBitsToFloat((offset.packedValue shr 32).toInt()) + currentFirst
                // Clamping to [0, second] keeps first from passing second. If second is below 0,
                // the result depends on how Ranges.clamp treats an inverted range.
                first.updateValue(Ranges.clamp(newFirst, 0.0f, second.current()))
                // The callback always receives the stored values after clamping, not the raw sum.
                content.invoke(Color2.box(AppHelpers.pack(first.current(), second.current())))
                return result
            }

            0 -> {
                // LifecycleOwner comes from capturedD while the two lambdas come from C and B; the
                // callee takes them in D, C, B order.
                val lifecycleOwner = capturedD as LifecycleOwner
                val content = capturedC as (Any?) -> Any?
                val block = capturedB as () -> Any?
                val composer = p1 as Composer
                // Delegating cases pass ChangedFlags.update with a fixed argument instead of p2.
                // The callee therefore gets the same flags on every call, whatever the caller
                // reported.
                val flags = ChangedFlags.update(1)
                LifecycleSection.Content(lifecycleOwner, content, block, composer, flags)
                return result
            }

            2 -> {
                // capturedD is cast to AvatarUtils and handed on as the first argument of
                // ActivityContent.
                val state = capturedD as AvatarUtils
                val list = capturedB as ListItems
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                ActivityContent(state, list, content, composer, flags)
                return result
            }

            3 -> {
                // The element is read each time invoke runs, so the latest EditText assigned to
                // the Ref is the one used.
                val editRef = capturedD as Ref.ObjectRef<*>
                val recipients = capturedB as RecipientList
                val onChange = capturedC as (Any?) -> Any?
                val index = p1 as Int
                // A null element means there is no EditText yet, and onChange is then not called
                // at all. A null Editable is read as the empty string, so recipients still receive
                // an update.
                val editText = editRef.element as EditText?
                if (editText != null) {
                    val text: String = editText.text?.toString() ?: ""
                    // For example, with index 2 and text "abc", onChange receives whatever
                    // recipients.withText(2, "abc") returns.
                    onChange.invoke(recipients.withText(index, text))
                }
                // Returns Unit whether or not onChange ran.
                return result
            }

            12 -> {
                val modifier = capturedD as Modifier
                val source = capturedB as SourceHolder
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // Arguments go in D, B, C order; swapping capturedB and capturedC at the capture
                // site would break the casts above.
                SourceSection.Content(modifier, source, content, composer, flags)
                return result
            }

            15 -> {
                val modifier = capturedD as Modifier
                val source = capturedB as ComposeLambdaSource
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // Same shape as case 12, but capturedB must be a ComposeLambdaSource.
                LambdaSourceSection.Content(modifier, source, content, composer, flags)
                return result
            }

            17 -> {
                val data = capturedD as DataHolder
                val content = capturedC as (Any?) -> Any?
                val modifier = capturedB as Modifier
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // modifier comes third here, after data and content, which differs from cases 12
                // and 15 where it comes first.
                ChatScreenComponents.DataRow(data, content, modifier, composer, flags)
                return result
            }

            21 -> {
                val scope = capturedD as ScopeHolder
                val slot = capturedC as ContentSlot2
                val block = capturedB as ComposableLambda
                val composer = p1 as Composer
                val flags = ChangedFlags.update(385)
                // block must already be a ComposableLambda; it is passed through without being
                // wrapped.
                SlotSection.Content(scope, slot, block, composer, flags)
                return result
            }

            24 -> {
                val scaffold = capturedD as SnackbarHostState
                val startState = capturedC as State<Any?>
                val endState = capturedB as State<Any?>
                val composer = p1 as Composer
                // Unlike the delegating cases, this case reads the caller's changed flags from p2
                // and uses them below.
                val changed = p2 as Int
                // hasContent is false only when the low two bits equal 2. For example, changed 2
                // gives false and changed 3 gives true.
                val hasContent = (changed and 3) != 2
                if ((composer as Composer).shouldExecute(hasContent, changed and 1)) {
                    val defaultModifier = ComposeDefaults.value
                    // The fence publishes both state fields before the content lambda is created
                    // and handed to the composer.
                    val slotContent = StatePairContent(1).also {
                        it.startState = startState
                        it.endState = endState
                        VarHandle.storeStoreFence()
                    }
                    // The fixed key lets the composer match this lambda's group across passes.
                    val content = composableLambda(composer, -1434048960, true, slotContent)
                    val snackbarHost: @androidx.compose.runtime.Composable () -> Unit = { SlotSnackbarHost(scaffold, content) }
                    (snackbarHost as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
                } else {
                    // Skipping must go through skipToGroupEnd so the slot table stays aligned with
                    // the group this case would have emitted.
                    composer.skipToGroupEnd()
                }
                return result
            }

            25 -> {
                val first = capturedD as String
                val second = capturedC as String
                val args = capturedB as Array<Any?>
                val composer = p1 as Composer
                // changed comes from p2 and steers the shouldExecute check below, as in case 24.
                val changed = p2 as Int
                val previewMarker = PreviewActivity.b
                val hasContent = (changed and 3) != 2
                if ((composer as Composer).shouldExecute(hasContent, changed and 1)) {
                    val defaultModifier = ComposeDefaults.value
                    // args is spread as the trailing parameters. Its length and order must match
                    // what invokeComposable expects for first and second.
                    androidx.compose.ui.tooling.ComposableInvoker.invokeComposable(first, second, composer, *args)
                } else {
                    // When the call can be skipped, the whole group is skipped and
                    // invokeComposable does not run.
                    composer.skipToGroupEnd()
                }
                return result
            }

            26 -> {
                val list = capturedD as List<*>
                val title = capturedB as String
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // list and title come from capturedD and capturedB, and content from capturedC.
                ChatScreenComponents.ReactionTabsRow(list, title, content, composer, flags)
                return result
            }

            27 -> {
                val state = capturedD as AvatarUtils
                val list = capturedC as List<*>
                val block = capturedB as () -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                // state, list and block are passed in D, C, B order, matching
                // ChatListComponents.Content.
                ChatListComponents.Content(state, list, block, composer, flags)
                return result
            }
        }
        // An unlisted index such as 4 or 5 falls through the when and yields null instead of Unit.
        return null
    }
}
