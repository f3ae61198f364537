/*
 * One callable object stands in for many different one-argument callbacks, and the integer caseId
 * fixed at construction picks which one runs. Each case casts the three capture fields and the
 * argument to the types it expects, then does its own work. The capture fields must be set before
 * invoke is called, because no branch checks them for null and a wrong type fails with a
 * ClassCastException. Most cases return Unit, but case 9 returns a new BottomSheetState and case
 * 27 hands off to populateItems.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel
import com.melronix.avatar.presentation.model.Screens
import com.melronix.inbox.presentation.group.model.Tabs
import com.melronix.media.presentation.sending.model.Mention
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SheetState
import androidx.fragment.app.Fragment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.semantics.onLongClick
import kotlinx.coroutines.launch
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel

class MultiCaseLambda(@JvmField val caseId: Int) : (Any?) -> Any? {
    /**
     * First captured value; its type depends on caseId, for example a callback in cases 2, 3, 7
     * and 11 or a view model in case 5.
     */
    @JvmField
    var captureOne: Any? = null

    @JvmField
    var captureTwo: Any? = null

    @JvmField
    var captureThree: Any? = null

    /**
     * Body of case 27. The argument must be a LazyListScope; the key, content-type and row objects
     * built here are all given the same captured list.
     */
    private fun populateItems(it: Any?): Any? {
        val items = captureOne as ArrayList<Any?>
        val state = captureTwo as com.melronix.components.utils.AvatarUtils
        val content = captureThree as (Any?) -> Any?
        val scope = it as LazyListScope
        val keyLambda = ItemKeyLambda(28)
        // The size is read once, so the number of items registered is the list size at the time of
        // this call.
        val size = items.size
        val key = KeyedItemLambda(26)
        key.captureOne = keyLambda
        key.captureTwo = items
        val contentType = ItemContentTypeLambda(1)
        contentType.captureOne = items
        val row = ItemRowContent()
        row.captureOne = items
        row.captureTwo = state
        row.captureThree = content
        // Each lazy item calls the row object with its item scope, its index, the current composer
        // and 0.
        scope.items(size, key, contentType) { index -> row(this, index, currentComposer, 0) }
        return Unit
    }

    /**
     * Dispatches on caseId; the argument's expected type differs per case, and a mismatch throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        return when (caseId) {
            2 -> {
                val i = captureOne as (Any?, Any?) -> Any?
                val tab = captureTwo as Tabs
                val selectedMediaRequest = captureThree as MutableState<Any?>
                val mediaRequest = it as String

                // The callback runs while the state still holds the previous string; the state is
                // updated only afterwards.
                i(tab, mediaRequest)

                selectedMediaRequest.value = mediaRequest
                Unit
            }

            3 -> {
                val i = captureOne as (Any?, Any?) -> Any?
                val tab = captureTwo as com.melronix.chat.presentation.addmembers.model.Tabs
                val selectedMediaRequest = captureThree as MutableState<Any?>
                val mediaRequest = it as String

                i(tab, mediaRequest)

                selectedMediaRequest.value = mediaRequest
                Unit
            }

            5 -> {
                val galleryViewModel = captureOne as GalleryScreenViewModel
                val cameraViewModel = captureTwo as CameraScreenViewModel
                val croppingViewModel = captureThree as CroppingScreenViewModel
                // The three registrations below share one shape: a view model is wrapped in an
                // AvatarDestinationContent, turned into a composable lambda instance, and
                // registered for a Screens class with an empty map and an empty list.
                val builder = it as NavGraphBuilder
                val galleryContent = AvatarDestinationContent(1)
                galleryContent.captureOne = galleryViewModel
                val gallery = composableLambdaInstance(-1505992697, true, galleryContent)
                NavGraphBuilders.composableFor(
                    builder, Screens.GalleryScreen::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), gallery
                )
                val cameraContent = AvatarDestinationContent(2)
                cameraContent.captureOne = cameraViewModel
                val camera = composableLambdaInstance(-1184504194, true, cameraContent)
                NavGraphBuilders.composableFor(
                    builder, Screens.CameraScreen::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), camera
                )
                val croppingContent = AvatarDestinationContent(3)
                croppingContent.captureOne = croppingViewModel
                val cropping = composableLambdaInstance(-1126521921, true, croppingContent)
                NavGraphBuilders.composableFor(
                    builder, Screens.CroppingScreen::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), cropping
                )
                Unit
            }

            7 -> {
                val onMessageChanged = captureOne as (Any?) -> Any?
                val lastReceivedValue = captureTwo as MutableState<Any?>
                val lastMessageValue = captureThree as MutableState<Any?>
                val state = it as TextFieldValue

                // The whole TextFieldValue, selection included, is stored even when the text has
                // not changed.
                lastReceivedValue.value = state

                // The comparison must come before the next line overwrites the stored text. For
                // example, stored "hi" and new "hi!" gives true, while a cursor move alone keeps
                // the text equal and gives false.
                val messageChanged = lastMessageValue.value != state.annotatedString.text

                lastMessageValue.value = state.annotatedString.text

                // So the callback fires only on text edits, and it receives plain text.
                if (messageChanged) onMessageChanged(state.annotatedString.text)
                Unit
            }

            8 -> {
                val label = captureOne as String
                val scope = captureTwo as CoroutineScope
                val sheetState = captureThree as androidx.compose.material3.TooltipState
                val receiver = it as SemanticsPropertyReceiver
                // The long-click handler launches show() on the captured scope and returns true at
                // once, without waiting for the tooltip to appear.
                receiver.onLongClick(label) {
                    scope.launch { sheetState.show() }
                    true
                }
                Unit
            }

            9 -> {
                val density = captureOne as Density
                val animationSpec = captureTwo as AnimationSpec<Float>
                val confirmValueChange = captureThree as (BottomSheetValue) -> Boolean
                val value = it as BottomSheetValue
                // Unlike most cases this returns a value: a new BottomSheetState that starts at
                // the given sheet value.
                BottomSheetState(value, density, animationSpec, confirmValueChange)
            }

            11 -> {
                val i = captureOne as (Any?) -> Any?
                val externalMentions = captureTwo as List<Any?>
                val s = captureThree as MutableState<Any?>
                val mention = it as String

                i(mention)

                // Every entry is cast to ChatMessage, so any other element type throws. When
                // nothing matches, the index is -1 and the state is left as it was.
                var index = externalMentions.indexOfFirst { item -> (item as ChatMessage).messageId == mention }
                // Move on to the entry after the matching one, wrapping around at the end
                if (index >= 0) {
                    // Example: with three entries and a match at index 2, the index becomes 3 and
                    // 3 mod 3 is 0, so the first entry's messageId is chosen.
                    index++
                    s.value = (externalMentions[index.mod(externalMentions.size)] as ChatMessage).messageId
                }
                Unit
            }

            17 -> {
                val sheetState = captureOne as MutableState<Any?>
                val skipPartiallyExpandedState = captureTwo as String
                val coroutineScope = captureThree as (Any?) -> Any?
                val it2 = it as UserListEntry

                // An AvatarState entry has no user id. Any other UserListEntry subtype throws
                // NoWhenBranchMatchedException, both here and in the name lookup below.
                val userId = when (it2) {
                    is AvatarState -> null
                    is UserAvatarInfo -> it2.userId
                    else -> throw NoWhenBranchMatchedException()
                }
                val mention = Mention(userId, (sheetState.value as MentionQuery).anchor)
                // The query length is the query text length plus one; for example, text "ann"
                // gives 4.
                val offset = (sheetState.value as MentionQuery).text.length + 1
                // An AvatarState entry uses the captured string as its display name.
                val name = when (it2) {
                    is AvatarState -> skipPartiallyExpandedState
                    is UserAvatarInfo -> it2.name
                    else -> throw NoWhenBranchMatchedException()
                }
                val insertion = MentionSelected()
                insertion.mention = mention
                insertion.queryLength = offset
                // The replacement ends with a space, so the name Ann gives "@Ann ".
                insertion.replacement = "@$name "
                coroutineScope(insertion)
                val value = sheetState.value as MentionQuery
                // After the callback has received the insertion, the query is written back with
                // the same anchor and text and its third field set to false.
                sheetState.value = MentionQuery(value.anchor, value.text, false)
                Unit
            }

            27 -> populateItems(it)

            else -> {
                // Default branch, reached by every caseId not matched above.
                val viewModel = captureOne as HapticFeedback
                val imageFullScreenMode = captureTwo as (Any?) -> Any?
                val i: State<Any?> = captureThree as MutableState<Any?>

                // A message whose deletedState is non-null gets neither haptic feedback nor a
                // MessageClicked event.
                if ((i.value as ChatMessage).deletedState == null) {
                    viewModel.performHapticFeedback(HapticFeedbackType.LongPress)
                    val value = i.value as ChatMessage
                    imageFullScreenMode(MessageClicked(value))
                }
                Unit
            }
        }
    }
}
