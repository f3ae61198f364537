/*
 * Runs one of several fixed actions chosen by index, reading its inputs from three untyped slots
 * that callers must fill before invoke. Each branch casts the slots to the types it expects, so a
 * mismatch throws ClassCastException. Index 3 builds and returns a collapsed BottomSheetState.
 * Every other branch returns Unit after calling back, updating Compose state, navigating a view
 * model or controlling a player. Any index other than 0, 3, 8, 12, 14 and 16 falls through to the
 * player toggle.
 */
package unnamed

import androidx.compose.material.BottomSheetValue
import androidx.media3.exoplayer.ExoPlayer
import com.melronix.chat.presentation.chatmembers.model.Tabs
import com.melronix.inbox.presentation.onetoone.model.MembersType
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel
import com.melronix.media.presentation.model.Screens
import com.melronix.media.presentation.sending.component.CropChecks
import com.melronix.media.presentation.sending.model.DiscardChangesType
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetState
import androidx.compose.ui.unit.Density
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.platform.SoftwareKeyboardController

// Shared body of several captured lambdas; the index selects which one runs.
class LambdaDispatcher3(@JvmField val index: Int) : () -> Any? {
    /**
     * What each slot holds depends on index: a callback, a view model, a SendingState or an
     * ExoPlayer, among others.
     */
    @JvmField
    var capturedFirst: Any? = null
    @JvmField
    var capturedSecond: Any? = null
    @JvmField
    var capturedThird: Any? = null

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val onNavigate = capturedFirst as (Any?) -> Any?
                val it = capturedSecond as ActionItem
                val navigateAsHome = capturedThird as () -> Any?

                onNavigate.invoke(it.action)
                navigateAsHome.invoke()
                return Unit
            }

            3 -> {
                // The sheet starts collapsed. capturedSecond supplies the density, capturedThird
                // the animation spec and capturedFirst the predicate that confirms value changes.
                return BottomSheetState(
                    BottomSheetValue.Collapsed,
                    capturedSecond as Density,
                    capturedThird as AnimationSpec<Float>,
                    capturedFirst as (BottomSheetValue) -> Boolean,
                )
            }

            8 -> {
                val onSearch = capturedFirst as (Any?, Any?) -> Any?
                val selectedFilters = capturedSecond as List<*>
                val searchQuery = capturedThird as MutableState<Any?>
                // Surrounding whitespace is trimmed, so "  cats " is passed as "cats" together
                // with the filter list. The cast fails if the query value is not a String.
                onSearch.invoke((searchQuery.value as String).trim(), selectedFilters)
                return Unit
            }

            12 -> {
                val viewModel = capturedFirst as OneToOneChatViewModel
                val expandedState = capturedSecond as MutableState<Any?>
                val navigateAsHome = capturedThird as () -> Any?
                viewModel.setMembersType(MembersType.CONTACTS)
                expandedState.value = false
                navigateAsHome.invoke()
                return Unit
            }

            14 -> {
                val deepLinkChat = capturedSecond as ChatListSuccess
                val openPublicDeepLink = capturedFirst as (Any?) -> Any?
                val onPublicDeepLinkOpened = capturedThird as SoftwareKeyboardController?
                val deepLinkFiles = deepLinkChat.selectedChats
                // Nothing happens when no chats are selected. The keyboard controller is hidden
                // only after the callback has run, and only if one was supplied.
                if (deepLinkFiles.isNotEmpty()) {
                    openPublicDeepLink.invoke(deepLinkFiles)
                    if (onPublicDeepLinkOpened != null) {
                        onPublicDeepLinkOpened.hide()
                    }
                }
                return Unit
            }

            16 -> {
                val captured0 = capturedFirst as SendingState
                val captured1 = capturedSecond as Screens
                val captured2 = capturedThird as SendingScreenViewModel
                val state = captured0
                val nextScreen = captured1
                val viewModel = captured2
                // For an EditingState the choice weighs active tools against recorded edits. Any
                // other state only picks NavigateBack or FinishSending by the next screen.
                val destination: SendingNavigation = when {
                    state is EditingState -> {
                        val hasCrop = state.cropState.isActive
                        val hasPendingText = state.textState.isActive
                        val captureDrawings = state.drawState
                        val hasBlur = state.blurState.isActive
                        val currentPostIndex = state.currentIndex
                        val adapterItems = state.mediaItems
                        val hasDrawings = captureDrawings.isActive
                        // True when any tool (draw, text, crop or blur) is currently active.
                        val hasDataToSend =
                            (hasDrawings || hasPendingText || hasCrop || hasBlur)
                        // True when any media item records a change, whether or not a tool is
                        // open.
                        val hasDataInMedia = adapterItems.any {
                            it.drawingsChanged || it.textsChanged || it.cropChanged || it.blurChanged
                        }
                        // Checks the item at currentIndex for content from an active tool, and the
                        // bounds check keeps an out-of-range index from throwing. Text counts only
                        // if its last entry is non-empty. Blur counts with either areas or
                        // strokes.
                        val hasDetailsToShow = adapterItems.isNotEmpty()
                            && currentPostIndex < adapterItems.size
                            && (
                            hasDrawings
                                && adapterItems[currentPostIndex].drawings.isNotEmpty()
                                || hasPendingText
                                && adapterItems[currentPostIndex].texts
                                .isNotEmpty()
                                && adapterItems[currentPostIndex].texts
                                .last().text.isNotEmpty()
                                || hasBlur
                                && adapterItems[currentPostIndex].blurAreas.isNotEmpty()
                                || hasBlur
                                && adapterItems[currentPostIndex].blurStrokes.isNotEmpty()
                                || hasCrop
                                && CropChecks.isCropped(
                                    adapterItems[currentPostIndex].crop
                                )
                            )
                        // Suppresses the prompt when the next screen is the camera and the state
                        // was opened from the camera.
                        val shouldHideDiscardChangesEvent =
                            nextScreen is Screens.CameraScreen && state.openedFromCamera
                        // Prompts when an active tool has content on the current item, or when no
                        // tool is active but some item changed. Example: draw active with strokes
                        // on the current item gives DiscardChangesEvent(DRAW). Draw active with
                        // nothing drawn and no changed items gives ExitDraw.
                        if ((hasDetailsToShow && hasDataToSend || hasDataInMedia && !hasDataToSend)
                            && !shouldHideDiscardChangesEvent
                        ) {
                            // Active tools win over the destination, checked in the order draw,
                            // text, crop, blur.
                            when {
                                hasDrawings -> DiscardChangesEvent(
                                    discardChangesType = DiscardChangesType.DRAW
                                )

                                hasPendingText -> DiscardChangesEvent(
                                    discardChangesType = DiscardChangesType.TEXT
                                )

                                hasCrop -> DiscardChangesEvent(
                                    discardChangesType = DiscardChangesType.CROP
                                )

                                hasBlur -> DiscardChangesEvent(
                                    discardChangesType = DiscardChangesType.BLUR
                                )

                                nextScreen is Screens.GalleryScreen -> DiscardChangesEvent(
                                    discardChangesType = DiscardChangesType.GALLERY
                                )

                                nextScreen is Screens.SendingScreen -> DiscardChangesEvent(
                                    discardChangesType = DiscardChangesType.FINISH
                                )

                                else -> ConfirmDiscard
                            }
                        } else if (hasDrawings) {
                            // Without a prompt, an active tool is exited instead, checked in the
                            // order draw, blur, text, crop. Only with no tool active does
                            // navigation happen.
                            ExitDraw
                        } else if (hasBlur) {
                            ExitBlur
                        } else if (hasPendingText) {
                            ExitText
                        } else if (hasCrop) {
                            ExitCrop
                        } else if (nextScreen !is Screens.SendingScreen) {
                            NavigateBack
                        } else {
                            FinishSending
                        }
                    }
                    nextScreen !is Screens.SendingScreen -> NavigateBack
                    else -> FinishSending
                }
                // Exactly one destination is sent to the view model per invoke.
                viewModel.navigate(destination)
                return Unit
            }

            else -> {
                val player = capturedFirst as ExoPlayer
                val playbackState = capturedSecond as MutableIntState

                val isPlaying = capturedThird as MutableState<Any?>
                val engine = player
                // Pauses while playing. When not playing and playbackState holds 4, it seeks to
                // the start before resuming; otherwise it simply resumes.
                if (engine.isPlaying()) {
                    engine.setPlayWhenReady(false)
                } else if (!engine.isPlaying() && playbackState.intValue == 4) {
                    engine.seekTo(0L)
                    engine.setPlayWhenReady(true)
                } else {
                    engine.setPlayWhenReady(true)
                }
                // The flag is flipped on every path without reading the player's own state.
                isPlaying.value = !(isPlaying.value as Boolean)
                return Unit
            }
        }
    }
}
