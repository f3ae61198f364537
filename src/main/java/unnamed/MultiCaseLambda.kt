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
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel as CameraViewModel
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel as CroppingViewModel
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel as GalleryViewModel
import com.melronix.avatar.presentation.model.Screens
import com.melronix.inbox.presentation.group.model.Tabs
import com.melronix.media.presentation.sending.model.Mention
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SheetState
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.fragment.app.Fragment
import androidx.compose.runtime.MutableState as MutableValueHolder
import androidx.compose.runtime.MutableState as SnapshotValueState
import androidx.compose.runtime.State as ValueHolder
import androidx.compose.ui.layout.Placeable as MeasuredPlaceable
import androidx.compose.ui.layout.MeasureScope as LayoutMeasureScope
import androidx.compose.ui.unit.Density as PxDensity
import androidx.compose.ui.layout.IntrinsicMeasureScope as IntrinsicsScope
import androidx.navigation.NavGraphBuilder as NavGraphRouteBuilder
import androidx.compose.foundation.lazy.LazyListScope as LazyItemsBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.compose.animation.core.AnimationSpec as AnimSpec
import androidx.compose.material.BottomSheetState as SheetStateModel
import androidx.compose.ui.hapticfeedback.HapticFeedback as HapticFeedbackHandle
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.navigation.NavHostController as AppNavController
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.semantics.onLongClick
import kotlinx.coroutines.launch
import unnamed.ServerHealthViewModel as ConnectionDiagnoseViewModel
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel
import unnamed.UserListEntry as MentionCandidate
import unnamed.AvatarState as EveryoneCandidate
import unnamed.UserAvatarInfo as MemberCandidate
import unnamed.MentionSelected as MentionInsertion

/**
 * One function object serves many unrelated callbacks; caseId picks the branch in invoke, and the
 * three capture slots must be filled by the creator with the types that branch casts them to, or
 * the cast throws.
 */
class MultiCaseLambda(@JvmField val caseId: Int) : (Any?) -> Any? {
    @JvmField
    var captureOne: Any? = null

    @JvmField
    var captureTwo: Any? = null

    @JvmField
    var captureThree: Any? = null

    /**
     * Builds a lazy item list from captureOne, so the item count is read once here and later
     * changes to the list are not seen until this runs again.
     */
    private fun populateItems(it: Any?): Any? {
        val items = captureOne as ArrayList<Any?>
        val state = captureTwo as com.melronix.components.utils.AvatarUtils
        val content = captureThree as (Any?) -> Any?
        val scope = it as LazyItemsBuilder
        val keyLambda = ItemKeyLambda(28)
        val size = items.size
        // The key lambda gets both the key selector and the list, so keys come from the items
        // themselves rather than from their positions.
        val key = KeyedItemLambda(26)
        key.captureOne = keyLambda
        key.captureTwo = items
        val contentType = ItemContentTypeLambda(1)
        contentType.captureOne = items
        // The row content takes the same list, style and content callback, so each row renders the
        // item at its index in the list.
        val row = ItemRowContent()
        row.captureOne = items
        row.captureTwo = state
        row.captureThree = content
        scope.items(size, key, contentType, composableLambdaInstance(802480018, true, row) as @Composable LazyItemScope.(Int) -> Unit)
        return Unit
    }

    /**
     * Each branch ignores captures it does not need; a caseId with no branch of its own falls
     * through to the else branch.
     */
    override fun invoke(it: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Registers the about and connection diagnose destinations; both share the
                // controller so each screen can navigate on from itself.
                val r = captureOne as AppNavController
                val groupId2 = captureTwo as AboutViewModel
                val snackbarHostState = captureThree as ConnectionDiagnoseViewModel
                val context = it as NavGraphRouteBuilder
                val aboutContent = SettingsDestinationContent(0)
                aboutContent.captureOne = r
                aboutContent.captureTwo = groupId2
                NavGraphBuilders.composable(
                    context,
                    "about_screen",
                    composableLambdaInstance(680905996, true, aboutContent)
                )
                // The second destination reuses the same content class with a different case,
                // passing the diagnose view model instead.
                val diagnoseContent = SettingsDestinationContent(1)
                diagnoseContent.captureOne = r
                diagnoseContent.captureTwo = snackbarHostState
                NavGraphBuilders.composable(
                    context,
                    "connection_diagnose_screen",
                    composableLambdaInstance(-1666275709, true, diagnoseContent)
                )
                Unit
            }

            // Adds an observer to the lifecycle and returns a dispose callback holding the same
            // observer, so the callback can remove exactly what was added.
            1 -> {
                val state = captureOne as LifecycleHost
                val it2 = captureTwo as (Any?) -> Any?
                val r = captureThree as () -> Any?
                val observer = EventObserverLambda(0)
                observer.captureOne = it2
                state.lifecycle.addObserver(observer)
                val result = DisposeLambda(0)
                result.captureOne = r
                result.captureTwo = state
                result.captureThree = observer
                result
            }

            // The callback runs before the selection is stored, so it still sees the previous
            // selection when it reads the holder.
            2 -> {
                val i = captureOne as (Any?, Any?) -> Any?
                val tab = captureTwo as Tabs
                val selectedMediaRequest = captureThree as MutableValueHolder<Any?>
                val mediaRequest = it as String

                i(tab, mediaRequest)

                selectedMediaRequest.value = mediaRequest
                Unit
            }

            // Same as case 2, but for the add-members tab type.
            3 -> {
                val i = captureOne as (Any?, Any?) -> Any?
                val tab = captureTwo as com.melronix.chat.presentation.addmembers.model.Tabs
                val selectedMediaRequest = captureThree as MutableValueHolder<Any?>
                val mediaRequest = it as String

                i(tab, mediaRequest)

                selectedMediaRequest.value = mediaRequest
                Unit
            }

            // Registers the gallery, camera and cropping screens by route class; each gets only
            // its own view model and no arguments or deep links.
            5 -> {
                val galleryViewModel = captureOne as GalleryViewModel
                val cameraViewModel = captureTwo as CameraViewModel
                val croppingViewModel = captureThree as CroppingViewModel
                val builder = it as NavGraphRouteBuilder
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

            // Only the text counts as a change, so a move of the selection or cursor stores the
            // new state without calling onMessageChanged.
            7 -> {
                val onMessageChanged = captureOne as (Any?) -> Any?
                val lastReceivedValue = captureTwo as MutableValueHolder<Any?>
                val lastMessageValue = captureThree as MutableValueHolder<Any?>
                val state = it as EditorValue

                lastReceivedValue.value = state

                val messageChanged = lastMessageValue.value != state.annotatedString.text

                lastMessageValue.value = state.annotatedString.text

                if (messageChanged) onMessageChanged(state.annotatedString.text)
                Unit
            }

            // Adds an accessibility action with the given label that runs the sheet action in the
            // given scope.
            8 -> {
                val label = captureOne as String
                val scope = captureTwo as LaunchScope
                val sheetState = captureThree as androidx.compose.material3.TooltipState
                val receiver = it as SemanticsReceiver
                receiver.onLongClick(label) {
                    scope.launch { sheetState.show() }
                    true
                }
                Unit
            }

            // Builds a fresh sheet model for the given start value, used as a saved-state restore
            // factory.
            9 -> {
                val density = captureOne as PxDensity
                val animationSpec = captureTwo as AnimSpec<Float>
                val confirmValueChange = captureThree as (BottomSheetValue) -> Boolean
                val value = it as BottomSheetValue
                SheetStateModel(value, density, animationSpec, confirmValueChange)
            }

            // Turns a tap on a poll option into a vote action; the content must be poll content or
            // the cast throws.
            10 -> {
                val onAction = captureOne as (Any?) -> Any?
                val message = captureTwo as ChatMessage
                val content = captureThree as MessageContent
                val optionIndex = it as Int
                val vote = PollVoted()
                vote.messageId = message.id
                vote.pollId = (content as PollContent).pollId
                vote.optionIndex = optionIndex
                onAction(vote)
                Unit
            }

            // Selects the mention after the one just handled, so repeated calls step through the
            // list. For example, in a list of 3 a match at index 2 wraps to index 0. An id not in
            // the list leaves the selection unchanged.
            11 -> {
                val i = captureOne as (Any?) -> Any?
                val externalMentions = captureTwo as List<Any?>
                val s = captureThree as MutableValueHolder<Any?>
                val mention = it as String

                i(mention)

                var index = externalMentions.indexOfFirst { item -> (item as ChatMessage).id == mention }
                // Move on to the entry after the matching one, wrapping around at the end
                if (index >= 0) {
                    index++
                    s.value = (externalMentions[index.mod(externalMentions.size)] as ChatMessage).id
                }
                Unit
            }

            // Maps each message action to a UI effect; external actions go to onExternal instead,
            // and an action type not listed here throws.
            12 -> {
                val onEffect = captureOne as (Any?) -> Any?
                val screenState = captureTwo as ChatScreenState
                val onExternal = captureThree as (Any?) -> Any?
                val action = it as MessageAction
                when (action) {
                    is MessageClicked -> {
                        val effect = ShowMessageEffect()
                        effect.message = action.message
                        onEffect(effect)
                    }

                    is PreviewClicked -> when (val preview = action.preview) {
                        is UrlPreview -> {
                            val effect = OpenUrlEffect()
                            effect.url = preview.url
                            onEffect(effect)
                        }

                        is EmptyPreview -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }

                    is ImageClicked -> onEffect(OpenMediaEffect(screenState.chatId, action.mediaId, "visual_media"))
                    is VideoClicked -> onEffect(OpenMediaEffect(screenState.chatId, action.mediaId, "visual_media"))
                    is FileClicked -> onEffect(OpenMediaEffect(screenState.chatId, action.mediaId, "files_media"))

                    is LocationClicked -> {
                        // A location click on a message whose content is not location content is
                        // ignored.
                        val message = action.message
                        val location = message.content as? LocationContent
                        if (location != null) {
                            val effect = OpenLocationEffect()
                            effect.chatId = screenState.chatId
                            effect.latitude = location.latitude
                            effect.longitude = location.longitude
                            effect.title = location.title
                            effect.senderId = message.senderId
                            effect.address = location.address
                            onEffect(effect)
                        }
                    }

                    is LiveLocationClicked -> {
                        // A live location click on a message whose content is not live location
                        // content is ignored.
                        val message = action.message
                        val location = message.content as? LiveLocationContent
                        if (location != null) {
                            val effect = OpenLiveLocationEffect()
                            effect.chatId = screenState.chatId
                            effect.latitude = location.latitude
                            effect.longitude = location.longitude
                            effect.senderId = message.senderId
                            effect.isActive = location.isActive
                            onEffect(effect)
                        }
                    }

                    is SenderClicked -> {
                        val effect = OpenSenderEffect()
                        effect.chatId = screenState.chatId
                        effect.senderId = action.sender.id
                        onEffect(effect)
                    }

                    is ReplyClicked -> {
                        val effect = OpenReplyEffect()
                        effect.chatId = screenState.chatId
                        effect.messageId = action.messageId
                        effect.replyId = action.replyId
                        onEffect(effect)
                    }

                    is ReactionsClicked -> onEffect(ShowReactionsEffect(screenState.chatId, action.messageId, action.reaction))
                    is ThreadClicked -> onEffect(OpenThreadEffect(screenState.chatId, action.messageId, action.threadId))

                    is MentionClicked -> {
                        val effect = OpenMentionEffect()
                        effect.userId = action.userId
                        effect.name = action.name
                        onEffect(effect)
                    }

                    is ContactClicked -> {
                        val contact = action.contact
                        val effect = OpenContactEffect()
                        effect.id = contact.id
                        effect.phone = contact.phone
                        effect.email = contact.email
                        effect.firstName = contact.firstName
                        effect.lastName = contact.lastName
                        onEffect(effect)
                    }

                    is CallClicked -> onEffect(StartCallEffect(action.userId, action.name))

                    is PollVoted -> {
                        val effect = SubmitVoteEffect()
                        effect.messageId = action.messageId
                        effect.pollId = action.pollId
                        effect.optionIndex = action.optionIndex
                        onEffect(effect)
                    }

                    is CallBackClicked -> onEffect(StartCallEffect(action.userId, action.name))

                    is PollClicked -> {
                        // A poll click on a message whose content is not poll content is ignored;
                        // otherwise the options are copied into view models for the effect.
                        val message = action.message
                        val content = message.content
                        if (content is PollContent) {
                            val options = content.options.map { option ->
                                val model = PollOptionModel()
                                model.index = option.index
                                model.text = option.text
                                model.votes = option.votes
                                model
                            }
                            val effect = OpenPollEffect()
                            effect.chatId = screenState.chatId
                            effect.pollId = content.pollId
                            effect.question = content.question
                            effect.senderId = message.senderId
                            effect.votedIndex = content.votedIndex
                            effect.isClosed = content.isClosed
                            effect.options = options
                            onEffect(effect)
                        }
                    }

                    is ExternalActionClicked -> onExternal(action.payload)

                    is AttachmentActionClicked -> {
                        val effect = HandleAttachmentEffect()
                        effect.chatId = screenState.chatId
                        effect.message = action.message
                        effect.action = action.action
                        onEffect(effect)
                    }

                    is MessageMenuClicked -> {
                        val effect = ShowMessageMenuEffect()
                        effect.message = action.message
                        onEffect(effect)
                    }

                    is UrlClicked -> {
                        val effect = OpenUrlEffect()
                        effect.url = action.url
                        onEffect(effect)
                    }

                    is HashtagClicked -> {
                        val effect = OpenHashtagEffect()
                        effect.channelId = action.channelId
                        effect.tag = action.tag
                        onEffect(effect)
                    }

                    is EmailClicked -> {
                        val effect = ComposeEmailEffect()
                        effect.address = action.address
                        onEffect(effect)
                    }

                    is PhoneClicked -> {
                        val effect = DialPhoneEffect()
                        effect.number = action.number
                        onEffect(effect)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // With fixed tabs, positions 0 to 3 map in order and any other position falls back to
            // ALL.
            13 -> {
                val uiState = captureOne as ChatMembersUiState
                val onAction = captureTwo as (Any?) -> Any?
                val pagerState = captureThree as TabPagerState
                val position = it as Int
                val tabs = if (uiState.hasDynamicTabs) {
                    com.melronix.chat.presentation.chatmembers.model.Tabs.fromPosition(position)
                } else {
                    when (position) {
                        0 -> com.melronix.chat.presentation.chatmembers.model.Tabs.ALL
                        1 -> com.melronix.chat.presentation.chatmembers.model.Tabs.ADMINS
                        2 -> com.melronix.chat.presentation.chatmembers.model.Tabs.CIRCLES
                        3 -> com.melronix.chat.presentation.chatmembers.model.Tabs.BOTS
                        else -> com.melronix.chat.presentation.chatmembers.model.Tabs.ALL
                    }
                }
                val selected = TabSelected()
                selected.tab = tabs
                onAction(selected)
                // The pager moves to the tab's own position, which may differ from the tapped
                // position when the tab was the fallback.
                pagerState.selectTab(tabs.position)
                Unit
            }

            // The search text is stored before the action is sent, and the action is tagged with
            // the tab the pager shows now.
            14 -> {
                val enteredMediaFileIdentifier = captureOne as MutableValueHolder<Any?>
                val pagerState = captureTwo as TabPagerState
                val onAction = captureThree as (Any?) -> Any?
                val mediaFileIdentifier = it as String

                enteredMediaFileIdentifier.value = mediaFileIdentifier

                val tabs = com.melronix.chat.presentation.chatmembers.model.Tabs.fromPosition(pagerState.selectedTab())
                onAction(MembersSearchChanged(tabs, mediaFileIdentifier))
                Unit
            }

            // The rows are laid out from a sorted copy, while the unsorted entries are passed to
            // each row as well.
            15 -> {
                val entries = captureOne as List<Any?>
                val rowStyle = captureTwo as ItemRowStyle
                val onItemEvent = captureThree as (Any?, Any?) -> Any?
                val scope = it as LazyItemsBuilder
                val sorted = entries.sortedWith(ItemComparatorLambda(28))
                val keySelector = ItemKeySelector(16)
                val size = sorted.size
                val key = KeyedItemLambda(13)
                key.captureOne = keySelector
                key.captureTwo = sorted
                val contentType = ItemContentTypeSelector(10)
                contentType.captureOne = sorted
                val content = SortedItemRowContent(0)
                content.captureOne = sorted
                content.captureTwo = rowStyle
                content.captureFour = onItemEvent
                content.captureThree = entries
                scope.items(size, key, contentType, composableLambdaInstance(2039820996, true, content) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }

            // Inserts the picked mention; the everyone entry has no user id and uses the captured
            // label as its name.
            17 -> {
                val sheetState = captureOne as MutableValueHolder<Any?>
                val skipPartiallyExpandedState = captureTwo as String
                val coroutineScope = captureThree as (Any?) -> Any?
                val it2 = it as MentionCandidate

                val userId = when (it2) {
                    is EveryoneCandidate -> null
                    is MemberCandidate -> it2.userId
                    else -> throw NoWhenBranchMatchedException()
                }
                val mention = Mention(userId, (sheetState.value as MentionQuery).anchor)
                // The insert offset covers the query text plus one character, the trigger before
                // it. For example, a query "ann" gives 4.
                val offset = (sheetState.value as MentionQuery).text.length + 1
                val name = when (it2) {
                    is EveryoneCandidate -> skipPartiallyExpandedState
                    is MemberCandidate -> it2.name
                    else -> throw NoWhenBranchMatchedException()
                }
                val insertion = MentionInsertion()
                insertion.mention = mention
                insertion.queryLength = offset
                insertion.replacement = "@$name "
                coroutineScope(insertion)
                val value = sheetState.value as MentionQuery
                // The query stays in the holder, but its flag is set to false to close the picker
                // after the insert.
                sheetState.value = MentionQuery(value.anchor, value.text, false)
                Unit
            }

            // Sends the event only when the dialog's check returns false; any other kind throws.
            21 -> {
                val dialogState = captureOne as SheetState
                val kind = captureTwo as ConfirmationKind
                val onEvent = captureThree as (Any?) -> Any?
                if (!dialogState.isVisible) {
                    if (kind == DismissConfirmation) {
                        onEvent(CloseDialogEvent(false))
                    } else if (kind == ProceedConfirmation) {
                        onEvent(ProceedEvent)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            // Adds the listener directly to the player and returns a callback holding the player
            // and the same listener, so cleanup can remove it.
            24 -> {
                val exoPlayer = captureOne as ExoPlayer
                val selectedLanguage = captureTwo as PlaybackTarget
                val contentType = captureThree as VideoPlayerState
                val listener = PlayerEventListener()
                listener.captureOne = selectedLanguage
                listener.captureTwo = exoPlayer
                listener.captureThree = contentType
                exoPlayer.addListener(listener)
                val result = PlayerDisposeLambda(1)
                result.captureOne = exoPlayer
                result.captureTwo = listener
                result
            }

            25 -> {
                val playerState = captureOne as VideoPlayerState
                val firstState = captureTwo as MutableValueHolder<Any?>
                val secondState = captureThree as MutableValueHolder<Any?>
                val result = DisposeLambda(3)
                result.captureOne = playerState
                result.captureTwo = firstState
                result.captureThree = secondState
                result
            }

            27 -> populateItems(it)

            else -> {
                // Taps on deleted messages do nothing; otherwise haptic feedback plays before the
                // message is opened.
                val viewModel = captureOne as HapticFeedbackHandle
                val imageFullScreenMode = captureTwo as (Any?) -> Any?
                val i: ValueHolder<Any?> = captureThree as MutableValueHolder<Any?>

                if ((i.value as ChatMessage).deletedAt == null) {
                    viewModel.performHapticFeedback(HapticFeedbackType.LongPress)
                    val value = i.value as ChatMessage
                    imageFullScreenMode(MessageClicked(value))
                }
                Unit
            }
        }
    }
}
