/*
 * Dispatches a two-argument callback to one of many composable bodies, chosen by the integer fixed
 * at construction. A caller fills the three captured fields, then invokes the object with a
 * Composer and an Int of change flags. Each branch casts those fields to the types it needs. Most
 * branches forward the captured values to another screen or component, with flags from
 * ChangedFlags.update. Cases 4, 9, 10, 22 and 23 build their content inline, using the composer's
 * skip check and remembered values, and two private composable helpers wrap content in the app
 * theme or a snackbar host.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.PreviewActivity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.EditText
import com.melronix.chat.presentation.component.PhoneNumberActionsSheetContainer
import com.melronix.inbox.presentation.group.components.GroupComponentsKt.GroupScreen
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter
import com.melronix.lists.presentation.list.component.ListsListScreenKt.ListsListScreen
import com.melronix.lists.presentation.list.router.ListsListScreenRouter
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt.ListMembersScreen
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import com.melronix.media.presentation.filepicker.component.FilePickerComponentKt.FilePickerScreen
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
import androidx.lifecycle.LifecycleOwner
import com.melronix.components.utils.AvatarUtils
import androidx.compose.ui.layout.onSizeChanged

/**
 * Holds the branch index and up to three captured values. The same class serves every branch, so
 * the meaning and type of each captured field depend on switchIndex.
 */
class ComposableSlot(@JvmField val switchIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * First captured value. Each branch casts it to its own type, so it must hold a matching
     * non-null value before invoke, or the cast throws. The one exception is case 22, where it may
     * be a null AttachmentInfo.
     */
    @JvmField
    var capturedB: Any? = null
    /**
     * Second captured value. It is cast per branch like capturedB and must be set before invoke.
     */
    @JvmField
    var capturedC: Any? = null
    /**
     * Third captured value. In case 22 it is cast to Any and only later to MediaUiState inside the
     * skip check, so a wrong type fails only when that body runs.
     */
    @JvmField
    var capturedD: Any? = null

    /**
     * p1 must be the current Composer. p2, the Int change flags, is read only by the inline cases
     * 4, 9, 10, 22 and 23. The forwarding branches compute their flags from ChangedFlags.update
     * instead. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val result = Unit
        when (switchIndex) {
            4 -> {
                val modifier = capturedD as Modifier
                val state = capturedC as androidx.compose.runtime.MutableState<Any?>
                val content = capturedB as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two flag bits equal 2 (for example changed = 2), the parameters
                // count as unchanged and shouldExecute may skip the body. When they are 3 or 0 the
                // result is true. Bit 0 is passed as the second argument.
                val hasContent = (changed and 3) != 2
                if (composer.shouldExecute(hasContent, changed and 1)) {
                    val defaultModifier = ComposeDefaults.value
                    // On first composition rememberedValue returns Composer.Empty, so a holder
                    // wrapping the captured state is created and stored. Later passes reuse it, so
                    // a different state object captured afterwards is not picked up.
                    val menuOptionsState = composer.rememberedValue().let { existing ->
                        if (existing === empty) {
                            MutableStateHolder(0).also { holder ->
                                holder.state = state
                                // Orders the write of the holder's state field before the holder
                                // is stored in the slot table.
                                VarHandle.storeStoreFence()
                                composer.updateRememberedValue(holder)
                            }
                        } else {
                            existing
                        }
                    }
                    // The remembered holder serves as the size-change callback, so it receives
                    // each new IntSize of this node.
                    val boxModifier = modifier.onSizeChanged(menuOptionsState as (androidx.compose.ui.unit.IntSize) -> Unit)
                    // Layout policy from BoxHelper with TopStart alignment and true. It is set on
                    // the node below together with the modifier.
                    val measurePolicy = BoxHelper.measurePolicy(androidx.compose.ui.Alignment.TopStart, true)
                    // Key hash of the current composite group, folded from Long to Int and stored
                    // on the node.
                    val groupHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val compositionLocals = composer.currentCompositionLocalMap
                    val composedModifier = ComposeUiNodeFunctions.materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNodeFunctions.Constructor
                    // The node is started first. It is created when the composer is inserting
                    // (first composition) or reused otherwise, and only after that are its
                    // properties applied.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each property is passed to Base32Utils.updateIfChanged with the matching
                    // setter from ComposeUiNodeFunctions.
                    Base32Utils.updateIfChanged(composer, ComposeUiNodeFunctions.SetMeasurePolicy, measurePolicy)
                    Base32Utils.updateIfChanged(composer, ComposeUiNodeFunctions.SetResolvedCompositionLocals, compositionLocals)
                    Base32Utils.updateIfChanged(composer, ComposeUiNodeFunctions.SetCompositeKeyHash, groupHash)
                    Base32Utils.dispatchEvent(composer, ComposeUiNodeFunctions.ApplyOnDeactivatedNodeAssertion)
                    Base32Utils.updateIfChanged(composer, ComposeUiNodeFunctions.SetModifier, composedModifier)
                    // The captured content runs inside the node after its properties are set.
                    invokeContent(0, content, composer, true)
                } else {
                    // Skipped pass: the composer jumps past this group and keeps its previous
                    // content.
                    composer.skipToGroupEnd()
                }
                return result
            }
            5 -> {
                val items = capturedD as ActionItem
                val content = capturedC as (Any?) -> Any?
                val block = capturedB as () -> Any?
                val composer = p1 as Composer
                // Forwarding branch: p2 is ignored, the flags come from ChangedFlags.update, and
                // the captured values are passed through unchanged.
                val flags = ChangedFlags.update(1)
                ChatComposables.showMessageText(items, content, block, composer, flags)
                return result
            }
            7 -> {
                val modifier = capturedD as Modifier
                val text = capturedC as String
                val block = capturedB as () -> Any?
                val composer = p1 as Composer
                // Same forwarding pattern, but the flags come from ChangedFlags.update(7) instead
                // of 1.
                val flags = ChangedFlags.update(7)
                AuthScreenComposables.PrimaryButton(modifier, text, block, composer, flags)
                return result
            }
            8 -> {
                val sheetState = capturedD as kotlinx.coroutines.CoroutineScope
                val context = capturedC as androidx.compose.material.BottomSheetScaffoldState
                val scrollState = capturedB as androidx.compose.runtime.MutableState<Any?>
                val composer = p1 as Composer
                // Despite the local names, the values forwarded are a CoroutineScope, a
                // BottomSheetScaffoldState and a MutableState, in that order.
                val flags = ChangedFlags.update(385)
                AuthScreenComposables.BottomSheetContainer(sheetState, context, scrollState, composer, flags)
                return result
            }
            9 -> {
                val modifier = capturedD as AvatarUtils
                val router = capturedC as OneToOneChatRouter
                val launcher = capturedB as () -> Any?
                val composer = p1 as Composer
                val changed = p2 as Int
                val hasContent = (changed and 3) != 2
                if (composer.shouldExecute(hasContent, 1 and changed)) {
                    val defaultModifier = ComposeDefaults.value
                    val menuOptionsState = composer.rememberedValue().let { existing ->
                        if (existing === empty) {
                            // First composition creates a MutableState that starts at true and
                            // remembers it. Later passes reuse that same state.
                            mutableStateOf(true).also { composer.updateRememberedValue(it) }
                        } else {
                            existing
                        }
                    } as androidx.compose.runtime.MutableState<Any?>
                    menuOptionsState.value = true
                    // The dialog body is another slot object, case 7 of ComposableSlotLambda. It
                    // captures the AvatarUtils value, the remembered state, the router and the
                    // launcher.
                    val dialogContent = ComposableSlotLambda(7).also {
                        it.capturedC = modifier
                        it.capturedB = menuOptionsState
                        it.capturedD = router
                        it.capturedE = launcher
                    }
                    // Orders the four captured-field writes before the lambda object is handed to
                    // composableLambda.
                    VarHandle.storeStoreFence()
                    // Wraps the slot as a composable lambda under a fixed key with tracking
                    // enabled.
                    val dialog = composableLambda(composer, 294744123, true, dialogContent)
                    // AppTheme(false, dialog): invoke is not @Composable, so the themed content is
                    // called through a composable lambda.
                    val themed: @androidx.compose.runtime.Composable () -> Unit = { SlotAppTheme(dialog) }
                    (themed as Function2<Composer, Int, Unit>).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            10 -> {
                val visible = capturedD as androidx.compose.runtime.MutableState<Any?>
                val state = capturedC as AvatarUtils
                val router = capturedB as GroupChatRouter
                val composer = p1 as Composer
                val changed = p2 as Int
                val hasContent = (changed and 3) != 2
                if (composer.shouldExecute(hasContent, changed and 1)) {
                    val defaultModifier = ComposeDefaults.value
                    // Reading visible.value during composition subscribes this scope, so a change
                    // to the state recomposes this branch.
                    if (visible.value as Boolean) {
                        // Each branch has its own replace-group key. Switching between shown and
                        // hidden therefore replaces the group's contents rather than matching old
                        // slots against new ones.
                        composer.startReplaceGroup(-1967846042)
                        val onDismiss = composer.rememberedValue().let { existing ->
                            if (existing === empty) {
                                // The dismiss callback is remembered with the first visible state
                                // it sees. A different state object passed later is not picked up.
                                // closing the modal sets the visible state to false (ParamHolder 19)
                                ParamHolder(19).also {
                                    it.state = visible
                                    VarHandle.storeStoreFence()
                                    composer.updateRememberedValue(it)
                                }
                            } else {
                                existing
                            }
                        }
                        // GroupScreen receives the AvatarUtils value, the router and the
                        // remembered dismiss callback; the remaining arguments are passed as they
                        // stand.
                        GroupScreen(state, null, router, true, null, onDismiss as () -> Any?, composer, 200192, 18)
                        composer.endReplaceGroup()
                    } else {
                        // The hidden branch opens and closes an empty group, so the group
                        // structure stays balanced in both states.
                        composer.startReplaceGroup(-1967581767)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            11 -> {
                val modifier = capturedD as Modifier
                val navigator = capturedB as FilePickerScreenViewState
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                FilePickerScreen(modifier, navigator, content, composer, flags)
                return result
            }
            13 -> {
                val state = capturedD as AvatarUtils
                val editor = capturedB as UserProfileUi
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                ProfileComposables.ProfileHeader(state, editor, content, composer, flags)
                return result
            }
            18 -> {
                val state = capturedD as AvatarUtils
                val viewModel = capturedC as ListMembersViewModel
                val title = capturedB as String
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                ListMembersScreen(state, viewModel, title, composer, flags)
                return result
            }
            19 -> {
                val state = capturedD as AvatarUtils
                val viewModel = capturedC as ListsListViewModel
                val router = capturedB as ListsListScreenRouter
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                ListsListScreen(state, viewModel, router, composer, flags)
                return result
            }
            20 -> {
                val bitmap = capturedD as Bitmap
                val block = capturedB as () -> Any?
                val viewModel = capturedC as LoadingDataViewModel
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                loadingScreen(bitmap, block, viewModel, composer, flags)
                return result
            }
            22 -> {
                val event = capturedD as Any
                val attachment = capturedB as AttachmentInfo?
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val changed = p2 as Int
                val hasContent = (changed and 3) != 2
                if (composer.shouldExecute(hasContent, changed and 1)) {
                    val defaultModifier = ComposeDefaults.value
                    // The event is cast only here, inside the execute branch, so a skipped pass
                    // never checks its type.
                    val changeEvent = event as MediaUiState
                    val title = changeEvent.senderName
                    // Formats the time label with Android's DateFormat as day/month/four-digit
                    // year, then a 24-hour hour without a leading zero and two-digit minutes.
                    val subtitle = android.text.format.DateFormat.format("dd/MM/yyyy H:mm", changeEvent.timeLabel).toString()
                    // The position is shown one-based: index 0 of size 5 gives "1/5".
                    val statusText = "${changeEvent.index + 1}/${changeEvent.size}"
                    // With no attachment, the file size passed on is -1.
                    val fileSize = if (attachment != null) attachment.assetSize else -1L
                    val badgeText: String? = null
                    // The top bar gets the sender name, formatted time, no badge, the position
                    // text, the size and the captured content, with 0 as its change flags.
                    OpenMediaTopBar.TopBar(title, subtitle, badgeText, statusText, fileSize, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            23 -> {
                val title = capturedD as String
                val parent = capturedC as ViewGroup
                val view = capturedB as ComposeView
                val composer = p1 as Composer
                val changed = p2 as Int
                val hasContent = (changed and 3) != 2
                if (composer.shouldExecute(hasContent, changed and 1)) {
                    val defaultModifier = ComposeDefaults.value
                    // Both inputs are checked so each one is recorded
                    val inputsChanged = composer.changed(parent) or composer.changed(view)
                    var onDismissRequest = composer.rememberedValue()
                    // The remover is rebuilt on first composition or whenever parent or view
                    // differs from the last pass; otherwise the remembered one is reused. This way
                    // the dismiss callback always refers to the current parent and view.
                    if (inputsChanged || onDismissRequest === empty) {
                        // ViewRemover(1) captures the parent and the view. A store fence orders
                        // those writes before the remover is remembered.
                        val remover = ViewRemover(1)
                        onDismissRequest = remover
                        remover.parent = parent
                        remover.view = view
                        VarHandle.storeStoreFence()
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // The sheet container gets the title and the remover as its dismiss callback,
                    // run through TextComposable.run with this composer.
                    TextComposable.run(composer) { PhoneNumberActionsSheetContainer(title, onDismissRequest as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            28 -> {
                val state = capturedD as AvatarUtils
                val list = capturedB as RolesListState
                val content = capturedC as (Any?) -> Any?
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                RolesList(state, list, content, composer, flags)
                return result
            }
            else -> {
                val state = capturedD as AvatarUtils
                val viewModel = capturedC as RolesListViewModel
                val router = capturedB as RolesListScreenRouter
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                RolesListScreen(state, viewModel, router, composer, flags)
                return result
            }
        }
    }
}

/**
 * Case 24's snackbar host (the compiled call was material3's SnackbarHost with the default modifier and
 * [content] as the snackbar slot); ComposableSlot.invoke is not @Composable, so the case calls it through
 * a composable lambda.
 */
@androidx.compose.runtime.Composable
private fun SlotSnackbarHost(scaffold: SnackbarHostState, content: ComposableLambda) {
    // Each SnackbarData the host shows is passed to content as its first argument, along with the
    // current composer and 0 change flags.
    androidx.compose.material3.SnackbarHost(scaffold, snackbar = { data -> content.invoke(data, androidx.compose.runtime.currentComposer, 0) })
}

/** Case 9's theme wrapper: the app theme (no dynamic colour) around [content]. */
@androidx.compose.runtime.Composable
private fun SlotAppTheme(content: ComposableLambda) {
    // The ComposableLambda is cast to a no-argument composable function so it can serve as
    // AppTheme's content.
    AppTheme(false, content as @androidx.compose.runtime.Composable () -> Unit)
}
