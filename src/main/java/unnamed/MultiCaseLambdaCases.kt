// Library-internal cases moved out of unnamed.MultiCaseLambda: copies of Compose animation/material3 badge and sheet/foundation scroll, text field drawing and text context menu, navigation-compose dialog host, navigation-fragment and lifecycle-runtime-compose internals that no compiled code constructs; they stay out of the build (README).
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
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.semantics.onLongClick
import kotlinx.coroutines.launch
import unnamed.ServerHealthViewModel
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel

/**
 * Runs one of several lambda bodies chosen by caseId. Each case casts the three untyped capture
 * fields and the argument it to the types that body expects, so the captures must be set to
 * matching objects before invoke is called with that id. A mismatch fails with ClassCastException
 * at the cast. The cases share no state beyond these fields, and invoke never writes to them
 * itself.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambdaCases {
    /**
     * Shared by every case with a different meaning per caseId; a case that reads fewer captures,
     * such as 21, ignores the rest and the argument.
     */
    var captureOne: Any? = null
    var captureTwo: Any? = null
    var captureThree: Any? = null

    /**
     * Returns Unit from most cases. Cases 20, 28, 1, 24 and 25 instead return a dispose object
     * built from the captures, and an id with no case returns null. Callers therefore have to know
     * from the id whether the result is a disposer.
     */
    fun invoke(caseId: Int, it: Any?): Any? {
        return when (caseId) {
            4 -> {
                // The animation case passes block1 and animationState.c to f.m, then compares the
                // holder's value with what a.a returns for it; any inequality counts as leaving
                // the bounds.
                val animationState = captureOne as androidx.compose.animation.core.a
                val block = captureTwo as AnimStateRecord
                // Set to true only in the branch that cancels the run and never reset here, so it
                // stays true once set.
                val doneCount = captureThree as Ref.BooleanRef
                val block1 = it as AnimationRunScope
                androidx.compose.animation.core.f.m(block1, animationState.c)
                val valueState = block1.valueState as MutableState<Any?>
                val clamped = androidx.compose.animation.core.a.a(animationState, valueState.value)
                // The value left the bounds: pin both states to the clamped value and stop
                if (clamped != valueState.value) {
                    (animationState.c.valueState as MutableState<Any?>).value = clamped
                    (block.valueState as MutableState<Any?>).value = clamped
                    // Cancelling comes after both states are written, so the last value seen in
                    // either state is the adjusted one, not the frame's original value.
                    block1.cancelAnimation()
                    doneCount.element = true
                }
                Unit
            }

            6 -> {
                // Badge layout: the anchor content is placed at the origin and the badge is
                // positioned relative to its top-right corner.
                val badge = captureOne as Placeable
                val density: Density = captureTwo as MeasureScope
                val anchor = captureThree as Placeable
                val placement = it as PlacementContext
                // A badge wider than BadgeSizes.withContentMinWidth, rounded to pixels, counts as
                // having content. It then gets offsets of 12 and 14 instead of 6 and 6, which
                // moves it further from the anchor's corner.
                val hasContent = badge.width > density.roundToPx(BadgeSizes.withContentMinWidth)
                val horizontalOffset = if (hasContent) 12.0f else 6.0f
                val verticalOffset = if (hasContent) 14.0f else 6.0f
                // The anchor is placed first and the badge last, so with equal z the badge draws
                // on top of the anchor.
                PlacementContext.place(placement, anchor, 0, 0)
                // x is the anchor width minus the horizontal offset in pixels, capped so the
                // badge's right side does not pass the BadgeEdges.right line. For example, an
                // anchor of 40 px with 12 px offset gives 28, and a right line at 100 with a 20 px
                // badge gives 80, so x = 28. If lineValue yields the infinite value, toInt makes
                // it Int.MAX_VALUE and the first term wins.
                val x = Math.min(
                    anchor.width - density.roundToPx(horizontalOffset),
                    placement.lineValue(BadgeEdges.right, Float.POSITIVE_INFINITY).toInt() - badge.width
                )
                // y lifts the badge so that only verticalOffset pixels of it overlap the anchor,
                // but never above the BadgeEdges.top line. For example, a 14 px offset with a 16
                // px badge gives y = -2. A negative-infinity result turns into Int.MIN_VALUE, so
                // max keeps the first term.
                val y = Math.max(
                    density.roundToPx(verticalOffset) - badge.height,
                    placement.lineValue(BadgeEdges.top, Float.NEGATIVE_INFINITY).toInt()
                )
                PlacementContext.place(placement, badge, x, y)
                Unit
            }

            16 -> {
                // Scroll step: the incoming delta is made relative to the node's direction,
                // dispatched through the scroll logic, and the consumed amount compared back with
                // the request.
                var direction = 1.0f
                val node = captureOne as androidx.compose.foundation.gestures.a
                val task = captureTwo as CancellableTask
                val scrollScope = captureThree as ScrollDispatchScope
                val delta = it as Float
                // When node.q is false, the delta is negated on the way in and the consumed amount
                // on the way out. Both are then in the caller's sign before the comparison.
                if (!node.q) {
                    direction = -1.0f
                }
                val scaled = direction * delta
                val logic = node.p
                // The scaled delta goes through logic.h then logic.e, is handed to target.c with
                // target.k and 1, and the result goes back through logic.e and logic.g before the
                // direction is reapplied.
                val requested = logic.e(logic.h(scaled))
                val target = scrollScope.logic
                val consumed = logic.g(logic.e(target.c(target.k, requested, 1))) * direction
                // Only magnitudes are compared. A delta of 10 with 4 consumed cancels the task,
                // while -10 consumed for a delta of 10 does not. Exact consumption never cancels.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val exception = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                    // A Throwable's cause can be initialised only once, so this fixes it as null
                    // before the exception is handed to task.cancel.
                    exception.initCause(null)
                    task.cancel(exception)
                }
                Unit
            }

            18 -> {
                val editorState = captureOne as TextEditorState
                val value = captureTwo as TextFieldValue
                val offsetTranslator = captureThree as OffsetTranslator
                val drawScope = it as DrawScope
                // Nothing is drawn, not even highlights, until the editor has a layout result; the
                // case then just returns Unit.
                val layoutResult = editorState.layoutResult()
                if (layoutResult != null) {
                    val canvas = drawScope.drawContext.canvas
                    val selectionPreview =
                        ((editorState.selectionPreviewRange as MutableState<Any?>).value as TextSelectionRange).packed
                    val deletionPreview =
                        ((editorState.deletionPreviewRange as MutableState<Any?>).value as TextSelectionRange).packed
                    val snapshot = layoutResult.value
                    val size = snapshot.size
                    val input = snapshot.input
                    val paragraphs = snapshot.paragraphs
                    val paint = editorState.highlightPaint
                    val backgroundColor = editorState.selectionBackgroundColor
                    // At most one highlight is drawn per frame, in this priority: the selection
                    // preview, then the deletion preview, then the real selection in value. A
                    // collapsed range, such as a plain cursor, draws none.
                    if (!TextSelectionRange.isCollapsed(selectionPreview)) {
                        paint.applyColor(backgroundColor)
                        TextFieldPainter.drawHighlight(canvas, selectionPreview, offsetTranslator, snapshot, paint)
                    } else if (!TextSelectionRange.isCollapsed(deletionPreview)) {
                        // The deletion preview uses the text's own color at a fifth of its alpha.
                        // For example, alpha 1.0 gives 0.2 and alpha 0.5 gives 0.1.
                        val boxed = ColorValue.boxed(input.style.color())
                        // 16L is the unspecified color
                        val textColor = if (boxed.packed == 16L) null else boxed
                        // An unspecified text color falls back to ColorValue.defaultColor before
                        // the alpha is scaled.
                        val color = textColor?.packed ?: ColorValue.defaultColor
                        paint.applyColor(ColorValue.withAlpha(color, ColorValue.alphaOf(color) * 0.2f))
                        TextFieldPainter.drawHighlight(canvas, deletionPreview, offsetTranslator, snapshot, paint)
                    } else if (!TextSelectionRange.isCollapsed(value.selection)) {
                        paint.applyColor(backgroundColor)
                        TextFieldPainter.drawHighlight(canvas, value.selection, offsetTranslator, snapshot, paint)
                    }
                    // Clip to the field when the text overflows its bounds, unless overflow is visible
                    val clip = ((size shr 32).toInt() < paragraphs.width ||
                        paragraphs.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height) &&
                        input.overflow != 3
                    if (clip) {
                        // size packs the width in its upper 32 bits and the height in its lower
                        // 32. Each is converted to a float and its raw bits are repacked in the
                        // same order for the rect's size, at offset 0. For example, a 300 by 50 px
                        // field clips to a 300f by 50f rect at the origin.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        val rect = Rects.fromOffsetSize(0L, (heightBits and 0xffffffffL) or (widthBits shl 32))
                        // This save is matched by the restore in the finally block, which also
                        // checks clip, so the canvas save count stays balanced even when painting
                        // throws.
                        canvas.save()
                        CanvasSurface.clipRect(canvas, rect)
                    }
                    val spanStyle = input.style.spanStyle
                    var decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // Null decoration and shadow fall back to their none values, and a null draw
                    // style to FillStyle, so both painters below always receive non-null styles.
                    if (decoration == null) {
                        decoration = DecorationStyle.none
                    }
                    var shadow = spanStyle.shadow
                    if (shadow == null) {
                        shadow = ShadowStyle.none
                    }
                    val drawStyle = spanStyle.drawStyle ?: FillStyle
                    try {
                        val brush = foreground.brush()
                        // A foreground with a brush paints with that brush and the foreground's
                        // alpha, using 1 for UnspecifiedForeground. Without a brush it paints a
                        // solid color, defaulting to ColorValue.defaultColor.
                        if (brush != null) {
                            ParagraphStack.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== UnspecifiedForeground) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            val color = if (foreground !== UnspecifiedForeground) {
                                foreground.color()
                            } else {
                                ColorValue.defaultColor
                            }
                            ParagraphStack.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle, 32)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }

            19 -> {
                // Context menu: the builder is filled from menuModel.items in list order. Entries
                // that are not standard items, classification items or separators add nothing.
                val menuModel = captureOne as ContextMenuModel
                val context = captureTwo as Context?
                val controller = captureThree as ContextMenuController
                val builder = it as MenuBuilder
                val list = menuModel.items
                val size = list.size
                for (index in 0 until size) {
                    val entry = list[index] as ContextMenuEntry
                    if (entry is StandardMenuItem) {
                        val label = MenuLabelLambda(17)
                        label.captureOne = entry
                        // A standard item with iconRes 0 passes a null icon, so addItem gets no
                        // icon slot; any other resource is wrapped in a composable icon lambda.
                        val icon = if (entry.iconRes == 0) {
                            null
                        } else {
                            val iconLambda = MenuIconLambda(0)
                            iconLambda.captureOne = entry
                            composableLambdaInstance(-1930700965, true, iconLambda)
                        }
                        // The click lambda captures both the entry and the controller, so one
                        // handler can act on the item and the menu together.
                        val click = MenuClickLambda(22)
                        click.captureOne = entry
                        click.captureTwo = controller
                        MenuBuilder.addItem(builder, label, icon, click, 6)
                    } else if (entry is ClassificationMenuItem) {
                        // Classification entries need a Context for their click, so with a null
                        // context they are left out of the menu entirely.
                        if (context != null) {
                            val actionIndex = entry.actionIndex
                            val classification: TextClassification = entry.classification
                            // A negative actionIndex builds the item from the classification
                            // itself: its label, its optional icon, and a click that uses the
                            // context. Otherwise the index selects one RemoteAction from
                            // classification.actions.
                            if (actionIndex < 0) {
                                val label = ClassificationLabelLambda(14)
                                label.captureOne = classification
                                val drawable: Drawable? = classification.icon
                                val icon = if (drawable != null) {
                                    val iconLambda = MenuIconLambda(2)
                                    iconLambda.captureOne = drawable
                                    composableLambdaInstance(-1123224187, true, iconLambda)
                                } else {
                                    null
                                }
                                val click = ClassificationClickLambda(29)
                                click.captureOne = context
                                click.captureTwo = classification
                                MenuBuilder.addItem(builder, label, icon, click, 6)
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val label = ClassificationLabelLambda(15)
                                label.captureOne = action
                                // The first action always shows its icon
                                val icon = if (actionIndex != 0 && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    val iconLambda = MenuIconLambda(3)
                                    iconLambda.captureOne = action
                                    composableLambdaInstance(-1261173016, true, iconLambda)
                                }
                                // Remote action clicks capture only the action and no context,
                                // unlike the classification click above.
                                val click = RemoteActionClickLambda(24)
                                click.captureOne = action
                                MenuBuilder.addItem(builder, label, icon, click, 6)
                            }
                        }
                    } else if (entry is MenuSeparator) {
                        // Separators bypass addItem and append the shared MenuDefaults.separator
                        // directly to builder.entries.
                        builder.entries.add(MenuDefaults.separator)
                    }
                }
                Unit
            }

            20 -> {
                // Adds the entry to the snapshot list at once and returns a disposer holding the
                // tracker, the same entry and the same list.
                val expandItems = captureOne as SnapshotStateList<Any?>
                val value = captureTwo as NavEntry
                val mediaPath = captureThree as NavEntryTracker

                expandItems.add(value)

                val result = DisposeLambda(2)
                result.captureOne = mediaPath
                result.captureTwo = value
                result.captureThree = expandItems
                result
            }

            22 -> {
                val scope: IntrinsicMeasureScope = captureOne as MeasureScope
                // Sheet placement: the child is offset along the node's orientation by a value
                // that depends on whether this is a lookahead pass.
                val node = captureTwo as SheetOffsetNode
                val placeable = captureThree as Placeable
                val placement = it as PlacementContext
                val lookingAhead = scope.isLookingAhead
                val anchoredState = node.anchoredState
                // In lookahead the offset comes from d().positionOf with anchoredState.h's current
                // value; otherwise it comes from f().
                val offset = if (lookingAhead) {
                    anchoredState.d().positionOf(node.anchoredState.h.value)
                } else {
                    anchoredState.f()
                }
                val orientation = node.orientation
                // Only the axis matching the orientation moves and the other stays 0. For example,
                // Vertical with offset 240.6 places at (0, 241) after roundToInt.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                // approachPlacement is set just for this placeAtZ call and cleared right after, so
                // later placements in the same pass are not marked.
                placement.approachPlacement = true
                placement.placeAtZ(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
                placement.approachPlacement = false
                Unit
            }

            23 -> {
                val scope: IntrinsicMeasureScope = captureOne as MeasureScope
                // Same offset rule as case 22, but placed with PlacementContext.placeAt and
                // without toggling approachPlacement.
                val node = captureTwo as LegacySheetOffsetNode
                val placeable = captureThree as Placeable
                val placement = it as PlacementContext
                val lookingAhead = scope.isLookingAhead
                val anchoredState = node.anchoredState
                val offset = if (lookingAhead) {
                    anchoredState.d().positionOf(node.anchoredState.h.value)
                } else {
                    anchoredState.f()
                }
                val orientation = node.orientation
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                // Written with == Vertical here, while case 22 uses != Vertical with swapped
                // branches; both give offset only for Vertical.
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                PlacementContext.placeAt(placement, placeable, x.roundToInt(), y.roundToInt())
                Unit
            }

            26 -> {
                // Fragment lifecycle case: observes the fragment's view lifecycle for the nav
                // entry only when no queued operation targets this fragment.
                val provider = captureOne as FragmentNavigatorState
                val fragment = captureTwo as Fragment
                val provider1 = captureThree as NavEntry
                val state = it as LifecycleOwner?

                val pending = provider.pendingOperations.any { operation ->
                    (operation as Pair<*, *>).first == fragment.tag
                }

                // pending is true when any queued operation pair has the fragment's tag as its
                // first element. The observer is added only when the LifecycleOwner argument is
                // non-null and no such operation is queued.
                if (state != null && !pending) {
                    // Fragment.viewLifecycleOwner throws when the fragment has no view, so this
                    // line is reached only while a view exists.
                    val activityLifecycle = fragment.viewLifecycleOwner.lifecycle
                    // States below CREATED, namely DESTROYED and INITIALIZED, are skipped, so no
                    // observer is attached to a lifecycle that has not started or has ended.
                    if (activityLifecycle.currentState >= Lifecycle.State.CREATED) {
                        activityLifecycle.addObserver(provider.observerFactory(provider1) as LifecycleListener)
                    }
                }
                Unit
            }

            28 -> {
                val owner = captureOne as LifecycleOwner
                val trigger = captureTwo as LifecycleTrigger
                val onTrigger = captureThree as (Any?) -> Any?
                val ref = Ref.ObjectRef<Any?>()
                val observer = LifecycleEventLambda(0)
                observer.captureOne = trigger
                observer.captureTwo = ref
                observer.captureThree = onTrigger
                // addObserver replays events up to the owner's current state, so the observer can
                // fire with the trigger during this call.
                owner.lifecycle.addObserver(observer)
                // The disposer holds the same owner and observer instance that was registered,
                // together with the shared ref.
                val result = DisposeLambda(4)
                result.captureTwo = owner
                result.captureOne = observer
                result.captureThree = ref
                result
            }

            else -> null

            0 -> {
                val r = captureOne as NavHostController
                val groupId2 = captureTwo as AboutViewModel
                val snackbarHostState = captureThree as ServerHealthViewModel
                val context = it as NavGraphBuilder
                // Registers two routes on the graph builder. The about route's content gets the
                // controller and AboutViewModel, and the diagnose route's content gets the
                // controller and ServerHealthViewModel.
                val aboutContent = SettingsDestinationContent(0)
                aboutContent.captureOne = r
                aboutContent.captureTwo = groupId2
                NavGraphBuilders.composable(
                    context,
                    "about_screen",
                    composableLambdaInstance(680905996, true, aboutContent)
                )
                val diagnoseContent = ScreenRenderer(1)
                diagnoseContent.captureOne = r
                diagnoseContent.captureTwo = snackbarHostState
                NavGraphBuilders.composable(
                    context,
                    "connection_diagnose_screen",
                    composableLambdaInstance(-1666275709, true, diagnoseContent)
                )
                Unit
            }

            1 -> {
                val state = captureOne as LifecycleOwner
                val it2 = captureTwo as (Any?) -> Any?
                val r = captureThree as () -> Any?
                val observer = EventObserverLambda(0)
                observer.captureOne = it2
                // Registers the observer wrapping it2 now; the returned wrapper holds r, the owner
                // and that same observer instance.
                state.lifecycle.addObserver(observer)
                val result = DisposableWrapper(0)
                result.arg1 = r
                result.arg2 = state
                result.arg3 = observer
                result
            }

            10 -> {
                val onAction = captureOne as (Any?) -> Any?
                val message = captureTwo as ChatMessage
                val content = captureThree as MessageContent
                val optionIndex = it as Int
                // A poll vote carries the message id, the poll id and the chosen option index. The
                // content must be a PollContent, or the cast throws ClassCastException before
                // onAction runs.
                val vote = PollVoted()
                vote.messageId = message.id
                vote.pollId = (content as PollContent).pollId
                vote.optionIndex = optionIndex
                onAction(vote)
                Unit
            }

            12 -> {
                val onEffect = captureOne as (Any?) -> Any?
                val screenState = captureTwo as ChatScreenState
                val onExternal = captureThree as (Any?) -> Any?
                val action = it as MessageAction
                // Maps each message action to at most one effect sent through onEffect.
                // ExternalActionClicked sends its payload to onExternal instead, and an
                // EmptyPreview sends nothing. A subtype not listed, including a preview other than
                // UrlPreview or EmptyPreview, throws NoWhenBranchMatchedException.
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
                        val message = action.message
                        // as? turns a message whose content is not a LocationContent into a no-op
                        // rather than a cast failure; the live location branch below does the
                        // same.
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
                        // A PollVoted, the type case 10 builds, becomes SubmitVoteEffect with the
                        // same three fields.
                        val effect = SubmitVoteEffect()
                        effect.messageId = action.messageId
                        effect.pollId = action.pollId
                        effect.optionIndex = action.optionIndex
                        onEffect(effect)
                    }

                    is CallBackClicked -> onEffect(StartCallEffect(action.userId, action.name))

                    is PollClicked -> {
                        val message = action.message
                        val content = message.content
                        // Non-poll content sends nothing. Options are copied into PollOptionModel
                        // in list order, keeping each option's own index rather than its list
                        // position.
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

            13 -> {
                val uiState = captureOne as ChatMembersUiState
                val onAction = captureTwo as (Any?) -> Any?
                val pagerState = captureThree as TabPagerState
                val position = it as Int
                // Position to tab: with dynamic tabs, Tabs.fromPosition decides. Otherwise 0 to 3
                // map to ALL, ADMINS, CIRCLES and BOTS, and any other value, such as 7 or -1,
                // falls back to ALL.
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
                // The action is sent before the pager moves. The pager moves to the tab's own
                // position, so an input of 7 that fell back to ALL moves it to ALL's position, not
                // 7.
                onAction(selected)
                pagerState.selectTab(tabs.position)
                Unit
            }

            14 -> {
                val enteredMediaFileIdentifier = captureOne as MutableState<Any?>
                val pagerState = captureTwo as TabPagerState
                val onAction = captureThree as (Any?) -> Any?
                val mediaFileIdentifier = it as String

                // The text state is written before the search action. The tab comes from the
                // pager's current selection, not from a position passed in.
                enteredMediaFileIdentifier.value = mediaFileIdentifier

                val tabs = com.melronix.chat.presentation.chatmembers.model.Tabs.fromPosition(pagerState.selectedTab())
                onAction(MembersSearchChanged(tabs, mediaFileIdentifier))
                Unit
            }

            15 -> {
                val entries = captureOne as List<Any?>
                val rowStyle = captureTwo as ItemRowStyle
                val onItemEvent = captureThree as (Any?, Any?) -> Any?
                val scope = it as LazyListScope
                // Items are sorted with ItemComparatorLambda(28). The key, content type and row
                // content all read the sorted copy, so the indices that items passes line up with
                // it; the unsorted entries are also given to the row content.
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

            24 -> {
                val exoPlayer = captureOne as ExoPlayer
                val selectedLanguage = captureTwo as PlaybackTarget
                val contentType = captureThree as VideoPlayerState
                val listener = PlayerEventListener()
                listener.captureOne = selectedLanguage
                listener.captureTwo = exoPlayer
                listener.captureThree = contentType
                // The listener is added right away, and the returned PlayerDisposeLambda(1) holds
                // the same player and the same listener object.
                exoPlayer.addListener(listener)
                val result = PlayerDisposeLambda(1)
                result.captureOne = exoPlayer
                result.captureTwo = listener
                result
            }

            25 -> {
                val playerState = captureOne as CameraSource
                val firstState = captureTwo as MutableState<Any?>
                val secondState = captureThree as MutableState<Any?>
                // Registers nothing itself; only packs the camera source and both states into the
                // returned wrapper.
                val result = DisposableWrapper(3)
                result.arg1 = playerState
                result.arg2 = firstState
                result.arg3 = secondState
                result
            }

            // Label 21, another version: its only site is DiscardMultiPhotoConfirm.invoke, and
            // DiscardMultiPhotoConfirm is built only in ComposeScreenLambdaCases.java; ConfirmationKind,
            // DismissConfirmation/ProceedConfirmation, CloseDialogEvent, ProceedEvent exist nowhere.
            // Sends the event only when the dialog's check returns false; any other kind throws.
            21 -> {
                val dialogState = captureOne as SheetState
                val kind = captureTwo as ConfirmationKind
                val onEvent = captureThree as (Any?) -> Any?
                if (!dialogState.isVisible) {
                    if (kind == DismissConfirmation) {
                        // Dismiss sends a new CloseDialogEvent carrying false, while Proceed sends
                        // the ProceedEvent object itself.
                        onEvent(CloseDialogEvent(false))
                    } else if (kind == ProceedConfirmation) {
                        onEvent(ProceedEvent)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
        }
    }
}
