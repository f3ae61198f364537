/*
 * Turns the Sending screen's UI intents into edits of the shared SendingDataSource and into
 * one-shot effects for the host screen. Most branches of onIntent cast a use case's repository
 * data source to SendingDataSource, rebuild the holder's items list immutably, store it back in
 * sendingState, and copy it into sendingStateFlow only when that flow already holds a value.
 * Drawing, blur-undo, text-item and mention edits all target the item at the data source's
 * selectedIndex, so the selection must be set before those intents arrive. Work that writes files,
 * waits for the camera or builds the send request is launched in viewModelScope on the injected
 * dispatcher. Results leave through uiEffects for navigation and through effectFlow for dialogs
 * and sheets, and navigate maps back-press destinations onto those same intents and effects.
 */
package com.melronix.media.presentation.sending.viewmodel

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.media.data.datasource.SendingDataSource
import com.melronix.media.data.framework.CameraFramework
import com.melronix.media.data.model.BlurActionType
import com.melronix.messenger.R
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.camera.core.CameraSelector
import unnamed.ChatMention
import unnamed.ClosePressed
import unnamed.CropInfo
import unnamed.EditRequest
import unnamed.EditorVisibility
import unnamed.ChatSelectionEffect
import unnamed.SendMediaRequest
import unnamed.SendingFile
import unnamed.SendingUserMention
import unnamed.TrimRange
import unnamed.AddTextItem
import unnamed.AndroidBlurPath
import unnamed.DrawPathWithPaint
import unnamed.ApplyChanges
import unnamed.BackgroundAlphaChanged
import unnamed.BackgroundColorSelected
import unnamed.AddBlurPath
import unnamed.BlurPathMapper
import unnamed.BoundsChanged
import unnamed.CancelCrop
import unnamed.CancelDiscard
import unnamed.CapturePhoto
import unnamed.ClearAll
import unnamed.CloseEraser
import unnamed.ClosePreview
import unnamed.CloseRotation
import unnamed.ConfirmChanges
import unnamed.CropArea
import unnamed.CropChanged
import unnamed.CropMapper
import unnamed.CropSnapshot
import unnamed.DiscardChanges
import unnamed.ConfirmDiscard
import unnamed.DiscardChangesEvent
import unnamed.DiscardDialogEffect
import unnamed.ExitBlur
import unnamed.ExitCrop
import unnamed.ExitDraw
import unnamed.ExitPressed
import unnamed.ExitText
import unnamed.FinishSending
import unnamed.NavigateBack
import unnamed.SendingBackPressed
import unnamed.SendingNavigation
import com.melronix.media.presentation.sending.model.DiscardChangesType
import unnamed.DiscardChangesAware
import unnamed.Dismiss
import unnamed.DiscardEvent
import unnamed.ContinueEvent
import unnamed.ChatsSelected
import unnamed.InputState
import unnamed.NavigationChannel
import unnamed.NoEffect
import unnamed.DismissCrop
import unnamed.DismissRotation
import unnamed.DrainPaths
import unnamed.DrawPathMapper
import unnamed.EditorUseCase
import unnamed.FontMapper
import unnamed.SendingUiState
import unnamed.MediaItemMapper
import unnamed.MediaLoadRequested
import unnamed.MediaRemoved
import unnamed.MediaSelectedEvent
import unnamed.MediaTextChanged
import unnamed.MentionMapper
import unnamed.MentionRemoved
import unnamed.MentionSelected
import unnamed.MentionSpan
import unnamed.CameraUseCase
import unnamed.PathDrawn
import unnamed.ProcessRequested
import unnamed.RemoveSnapshot
import unnamed.Reset
import unnamed.ResultReceived
import unnamed.RotateMedia
import unnamed.SelectResource
import unnamed.SelectionChanged
import unnamed.SelectionUseCase
import unnamed.SendMedia
import unnamed.ShareRequested
import unnamed.StateUseCase
import unnamed.TextAlignSelection
import unnamed.TextAlignmentMapper
import unnamed.TextColorChanged
import unnamed.TextFontChanged
import unnamed.TextInputChanged
import unnamed.TextItem
import unnamed.TextItemMapper
import unnamed.TextItemSelected
import unnamed.TextItemUpdated
import unnamed.DoneState as ToolSelected
import unnamed.TurnCamera
import unnamed.UndoBlur
import unnamed.UndoDrawPath
import unnamed.UpdateQuality
import unnamed.UpdateUseCase
import unnamed.ValueChanged

/**
 * Coordinates the Sending screen: reduces UI intents into updates of the editor data source
 * or forwards them to the matching use cases.
 */
class SendingScreenViewModel(
    val cropAction: EditorUseCase,
    val rotationHolder: SelectionUseCase,
    val blurPathAdder: StateUseCase,
    val boundsUpdater: UpdateUseCase,
    val undoAction: StateUseCase,
    val blurUndoer: UpdateUseCase,
    val drawToolAction: UpdateUseCase,
    val blurToolAction: StateUseCase,
    val textToolAction: EditorUseCase,
    val cropToolAction: StateUseCase,
    val retryHandler: SelectionUseCase,
    val loadingFlag: EditorUseCase,
    val mentionReplacer: UpdateUseCase,
    val mentionInsertReplacer: UpdateUseCase,
    val resultHandler: UpdateUseCase,
    val valueHandler: EditorUseCase,
    val pathPainter: DrawPathMapper,
    val textItemMapper: TextItemMapper,
    val textAlignmentMapper: TextAlignmentMapper,
    val fontMapper: FontMapper,
    val shapeModifier: CropMapper,
    val strokeModifier: BlurPathMapper,
    val mentionMapper: MentionMapper,
    val mediaItemMapper: MediaItemMapper,
    val imageLoader: StateFlow<Any?>,
    val uiState: MutableStateFlow<SendingUiState>,
    val uiEffects: MutableStateFlow<Any>,
    val dispatcher: CoroutineDispatcher,
    val stateFlow: StateFlow<SendingUiState>,
    val stateAction: StateUseCase,
    val effectFlow: StateFlow<Any>,
    val mediaSelector: SelectionUseCase,
    val mediaRemover: StateUseCase,
    val textUpdater: EditorUseCase,
    val editorAction: UpdateUseCase,
    val navigator: CameraUseCase,
    val eraserTool: StateUseCase,
    val backgroundColorUpdater: UpdateUseCase,
    val backgroundAlphaUpdater: EditorUseCase,
    val pathAdder: SelectionUseCase,
    val pathUndoer: StateUseCase,
    val textItemAdder: EditorUseCase,
    val textItemUpdater: StateUseCase,
    val textItemSelector: EditorUseCase,
    val previewFlag: UpdateUseCase,
    val textColorUpdater: UpdateUseCase,
    val textAlignmentUpdater: EditorUseCase,
    val textFontUpdater: SelectionUseCase,
    val textInputHandler: UpdateUseCase,
    val rotationFlag: StateUseCase,
    val cropUpdater: EditorUseCase,
    val selectionHandler: StateUseCase,
    val resetAction: EditorUseCase,
    val clearAllAction: EditorUseCase
) : ViewModel() {

    /**
     * Handles an intent coming from the UI layer.
     *
     * @param intent the action initiated from the UI layer.
     */
    fun onIntent(intent: DiscardChangesAware) {
        // Each branch is chosen by the concrete intent class or singleton object. Flag flips and
        // use-case forwards run synchronously on the caller's thread, while branches that wrap a
        // helper in viewModelScope.launch return at once and finish later.
        when (intent) {
            is MediaLoadRequested -> viewModelScope.launch {
                loadMedia(intent)
            }

            is MediaSelectedEvent -> {
                val index = intent.index
                // The data source's selectedIndex is written first, so later edit intents target
                // the new item even when the state flow is still null.
                val source = mediaSelector.repository.dataSource as SendingDataSource
                source.selectedIndex = index
                val state = source.sendingStateFlow.value
                if (state != null) {
                    // The state is written only when there is a current value; while it is null
                    // the state is left untouched. The same pattern is used in every
                    // branch below.
                    source.sendingStateFlow.value = state.copy(selectedIndex = index)
                }
            }

            is MediaRemoved -> {
                val index = intent.index
                val source = mediaRemover.repository.dataSource as SendingDataSource
                val blurHistory = source.bitmapCache
                val holder = source.sendingState
                // An out-of-range index makes the whole intent a no-op: the items, the blur
                // history and the selection all stay unchanged.
                if (index >= 0 && index < holder.items.size) {
                    // The minus operator drops the first element that equals this item under
                    // equals, and the holder gets a new list.
                    holder.items = holder.items - holder.items[index]
                    // Blur history is keyed by media position, so shift the entries after the removed one.
                    val reindexed = LinkedHashMap<Int, MutableList<BlurActionType>>()
                    // Positions before the removed one keep their key, the removed position's
                    // history is dropped, and later ones move down by one. Removing index 1 from
                    // keys {0,1,2,3} therefore gives {0,1,2}, where the old keys 2 and 3 now sit
                    // at 1 and 2.
                    for ((position, actions) in blurHistory) {
                        if (position < index) {
                            reindexed[position] = actions
                            continue
                        }
                        if (position > index) {
                            reindexed[position - 1] = actions
                        }
                    }
                    // Clearing and refilling keeps the same map instance the data source holds,
                    // instead of handing it a new map.
                    blurHistory.clear()
                    blurHistory.putAll(reindexed)
                    val state = source.sendingStateFlow.value
                    if (state != null) {
                        // Removing the last item selects the new last one. With three items,
                        // removing index 2 leaves lastIndex 1, so 2 > 1 selects 1. Removing index
                        // 0 keeps selection 0, which now points at the former second item.
                        // Removing the only item gives lastIndex -1, so the selection becomes -1.
                        val selected = if (index > holder.items.lastIndex) index - 1 else index
                        source.selectedIndex = selected
                        val items = holder.items
                        // isLimitReached is recomputed from the shortened list. Going from 10
                        // items to 9 turns it back to false.
                        source.sendingStateFlow.value = state.copy(
                            selectedIndex = selected,
                            items = items,
                            isLimitReached = items.size >= 10
                        )
                    }
                }
            }

            is MediaTextChanged -> {
                val text = intent.text
                val mediaId = intent.mediaId
                val source = textUpdater.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                // Items are matched by path, not by selectedIndex, so every item whose path equals
                // mediaId receives the new text.
                holder.items = holder.items.map { item ->
                    if (item.path == mediaId) {
                        // The common prefix length of the old and new text and the length
                        // difference feed shiftMentions. Typing "X" into "abc" to get "abXc"
                        // passes a difference of 4 − 3 = 1.
                        val changeIndex = SendingDataSource.commonPrefixLength(item.text, text)
                        item.copy(
                            text = text,
                            mentions = SendingDataSource.shiftMentions(
                                changeIndex,
                                text.length - item.text.length,
                                item.mentions
                            )
                        )
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            is ShareRequested -> viewModelScope.launch {
                share(intent)
            }

            is ProcessRequested -> viewModelScope.launch(dispatcher) {
                process(intent)
            }

            is MentionSelected -> {
                // The mapped mention supplies the id and the start offset of the span that is
                // inserted into the selected item.
                val mention = mentionMapper.map(intent.mention)
                val span = MentionSpan(mention.id, mention.start)
                val source = mentionReplacer.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        val oldText = item.text
                        // The typed query of queryLength characters starting at span.start is
                        // replaced. For "hi @jo" with start 3, queryLength 3 and replacement
                        // "@john ", the new text is "hi @john " and the length difference is 9 − 6
                        // = 3. replaceRange throws IndexOutOfBoundsException when start +
                        // queryLength passes the end of the text.
                        val newText = oldText.replaceRange(span.start, span.start + intent.queryLength, intent.replacement)
                        val changeIndex = SendingDataSource.commonPrefixLength(oldText, newText)
                        item.copy(
                            text = newText,
                            mentions = SendingDataSource.shiftMentions(
                                changeIndex,
                                newText.length - oldText.length,
                                item.mentions + span
                            )
                        )
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            is MentionRemoved -> {
                val mention = mentionMapper.map(intent.mention)
                val span = MentionSpan(mention.id, mention.start)
                val source = mentionInsertReplacer.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        val oldText = item.text
                        // The mention's characters from span.start over mentionLength are deleted.
                        // The difference passed to shiftMentions is therefore −mentionLength.
                        val newText = oldText.replaceRange(span.start, span.start + intent.mentionLength, "")
                        val changeIndex = SendingDataSource.commonPrefixLength(oldText, newText)
                        item.copy(
                            text = newText,
                            mentions = SendingDataSource.shiftMentions(
                                changeIndex,
                                newText.length - oldText.length,
                                item.mentions - span
                            )
                        )
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            CapturePhoto -> {
                // isCapturing is raised before takePicture, and savePhoto lowers it once the
                // pending photo resolves.
                val camera = navigator.repository.frameworkRef.instance as CameraFramework
                camera.isCapturing = true
                camera.takePicture()
                // Saving waits on the camera's pending photo off the caller's thread, because
                // takePicture itself returns at once.
                viewModelScope.launch(dispatcher) {
                    savePhoto()
                }
            }

            DrainPaths -> viewModelScope.launch(dispatcher) {
                drainAddedPaths()
            }

            RemoveSnapshot -> viewModelScope.launch(dispatcher) {
                removeSnapshot()
            }

            is CropSnapshot -> viewModelScope.launch(dispatcher) {
                cropSnapshot(intent)
            }

            Dismiss -> viewModelScope.launch(dispatcher) {
                dismiss()
            }

            TurnCamera -> viewModelScope.launch(dispatcher) {
                turnCamera()
            }

            is DiscardChanges -> {
                val type = intent.type
                // The branch is chosen by the enum's declaration order, so reordering
                // DiscardChangesType changes which flag is raised. Ordinals 4 and 5 raise
                // IllegalStateException through error(), and any higher ordinal throws
                // NoWhenBranchMatchedException.
                when (type.ordinal) {
                    0 -> eraserTool.replace(true)
                    1 -> previewFlag.replace(true)
                    2 -> rotationFlag.replace(true)
                    3 -> cropAction.replace(true)
                    4, 5 -> error("Unsupported item type: ${type.name}")
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Only the eraserTool flag is lowered, the same effect as CloseEraser. The preview,
            // rotation and crop prompts are left as they are.
            CancelDiscard -> eraserTool.replace(false)

            is BackgroundColorSelected -> {
                // The Compose colour is packed into an ARGB Int before it is stored in the
                // background.
                val color = intent.color.toArgb()
                val source = backgroundColorUpdater.repository.dataSource as SendingDataSource
                val state = source.sendingStateFlow.value
                if (state != null) {
                    // The background lives only in the flow state. When the flow is null, the
                    // chosen colour is lost rather than kept in the holder.
                    source.sendingStateFlow.value = state.copy(background = state.background.copy(color = color))
                }
            }

            is BackgroundAlphaChanged -> {
                val alpha = intent.alpha
                val source = backgroundAlphaUpdater.repository.dataSource as SendingDataSource
                val state = source.sendingStateFlow.value
                if (state != null) {
                    // Only alpha changes here, and the background's colour and other fields are
                    // copied as they were.
                    source.sendingStateFlow.value = state.copy(background = state.background.copy(alpha = alpha))
                }
            }

            is PathDrawn -> {
                val drawing = intent.drawing
                val androidPath = drawing.path.asAndroidPath()
                val composePaint = drawing.paint
                // Only colour, stroke width, antialiasing, style and cap are copied from the
                // Compose paint. Every other property of the new android Paint keeps its default.
                val paint = Paint()
                paint.color = composePaint.color.toArgb()
                paint.strokeWidth = composePaint.strokeWidth
                paint.isAntiAlias = composePaint.isAntiAlias
                // Any style other than Fill or Stroke falls back to FILL.
                paint.style = when (composePaint.style) {
                    PaintingStyle.Fill -> Paint.Style.FILL
                    PaintingStyle.Stroke -> Paint.Style.STROKE
                    else -> Paint.Style.FILL
                }
                // Any cap outside the three listed ones falls back to ROUND.
                paint.strokeCap = when (composePaint.strokeCap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.ROUND
                }
                // The stroke is stored together with the drawing's target size, translation, crop
                // rectangle and rotation, all copied from the drawing.
                val pathItem = DrawPathWithPaint().apply {
                    path = androidPath
                    this.paint = paint
                    targetWidth = drawing.targetWidth
                    targetHeight = drawing.targetHeight
                    translateX = drawing.translateX
                    translateY = drawing.translateY
                    // A fresh RectF is built from the Compose rect's four edges.
                    cropRect = RectF(drawing.cropRect.left, drawing.cropRect.top, drawing.cropRect.right, drawing.cropRect.bottom)
                    rotation = drawing.rotation
                }
                val source = pathAdder.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        // Strokes are appended, so UndoDrawPath can always remove the newest one
                        // from the end.
                        item.copy(strokes = item.strokes + pathItem)
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            UndoDrawPath -> {
                val source = pathUndoer.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex && item.strokes.isNotEmpty()) {
                        val strokes = item.strokes
                        // This drops the first stroke that equals the last one, which removes the
                        // most recent stroke.
                        item.copy(strokes = strokes - strokes.last())
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            UndoBlur -> {
                val source = blurUndoer.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        // The blur history is looked up by the item's position. The `!!` throws
                        // NullPointerException when no list exists at that position, and addMedia
                        // creates an empty list for each item it appends.
                        val history = source.bitmapCache[index]!!
                        if (history.isNotEmpty()) {
                            // The newest history entry is popped from the mutable list inside the
                            // map. Ordinal 0 drops the last blur path, while ordinal 1 clears
                            // every circle item at once.
                            when (history.removeAt(history.size - 1).ordinal) {
                                0 -> item.copy(pathItems = item.pathItems.dropLast(1))
                                1 -> item.copy(circleItems = emptyList())
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else {
                            item
                        }
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            AddTextItem -> {
                val source = textItemAdder.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        // The new text item starts empty at position 0,0 with scale 1 and zero
                        // rotation, size and translation. Its colour comes from the application
                        // resources.
                        val color = source.application.getColor(R.color.transparent_white_90)
                        val textItem = TextItem("", color, 0, 1, 0f, 0f, 1f, 1f, 0f, 0f, 0f, 0f, 0f)
                        // The new item's index equals the old list size, so it becomes selected.
                        // With 2 texts, lastIndex is 1 and the selection becomes 2.
                        item.copy(
                            selectedTextIndex = item.texts.lastIndex + 1,
                            texts = item.texts + textItem
                        )
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
                // Adding a text item also lowers the preview flag.
                previewFlag.replace(false)
            }

            is TextItemUpdated -> {
                val information = intent.information
                // Arguments go positionally in the order text, colour, font, alignment, x, y,
                // scales, rotation, target size and translation. The background colour from the
                // intent becomes the item's colour.
                val textItem = TextItem(
                    information.text,
                    Color(information.backgroundColor.toULong()).toArgb(),
                    fontMapper.map(information.fontWeight),
                    textAlignmentMapper.map(information.textAlign),
                    Offset(information.position).x,
                    Offset(information.position).y,
                    information.scaleX,
                    information.scaleY,
                    information.rotation,
                    information.targetWidth,
                    information.targetHeight,
                    information.translateX,
                    information.translateY
                )
                val textIndex = intent.index
                val source = textItemUpdater.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        val textItems = item.texts.toMutableList()
                        // The whole entry is replaced, and selectedTextIndex is left unchanged. An
                        // index outside the text list throws IndexOutOfBoundsException.
                        textItems[textIndex] = textItem
                        item.copy(texts = textItems)
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            is TextItemSelected -> {
                val textIndex = intent.index
                val source = textItemSelector.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        // The index is stored without a bounds check.
                        item.copy(selectedTextIndex = textIndex)
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    // Selecting a text item also makes the editor visible.
                    source.sendingStateFlow.value = state.copy(
                        items = holder.items,
                        editorVisibility = EditorVisibility(true)
                    )
                }
            }

            is TextColorChanged -> {
                val textIndex = intent.index
                val color = intent.color.toArgb()
                val source = textColorUpdater.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        val textItems = item.texts.toMutableList()
                        // Only the colour changes; the text, font, position and transform are
                        // copied as they were.
                        textItems[textIndex] = textItems[textIndex].copy(color = color)
                        item.copy(texts = textItems)
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            is TextAlignSelection -> {
                val alignment = textAlignmentMapper.map(intent.textAlign)
                val textIndex = intent.index
                val source = textAlignmentUpdater.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        val textItems = item.texts.toMutableList()
                        // The alignment comes from textAlignmentMapper, the same mapper that
                        // TextItemUpdated uses.
                        textItems[textIndex] = textItems[textIndex].copy(alignment = alignment)
                        item.copy(texts = textItems)
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            is TextFontChanged -> {
                val font = fontMapper.map(intent.font)
                val textIndex = intent.index
                val source = textFontUpdater.repository.dataSource as SendingDataSource
                val holder = source.sendingState
                holder.items = holder.items.mapIndexed { index, item ->
                    if (index == source.selectedIndex) {
                        val textItems = item.texts.toMutableList()
                        // The font value comes from fontMapper, the same mapper that
                        // TextItemUpdated uses.
                        textItems[textIndex] = textItems[textIndex].copy(fontWeight = font)
                        item.copy(texts = textItems)
                    } else {
                        item
                    }
                }
                val state = source.sendingStateFlow.value
                if (state != null) {
                    source.sendingStateFlow.value = state.copy(items = holder.items)
                }
            }

            is TextInputChanged -> textInputHandler.update(intent.value)

            // This has the same effect as DismissRotation: the rotation flag is lowered.
            CloseRotation -> rotationFlag.replace(false)

            is CropChanged -> {
                val crop = intent.crop
                // The crop bounds are converted to an android RectF and bundled with scale and
                // rotation before cropUpdater receives them.
                val area = CropArea(crop.bounds.toAndroidRectF(), crop.scale, crop.rotation)
                cropUpdater.update(area)
            }

            is SelectionChanged -> selectionHandler.update(intent.value)

            Reset -> resetAction.execute()

            ClearAll -> clearAllAction.execute()

            // This has the same effect as DismissCrop: the crop prompt flag is lowered.
            CancelCrop -> cropAction.replace(false)

            RotateMedia -> rotationHolder.execute()

            is AddBlurPath -> {
                val blur = intent.blurPath
                // The blur path carries the same geometry as a drawn stroke but has no paint.
                // Storing it is left to blurPathAdder.
                val blurPath = AndroidBlurPath(
                    blur.path.asAndroidPath(),
                    blur.targetWidth,
                    blur.targetHeight,
                    blur.translateX,
                    blur.translateY,
                    RectF(blur.cropRect.left, blur.cropRect.top, blur.cropRect.right, blur.cropRect.bottom),
                    blur.rotation
                )
                blurPathAdder.submit(blurPath)
            }

            is BoundsChanged -> {
                // Each Compose Rect becomes an integer android Rect before the whole list goes to
                // boundsUpdater.
                val rects = intent.rects.map { it.toAndroidRect() }
                boundsUpdater.updateAll(rects)
            }

            UpdateQuality -> viewModelScope.launch(dispatcher) {
                updateQuality()
            }

            is ToolSelected -> {
                // Only the first selected tool is routed.
                if (intent.isDrawMode) {
                    // The checks go from draw to blur to text to crop, so draw wins when several
                    // modes are set. When no mode is set, nothing runs.
                    drawToolAction.execute()
                } else if (intent.isBlurMode) {
                    blurToolAction.execute()
                } else if (intent.isTextMode) {
                    textToolAction.execute()
                } else if (intent.isCropMode) {
                    cropToolAction.execute()
                }
            }

            is ResultReceived -> resultHandler.submit(mediaItemMapper.map(intent.result))

            CloseEraser -> eraserTool.replace(false)

            ClosePreview -> previewFlag.replace(false)

            DismissRotation -> rotationFlag.replace(false)

            DismissCrop -> cropAction.replace(false)

            ApplyChanges, ConfirmChanges -> {
                // The loading flag is raised synchronously, before the work starts. applyChanges
                // lowers it when it finishes.
                loadingFlag.replace(true)
                viewModelScope.launch(dispatcher) {
                    applyChanges()
                }
            }

            SendMedia -> {
                // The flag is raised before launching, and sendMedia lowers it just before
                // emitting the send request.
                loadingFlag.replace(true)
                viewModelScope.launch(dispatcher) {
                    sendMedia()
                }
            }

            is SelectResource -> viewModelScope.launch(dispatcher) {
                selectResource()
            }

            is ValueChanged -> valueHandler.submit(intent.value)

            // The discard dialog's answers (SendingDialogs, SendingModalDismiss): discard leaves the
            // screen as a back press does; continue closes the dialog and the editing goes on.
            DiscardEvent -> {
                (effectFlow as MutableStateFlow<Any>).value = NoEffect.INSTANCE
                // The dialog effect is cleared first and the back effect is emitted after it.
                uiEffects.value = SendingBackPressed
            }

            ContinueEvent -> (effectFlow as MutableStateFlow<Any>).value = NoEffect.INSTANCE

            // DONE of the chat selection sheet (share): the chosen chats join the chats the media go to.
            is ChatsSelected -> {
                (effectFlow as MutableStateFlow<Any>).value = NoEffect.INSTANCE
                // Nothing is added when the flow is null, but the dialog effect above is already
                // cleared.
                val source = stateAction.repository.dataSource as SendingDataSource
                val state = source.sendingStateFlow.value
                if (state != null) {
                    val added = (intent.chats as List<InputState>).map { NavigationChannel(it.id, it.name) }
                    // distinctBy keeps the first entry for each chatId, so existing channels win
                    // over repeated picks. Existing [A] plus picked [A, B] gives [A, B].
                    source.sendingStateFlow.value = state.copy(channels = (state.channels + added).distinctBy { it.chatId })
                }
            }
        }
    }

    /**
     * Carries out where a back press leads (LambdaDispatcher3 case 16): a mode's discard prompt and
     * leaving a mode go through the intents for that mode; the other prompts show the screen's
     * discard dialog (effectFlow, SendingEffectHost); back and finish go to the router (uiEffects).
     */
    fun navigate(destination: SendingNavigation) {
        // Every destination resolves synchronously, either as an effect value or as a nested
        // onIntent call.
        when (destination) {
            is DiscardChangesEvent -> when (destination.discardChangesType) {
                // GALLERY and FINISH open the shared discard dialog. Every other type raises a
                // mode's flag through DiscardChanges and its ordinal mapping.
                DiscardChangesType.GALLERY, DiscardChangesType.FINISH -> (effectFlow as MutableStateFlow<Any>).value = DiscardDialogEffect.INSTANCE
                else -> onIntent(DiscardChanges().apply { type = destination.discardChangesType })
            }
            // This shows the same dialog as the GALLERY and FINISH prompts.
            ConfirmDiscard -> (effectFlow as MutableStateFlow<Any>).value = DiscardDialogEffect.INSTANCE
            // Leaving a mode reuses the intent that lowers that mode's flag.
            ExitDraw -> onIntent(CloseEraser)
            ExitText -> onIntent(ClosePreview)
            ExitBlur -> onIntent(DismissRotation)
            ExitCrop -> onIntent(DismissCrop)
            // Back goes to uiEffects directly, without asking about unsaved edits.
            NavigateBack -> uiEffects.value = SendingBackPressed
            FinishSending -> uiEffects.value = ExitPressed
        }
    }

    /**
     * Starts the sending screen with the values the media activity was launched with: the chat,
     * the draft text with its mentions, the replied message and the attached file.
     */
    private suspend fun loadMedia(intent: MediaLoadRequested) {
        // The mapped mentions are copied into a new ArrayList before they are passed to
        // onSendingScreenInit.
        val mentions = intent.mentions.map { mentionMapper.map(it) }
        (stateAction.repository.dataSource as SendingDataSource).onSendingScreenInit(
            intent.chatId,
            intent.message,
            ArrayList(mentions),
            intent.replyId,
            intent.attachmentPath
        )
    }

    /** Whether the item has edits that are not yet rendered into its file. */
    private fun hasPendingEdits(item: EditRequest): Boolean =
        item.strokes.isNotEmpty() || item.texts.isNotEmpty() || item.pathItems.isNotEmpty() ||
            item.circleItems.isNotEmpty() || item.isCropped

    /**
     * Renders the pending edits of the item into a new file; the item then points at that file
     * and keeps no edits. A failed write (null) keeps the item and its edits.
     */
    private fun renderEdits(source: SendingDataSource, item: EditRequest): EditRequest {
        // Items without edits are returned as they are, so no file is written for them.
        if (!hasPendingEdits(item)) return item
        // A null result from saveEditedImage returns the original item, so its edits stay pending
        // and can be rendered again later.
        val file = source.settings.saveEditedImage(item) ?: return item
        // The crop resets to a default CropInfo, because the crop is now part of the saved image.
        return item.copy(
            path = file.path,
            strokes = emptyList(),
            texts = emptyList(),
            crop = CropInfo(),
            isCropped = false,
            pathItems = emptyList(),
            circleItems = emptyList()
        )
    }

    /** Applies the edits of the selected item, then lowers the loading flag. */
    private suspend fun applyChanges() {
        // The data source is read through loadingFlag's repository.
        val source = loadingFlag.repository.dataSource as SendingDataSource
        val holder = source.sendingState
        // Only the selected item is rendered. The file write happens inside map on the
        // dispatcher's thread.
        holder.items = holder.items.mapIndexed { index, item ->
            if (index == source.selectedIndex) renderEdits(source, item) else item
        }
        val state = source.sendingStateFlow.value
        if (state != null) {
            source.sendingStateFlow.value = state.copy(items = holder.items)
        }
        // The flag is lowered even when the write returned null and the item kept its edits.
        loadingFlag.replace(false)
    }

    /**
     * Writes the pending edits of every item to files, then hands the files with their captions,
     * mentions and replied message to the router (SendMediaRequest), for the chats of the screen.
     */
    private suspend fun sendMedia() {
        val source = loadingFlag.repository.dataSource as SendingDataSource
        val holder = source.sendingState
        // Every item is rendered, so all the files sent below already contain their edits.
        holder.items = holder.items.map { renderEdits(source, it) }
        val state = source.sendingStateFlow.value
        if (state != null) {
            source.sendingStateFlow.value = state.copy(items = holder.items)
        }
        // Short pause of 50 ms before the send request goes out.
        delay(50)
        // The flow is read again after the pause and used for users and channels. A null flow
        // gives no users and no chats.
        val current = source.sendingStateFlow.value
        val users = current?.users.orEmpty()
        val files = holder.items.map { item ->
            SendingFile(
                item.path,
                item.trim as TrimRange?,
                item.text,
                item.mentions.map { mention ->
                    // A mention without an id is the "all" mention of the chat.
                    val id = mention.id
                    if (id == null) {
                        ChatMention(mention.start, source.application.getString(R.string.all))
                    } else {
                        // first throws NoSuchElementException when the mention's id matches no
                        // user in the state.
                        SendingUserMention(mention.start, users.first { it.userId == id }.name, id)
                    }
                },
                item.bodyProtobufMeta
            )
        }
        // The chat ids are copied into an ArrayList in channel order.
        val chatIds = ArrayList(current?.channels.orEmpty().map { it.chatId })
        // Loading ends before the request is emitted, so the spinner is already gone when the
        // router reacts.
        loadingFlag.replace(false)
        // The request carries one SendingFile per item, in item order.
        uiEffects.value = SendMediaRequest().apply {
            mediaList = files
            chatsList = chatIds
        }
    }

    /** Switches the camera between the back and the front lens. */
    private suspend fun turnCamera() {
        val framework = navigator.repository.frameworkRef.instance as CameraFramework
        // Any selector other than DEFAULT_BACK_CAMERA switches to the back lens, so only the back
        // camera goes to the front.
        framework.lensFacing = if (framework.lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        // The camera use cases are rebound so the new lens takes effect.
        framework.bindUseCases()
    }

    /** Sharing the media to more chats opens the chat selection sheet (the screen's ChatSelectionEffect). */
    private suspend fun share(intent: ShareRequested) {
        (effectFlow as MutableStateFlow<Any>).value = ChatSelectionEffect()
    }

    /** Renders the pending edits of every item into files and publishes the items. */
    private suspend fun process(intent: ProcessRequested) {
        val source = stateAction.repository.dataSource as SendingDataSource
        val holder = source.sendingState
        // This is the same rendering as in sendMedia, but no loading flag is set and no request is
        // emitted.
        holder.items = holder.items.map { renderEdits(source, it) }
        val state = source.sendingStateFlow.value
        if (state != null) {
            source.sendingStateFlow.value = state.copy(items = holder.items)
        }
    }

    /**
     * Appends a media item for the file at [path] (no text, no edits, full-frame crop) and selects
     * it; the item gets its empty blur history.
     */
    private fun addMedia(source: SendingDataSource, path: String) {
        val holder = source.sendingState
        // The new item starts with its text empty, its lists empty, its flags false and a default
        // CropInfo.
        val item = EditRequest(-1, path, "", emptyList(), null, emptyList(), false, emptyList(), false, CropInfo(), false, emptyList(), emptyList(), false, null)
        holder.items = holder.items + item
        // The new item becomes selected and gets an empty blur history at its position. With 2
        // items, it lands at index 2, the selection becomes 2 and bitmapCache[2] = [].
        source.selectedIndex = holder.items.lastIndex
        source.bitmapCache[holder.items.lastIndex] = mutableListOf()
        val state = source.sendingStateFlow.value
        if (state != null) {
            val items = holder.items
            // Adding the 10th item sets isLimitReached to true.
            source.sendingStateFlow.value = state.copy(
                selectedIndex = source.selectedIndex,
                items = items,
                isLimitReached = items.size >= 10
            )
        }
    }

    /**
     * Waits for the photo the camera is capturing (CameraFramework.takePicture) and adds it to the
     * media items; capturing ends either way, a failed capture adds nothing.
     */
    private suspend fun savePhoto() {
        val camera = navigator.repository.frameworkRef.instance as CameraFramework
        // Suspends until the capture started in the CapturePhoto branch resolves to a file path or
        // null.
        val path = camera.pendingPhoto.await()
        camera.isCapturing = false
        if (path != null) {
            addMedia(stateAction.repository.dataSource as SendingDataSource, path)
        }
    }

    /** Moves the media added elsewhere (the data source's mediaFlow) into the items, then empties it. */
    private suspend fun drainAddedPaths() {
        val source = stateAction.repository.dataSource as SendingDataSource
        // The list is read and then emptied before adding. Because each added item becomes
        // selected in turn, the last one ends up selected.
        val added = source.mediaFlow.value
        source.mediaFlow.value = emptyList()
        added.forEach { addMedia(source, it.path) }
    }

    /** Removes the selected media item, as MediaRemoved does for its index. */
    private suspend fun removeSnapshot() {
        val source = mediaRemover.repository.dataSource as SendingDataSource
        // The removal runs synchronously on the dispatcher thread through the same MediaRemoved
        // branch, including its bounds check.
        onIntent(MediaRemoved(source.selectedIndex))
    }

    /** Renders the crop (with the other pending edits) of the selected item into its file. */
    private suspend fun cropSnapshot(intent: CropSnapshot) {
        val source = cropUpdater.repository.dataSource as SendingDataSource
        val holder = source.sendingState
        // Rendering happens only when the selected item is cropped. renderEdits then also flattens
        // its strokes, texts and blur items.
        holder.items = holder.items.mapIndexed { index, item ->
            if (index == source.selectedIndex && item.isCropped) renderEdits(source, item) else item
        }
        val state = source.sendingStateFlow.value
        if (state != null) {
            source.sendingStateFlow.value = state.copy(items = holder.items)
        }
    }

    /** Publishes the items of the data source's holder (QualityHolder) into the screen state. */
    private suspend fun updateQuality() {
        val source = stateAction.repository.dataSource as SendingDataSource
        val state = source.sendingStateFlow.value
        if (state != null) {
            // The holder's items are copied into the flow, and the limit flag is recomputed from
            // them.
            val items = source.sendingState.items
            source.sendingStateFlow.value = state.copy(items = items, isLimitReached = items.size >= 10)
        }
    }

    /** Selects the newest media item (the resource just added). */
    private suspend fun selectResource() {
        val source = mediaSelector.repository.dataSource as SendingDataSource
        // With no items, lastIndex is -1, so the selection becomes -1.
        val index = source.sendingState.items.lastIndex
        source.selectedIndex = index
        val state = source.sendingStateFlow.value
        if (state != null) {
            source.sendingStateFlow.value = state.copy(selectedIndex = index)
        }
    }

    /** Leaves the sending screen. */
    private suspend fun dismiss() {
        // Closing goes straight to uiEffects, without asking about unsaved edits.
        uiEffects.value = ClosePressed
    }
}
