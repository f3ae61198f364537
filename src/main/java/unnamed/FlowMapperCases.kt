// Library-internal cases moved out of unnamed.FlowMapper: coil-compose size resolution (0: DrawScope size, 9: layout
// constraints -> coil Size), androidx.datastore state unwrap (10) and another version's data->domain mappers (1-8, 11-13,
// 15-17: CameraDataState, ChatMessageData, ChatSelectionDataState, OpenPoll, FilePickerDataState, GalleryDataState,
// ListEntity, OpenMediaDataState, ReactionMappers ... exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed

import com.melronix.chat.domain.model.Message.MessageStatus
import com.melronix.chat.domain.model.Message.ReplyContentType
import com.melronix.chat.domain.model.MessageAction
import com.melronix.openmedia.domain.model.AttachmentType
import com.melronix.persistance.models.Reaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns one upstream value into a mapped value for the collector held in downstream. The mode
 * chooses which mapping runs. Each call emits at most once, and some mappings emit nothing for
 * values they reject.
 */
internal class FlowMapperCases {
    /**
     * Must be assigned before the first invoke, or reading it throws
     * UninitializedPropertyAccessException. Every mapper emits into it from the caller's
     * coroutine.
     */
    lateinit var downstream: FlowCollector<Any?>

    /**
     * Modes 7 and 14, and any number not listed, match no branch, so the value is dropped and
     * nothing is emitted. Each branch casts value to the type it expects, so a null or a value of
     * the wrong type makes that cast throw.
     */
    suspend fun invoke(mode: Int, value: Any?) {
        when (mode) {
            0 -> mapPainterSize(value)
            1 -> mapCameraState(value)
            2 -> mapAvatarCameraState(value)
            3 -> mapVideoEvent(value)
            4 -> mapCameraUiState(value)
            5 -> mapAvatarCameraUiState(value)
            6 -> mapMessages(value)
            8 -> filterOpenPolls(value)
            9 -> mapConstraintsSize(value)
            10 -> mapDataStoreState(value)
            11 -> mapReaction(value)
            12 -> mapReactions(value)
            13 -> mapFilePickerState(value)
            15 -> mapGalleryState(value)
            16 -> mapListsSubscription(value)
            17 -> mapOpenMediaState(value)
        }
    }

    private suspend fun mapPainterSize(value: Any?) {
        // The packed check runs first, so a size with both sides unspecified never reaches the
        // width and height comparison.
        val size = value as DrawSize
        // 0x7FC000007FC00000: width and height both unspecified
        val mapped = if (size.packedValue == 9205357640488583168L) {
            // ORIGINAL asks for the image at its own size instead of a fitted one.
            ImageSize.ORIGINAL
        } else if (size.width >= 0.5f && size.height >= 0.5f) {
            val width = size.width
            // A finite width is rounded to whole pixels, so 99.6 becomes 100. An infinite or NaN
            // side becomes UndefinedDimension while the other side can still be fixed.
            val widthDimension = if (!width.isInfinite() && !width.isNaN()) Dimensions.pixels(MathUtils.roundToInt(size.width)) else UndefinedDimension
            val height = size.height
            val heightDimension = if (!height.isInfinite() && !height.isNaN()) Dimensions.pixels(MathUtils.roundToInt(size.height)) else UndefinedDimension
            ImageSize(widthDimension, heightDimension)
        } else {
            null
        }
        // A rejected size is skipped rather than emitted as null, so the collector only sees
        // usable sizes.
        if (mapped != null) {
            downstream.emit(mapped)
        }
    }

    private suspend fun mapCameraState(value: Any?) {
        // Each data-layer state maps to the domain state of the same shape. The when has no else,
        // so it compiles only while every subtype of CameraDataState has a branch.
        val result = when (val state = value as CameraDataState) {
            CameraDataIdle -> CameraIdle
            is CameraDataReady -> {
                val config = state.config
                // Lens and flash mode are translated value by value. The CameraConfig arguments
                // below are positional and follow the data config's fields one to one.
                val lens = when (config.lens) {
                    DataCameraLensFront -> CameraLensFront
                    DataCameraLensBack -> CameraLensBack
                }
                val flashMode = when (config.flashMode) {
                    DataFlashOff -> FlashOff
                    DataFlashOn -> FlashOn
                    DataFlashAuto -> FlashAuto
                    DataFlashTorch -> FlashTorch
                }
                val cameraConfig = CameraConfig(
                    config.cameraSelector,
                    config.hasFrontCamera,
                    config.hasBackCamera,
                    config.supportedResolutions,
                    lens,
                    flashMode,
                    config.zoomRatio,
                    config.isTorchAvailable,
                    config.outputPath
                )
                // The capture mode is translated and the recording flag is passed through, so a
                // recording in progress stays visible to the domain layer.
                val captureMode = when (state.captureMode) {
                    DataCapturePhoto -> CapturePhoto
                    DataCaptureVideo -> CaptureVideo
                    DataCaptureRecording -> CaptureRecording
                }
                CameraReady(cameraConfig, captureMode, state.isRecording)
            }
            is CameraDataError -> CameraError(state.message)
        }
        // Exactly one domain state is emitted per data state, idle and error included, so the
        // collector sees every transition.
        downstream.emit(result)
    }

    private suspend fun mapAvatarCameraState(value: Any?) {
        // This is the same translation as mapCameraState, for a config with no back-camera flag,
        // resolutions or lens, and a ready state with no capture mode.
        val result = when (val state = value as AvatarCameraDataState) {
            AvatarCameraDataIdle -> AvatarCameraIdle
            is AvatarCameraDataReady -> {
                val config = state.config
                val flashMode = when (config.flashMode) {
                    AvatarDataFlashOff -> AvatarFlashOff
                    AvatarDataFlashOn -> AvatarFlashOn
                    AvatarDataFlashAuto -> AvatarFlashAuto
                    AvatarDataFlashTorch -> AvatarFlashTorch
                }
                val cameraConfig = AvatarCameraConfig(
                    config.cameraSelector,
                    config.hasFrontCamera,
                    flashMode,
                    config.zoomRatio,
                    config.isTorchAvailable,
                    config.outputPath
                )
                AvatarCameraReady(cameraConfig)
            }
            is AvatarCameraDataError -> AvatarCameraError(state.message)
        }
        downstream.emit(result)
    }

    private suspend fun mapVideoEvent(value: Any?) {
        // The three events map one to one, and none is dropped.
        val result = when (value as DataVideoEvent) {
            DataVideoStarted -> VideoStarted
            DataVideoStopped -> VideoStopped
            DataVideoFailed -> VideoFailed
        }
        downstream.emit(result)
    }

    private suspend fun mapCameraUiState(value: Any?) {
        // Takes the domain CameraState that mapCameraState (mode 1) produces and maps it onto the
        // UI types, one value per state.
        val result = when (val state = value as CameraState) {
            CameraIdle -> CameraUiIdle
            is CameraReady -> {
                val config = state.config
                val lens = when (config.lens) {
                    CameraLensFront -> UiCameraLensFront
                    CameraLensBack -> UiCameraLensBack
                }
                // The flash branches are listed in a different order than in mapCameraState, but
                // each value still maps to its namesake.
                val flashMode = when (config.flashMode) {
                    FlashAuto -> UiFlashAuto
                    FlashTorch -> UiFlashTorch
                    FlashOn -> UiFlashOn
                    FlashOff -> UiFlashOff
                }
                val uiConfig = CameraUiConfig(
                    config.cameraSelector,
                    config.hasFrontCamera,
                    config.hasBackCamera,
                    config.supportedResolutions,
                    lens,
                    flashMode,
                    config.zoomRatio,
                    config.isTorchAvailable,
                    config.outputPath
                )
                val captureMode = when (state.captureMode) {
                    CapturePhoto -> UiCapturePhoto
                    CaptureVideo -> UiCaptureVideo
                    CaptureRecording -> UiCaptureRecording
                }
                CameraUiReady(uiConfig, captureMode, state.isRecording)
            }
            is CameraError -> CameraUiError(state.message)
        }
        downstream.emit(result)
    }

    private suspend fun mapAvatarCameraUiState(value: Any?) {
        // This is the UI counterpart of mapAvatarCameraState: the domain avatar state from mode 2
        // is mapped onto the UI types.
        val result = when (val state = value as AvatarCameraState) {
            AvatarCameraIdle -> AvatarCameraUiIdle
            is AvatarCameraReady -> {
                val config = state.config
                val flashMode = when (config.flashMode) {
                    AvatarFlashAuto -> AvatarUiFlashAuto
                    AvatarFlashTorch -> AvatarUiFlashTorch
                    AvatarFlashOn -> AvatarUiFlashOn
                    AvatarFlashOff -> AvatarUiFlashOff
                }
                val uiConfig = AvatarCameraUiConfig(
                    config.cameraSelector,
                    config.hasFrontCamera,
                    flashMode,
                    config.zoomRatio,
                    config.isTorchAvailable,
                    config.outputPath
                )
                AvatarCameraUiReady(uiConfig)
            }
            is AvatarCameraError -> AvatarCameraUiError(state.message)
        }
        downstream.emit(result)
    }

    /**
     * Shared by text messages and by the captions of image, video and file messages. Each span
     * keeps its start and end offsets; only its type changes.
     */
    private fun mapTextContent(text: TextContentData): TextContent =
        TextContent(
            text.text,
            text.spans.map { span ->
                when (span) {
                    is MentionSpanData -> MentionSpan(span.start, span.end, span.userId)
                    is LinkSpanData -> LinkSpan(span.start, span.end, span.url)
                }
            }
        )

    private suspend fun mapMessages(value: Any?) {
        // The whole list is mapped and emitted as one list in the same order, so the collector
        // gets one snapshot per upstream value.
        val messages = (value as List<ChatMessageData>).map { message ->
            val reactions = message.reactions.map { reaction ->
                MessageReaction(reaction.emoji, reaction.count, reaction.isOwn, reaction.timestamp, reaction.userId)
            }
            val sender = SenderMappers.toDomain(message.sender)
            // A message without a reply keeps reply as null.
            val reply = message.reply?.let { replyData ->
                val type = when (replyData.type.ordinal) {
                    0 -> ReplyContentType.Text
                    1 -> ReplyContentType.Image
                    2 -> ReplyContentType.Video
                    3 -> ReplyContentType.File
                    4 -> ReplyContentType.Sound
                    5 -> ReplyContentType.Location
                    6 -> ReplyContentType.LiveLocation
                    7 -> ReplyContentType.Calendar
                    8 -> ReplyContentType.Poll
                    9 -> ReplyContentType.Incompatible
                    else -> throw NoWhenBranchMatchedException()
                }
                ReplyInfo(
                    replyData.messageId,
                    replyData.senderName,
                    replyData.isOwn,
                    type,
                    replyData.preview,
                    SenderMappers.toDomain(replyData.sender)
                )
            }
            // Status also goes by ordinal: 0 gives RECEIVED and 4 gives SENT. Reordering the data
            // enum would silently swap statuses.
            val status = when (message.status.ordinal) {
                0 -> MessageStatus.RECEIVED
                1 -> MessageStatus.CREATED
                2 -> MessageStatus.SENDING
                3 -> MessageStatus.FAILED
                4 -> MessageStatus.SENT
                else -> throw NoWhenBranchMatchedException()
            }
            // Origin and content are matched by subtype, each with its own domain counterpart.
            // Deleted content maps to the single DeletedContent value and carries no data.
            val origin = when (message.origin) {
                is IncomingOriginData -> IncomingOrigin
                is OutgoingOriginData -> OutgoingOrigin
                is SystemOriginData -> SystemOrigin
                is BotOriginData -> BotOrigin
                is BroadcastOriginData -> BroadcastOrigin
                is ExternalOriginData -> ExternalOrigin
            }
            val content = when (val data = message.content) {
                is TextContentData -> mapTextContent(data)
                is ImageContentData -> ImageContent(data.url, data.caption?.let { mapTextContent(it) })
                is VideoContentData -> VideoContent(data.url, data.caption?.let { mapTextContent(it) })
                is FileContentData -> FileContent(
                    data.name,
                    data.mimeType,
                    data.url,
                    data.size,
                    data.caption?.let { mapTextContent(it) }
                )
                is SoundContentData -> SoundContent(data.url)
                is CalendarContentData -> CalendarContent(data.title, data.start, data.end, data.location, data.description)
                is LocationContentData -> LocationContent(
                    data.latitude,
                    data.longitude,
                    data.name,
                    data.address,
                    data.street,
                    data.city,
                    data.country,
                    data.mapUrl
                )
                is LiveLocationContentData -> LiveLocationContent(data.latitude, data.longitude, data.duration, data.isActive)
                is PollContentData -> PollContent(
                    data.id,
                    data.question,
                    data.options.map { option -> PollOption(option.id, option.text, option.votes) },
                    data.totalVotes,
                    data.isClosed,
                    data.selectedOption
                )
                is IncompatibleContentData -> IncompatibleContent(data.type, data.fallbackText, data.isSupported)
                is DeletedContentData -> DeletedContent
            }
            // A message without a link preview keeps null here.
            val linkPreview = message.linkPreview?.let { preview ->
                LinkPreview(preview.url, preview.title, preview.description, preview.imageUrl, preview.siteName)
            }
            // Actions keep their list order. Ordinal 6 gives Delete, and any ordinal past 7
            // throws.
            val actions = message.actions.map { action ->
                when (action.ordinal) {
                    0 -> MessageAction.Reply
                    1 -> MessageAction.Forward
                    2 -> MessageAction.Copy
                    3 -> MessageAction.Resend
                    4 -> MessageAction.Save
                    5 -> MessageAction.Pin
                    6 -> MessageAction.Delete
                    7 -> MessageAction.React
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The arguments are positional, so their order must match the ChatMessage constructor
            // exactly.
            ChatMessage(
                message.id,
                message.chatId,
                message.localId,
                message.editedAt,
                message.mentions,
                reactions,
                message.isOwn,
                message.timestamp,
                message.expiresAt,
                sender,
                message.isPinned,
                message.isForwarded,
                message.threadId,
                reply,
                status,
                origin,
                content,
                linkPreview,
                actions
            )
        }
        // One emit covers the whole list, even when it is empty.
        downstream.emit(messages)
    }

    /**
     * Acts as a filter: only OpenPoll values pass on. Anything else, null included, is dropped.
     */
    private suspend fun filterOpenPolls(value: Any?) {
        if (value is OpenPoll) {
            downstream.emit(value)
        }
    }

    private suspend fun mapConstraintsSize(value: Any?) {
        // The packed long is read directly to detect a zero maximum before the public accessors
        // are used.
        val constraints = value as LayoutConstraints
        val packed = constraints.packedValue
        // Decode the packed max width and max height; zero-sized constraints give no size
        val focus = (packed and 3L).toInt()
        val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
        // A stored field of 1 counts as zero, because 1 minus 1 is 0. For focus 1, width is the 15
        // bits from bit 33 and height the 16 bits from bit 48.
        val maxWidthIsZero = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
        val maxHeightIsZero = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0
        // A zero maximum on either side gives no size, and nothing is emitted.
        val size = if (maxWidthIsZero || maxHeightIsZero) {
            null
        } else {
            // An unbounded side becomes UndefinedDimension. A bounded width of 320 with an
            // unbounded height gives pixels(320) by UndefinedDimension.
            val widthDimension = if (constraints.hasBoundedWidth) Dimensions.pixels(constraints.maxWidth) else UndefinedDimension
            val heightDimension = if (constraints.hasBoundedHeight) Dimensions.pixels(constraints.maxHeight) else UndefinedDimension
            ImageSize(widthDimension, heightDimension)
        }
        if (size != null) {
            downstream.emit(size)
        }
    }

    private suspend fun mapDataStoreState(value: Any?) {
        // Only a DataState carries a value to pass on. A FinalState rethrows the exception it
        // holds, which ends the collection, and the two remaining states raise
        // IllegalStateException through error.
        when (val state = value as DataStoreState) {
            is FinalState -> throw state.finalException
            is DataState -> downstream.emit(state.value)
            is UninitializedState, is ReadErrorState ->
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }

    private suspend fun mapReaction(value: Any?) {
        // A null reaction is emitted as null instead of being skipped, so the collector also sees
        // its absence.
        val reaction = value as Reaction?
        val mapped = if (reaction != null) ReactionMappers.toEmojiReaction(reaction) else null
        downstream.emit(mapped)
    }

    private suspend fun mapReactions(value: Any?) {
        // Every reaction in the list is mapped, and an empty list is emitted as an empty list.
        val reactions = (value as List<Reaction>).map { ReactionMappers.toEmojiReaction(it) }
        downstream.emit(reactions)
    }

    private suspend fun mapFilePickerState(value: Any?) {
        // A picked state carries its uri over; cancelled and failed map to single values.
        val result = when (val state = value as FilePickerDataState) {
            is FilePickerDataPicked -> FilePickerPicked(state.uri)
            FilePickerDataCancelled -> FilePickerCancelled
            FilePickerDataFailed -> FilePickerFailed
        }
        downstream.emit(result)
    }

    private suspend fun mapGalleryState(value: Any?) {
        // The permission state keeps both its granted and limited flags.
        val result = when (val state = value as GalleryDataState) {
            GalleryDataIdle -> GalleryIdle
            is GalleryDataPermission -> GalleryPermission(state.isGranted, state.isLimited)
        }
        downstream.emit(result)
    }

    private suspend fun mapListsSubscription(value: Any?) {
        // Each entity keeps its six fields in the same order, and the list is emitted whole.
        val lists = (value as List<ListEntity>).map { listing ->
            ListRecord(listing.id, listing.name, listing.type, listing.owner, listing.createdAt, listing.updatedAt)
        }
        downstream.emit(lists)
    }

    private suspend fun mapOpenMediaState(value: Any?) {
        // Loading and error map to single values; only the loaded state carries data.
        val result = when (val state = value as OpenMediaDataState) {
            OpenMediaDataLoading -> OpenMediaLoading
            is OpenMediaDataLoaded -> {
                // Null entries stay null, so the list keeps its length and each attachment keeps
                // its index.
                val attachments = state.attachments.map { attachment ->
                    if (attachment != null) {
                        // Attachment type goes by ordinal: 0 is photo, 1 is video and 2 is file. A
                        // higher ordinal throws.
                        val type = when (attachment.type.ordinal) {
                            0 -> AttachmentType.PHOTO
                            1 -> AttachmentType.VIDEO
                            2 -> AttachmentType.FILE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        OpenMediaAttachment(
                            attachment.id,
                            attachment.size,
                            type,
                            attachment.name,
                            attachment.mimeType,
                            attachment.duration
                        )
                    } else {
                        null
                    }
                }
                val permissions = state.permissions
                // Only the four permission flags are copied.
                val mediaPermissions = MediaPermissions(
                    permissions.canForward,
                    permissions.canSave,
                    permissions.canShare,
                    permissions.canDelete
                )
                // Chat kind is matched by subtype, with one domain kind per data kind.
                val chatKind = when (state.chatKind) {
                    is GroupChatKindData -> GroupChatKind
                    is DirectChatKindData -> DirectChatKind
                    is ChannelChatKindData -> ChannelChatKind
                    is BroadcastChatKindData -> BroadcastChatKind
                }
                OpenMediaLoaded(
                    state.messageId,
                    state.sentAt,
                    state.position,
                    state.totalCount,
                    attachments,
                    mediaPermissions,
                    state.senderName,
                    state.chatName,
                    chatKind,
                    state.isPinned,
                    state.isForwarded,
                    state.text
                )
            }
            OpenMediaDataError -> OpenMediaError
        }
        downstream.emit(result)
    }

    // The else branch (mapSendingState, modes other than 14): another version's sending-screen
    // state mapper (SendingDataState, SendingUiReady, EmojiSticker, ... exist nowhere); its only builder is
    // DispatchingFlow's else (FlowMapper(18)), a label no compiled code constructs.
    private suspend fun mapSendingState(value: Any?) {
        // Only idle and ready states exist. A ready state is rebuilt field by field, and each
        // media edit is mapped on its own.
        val result = when (val state = value as SendingDataState) {
            SendingDataIdle -> SendingUiIdle
            is SendingDataReady -> {
                // Each edit keeps its stickers in order. Emoji and image stickers both keep their
                // id, content, bitmap and rotation.
                val edits = state.edits.map { edit ->
                    val stickers = edit.stickers.map { sticker ->
                        when (sticker) {
                            is EmojiStickerData -> EmojiSticker(sticker.id, sticker.content, sticker.bitmap, sticker.rotation)
                            is ImageStickerData -> ImageSticker(sticker.id, sticker.content, sticker.bitmap, sticker.rotation)
                        }
                    }
                    // Every drawing gets a fresh paint from GraphicsFactory, so the mapped paths
                    // share no paint object with each other.
                    val drawings = edit.drawings.map { drawing ->
                        val path = GraphicsPath(drawing.path)
                        val sourcePaint = drawing.paint
                        val paint = GraphicsFactory.createPaint()
                        paint.color = ColorConversions.toColor(sourcePaint.color)
                        paint.strokeWidth = sourcePaint.strokeWidth
                        paint.internalPaint.isAntiAlias = sourcePaint.isAntiAlias
                        // 0 = fill, 1 = stroke
                        paint.style = when (sourcePaint.style) {
                            // Any style other than FILL or STROKE falls back to 0, which is fill.
                            Paint.Style.FILL -> 0
                            Paint.Style.STROKE -> 1
                            else -> 0
                        }
                        // 0 = butt, 1 = round, 2 = square
                        paint.strokeCap = when (sourcePaint.strokeCap) {
                            // Any other cap falls back to 1, which is round, not butt.
                            Paint.Cap.BUTT -> 0
                            Paint.Cap.ROUND -> 1
                            Paint.Cap.SQUARE -> 2
                            else -> 1
                        }
                        DrawingPath(
                            path,
                            paint,
                            drawing.x,
                            drawing.y,
                            drawing.width,
                            drawing.height,
                            GeometryConversions.toOffset(drawing.origin),
                            drawing.rotation
                        )
                    }
                    val texts = edit.texts.map { text ->
                        val color = ColorConversions.toColor(text.color)
                        // Only NORMAL and BOLD are accepted. Any other typeface throws
                        // IllegalStateException and stops the mapping of the whole state.
                        val fontWeight = when (text.typeface) {
                            Typeface.NORMAL -> TextWeight.Normal
                            Typeface.BOLD -> TextWeight.Bold
                            else -> error("Unsupported Typeface: ${text.typeface}. Supported values are: NORMAL, BOLD.")
                        }
                        // text alignment: 3 = center, 5 = start, 6 = end
                        val textAlign = when (text.gravity) {
                            // Only these three gravities are accepted, matched by exact value. Any
                            // other value, including a combination of flags, throws.
                            Gravity.CENTER_HORIZONTAL -> 3
                            Gravity.START -> 5
                            Gravity.END -> 6
                            else -> error("Unsupported Gravity: ${text.gravity}. Supported values are: CENTER_HORIZONTAL, START, END.")
                        }
                        // x and y packed into one offset value
                        val position = (text.x.toRawBits().toLong() shl 32) or (text.y.toRawBits().toLong() and 0xffffffffL)
                        // The position holds x's float bits in the high 32 bits and y's in the low
                        // 32, so x = 1f and y = 0f give 0x3F80000000000000.
                        TextOverlay(
                            text.text,
                            color,
                            fontWeight,
                            textAlign,
                            position,
                            text.fontSize,
                            text.scale,
                            text.rotation,
                            text.translationX,
                            text.translationY,
                            text.width,
                            text.height
                        )
                    }
                    // The canvas transform keeps its scale and rotation and converts its offset
                    // the same way as the drawing and blur origins.
                    val transform = edit.transform
                    val canvasTransform = CanvasTransform(
                        GeometryConversions.toOffset(transform.offset),
                        transform.scale,
                        transform.rotation
                    )
                    // Like drawings, each blur copies its source path into a new GraphicsPath.
                    val blurPaths = edit.blurPaths.map { blur ->
                        BlurPath(
                            GraphicsPath(blur.path),
                            blur.x,
                            blur.y,
                            blur.width,
                            blur.height,
                            GeometryConversions.toOffset(blur.origin),
                            blur.rotation
                        )
                    }
                    val cropRects = edit.cropRects.map { GeometryConversions.toComposeRect(it) }
                    // A missing trim stays null; a present one keeps its millisecond bounds,
                    // fractions and thumbnail.
                    val trim = edit.trim?.let { VideoTrim(it.startMs, it.endMs, it.startFraction, it.endFraction, it.thumbnail) }
                    MediaEdit(
                        edit.index,
                        edit.uri,
                        edit.thumbnailUri,
                        stickers,
                        edit.mimeType,
                        drawings,
                        edit.isDrawingEnabled,
                        texts,
                        edit.isTextEnabled,
                        canvasTransform,
                        edit.isCropped,
                        blurPaths,
                        cropRects,
                        edit.isBlurEnabled,
                        trim
                    )
                }
                // A preview image is built only when hasPreview is set. Otherwise preview is null,
                // even if a bitmap is present.
                val preview = if (state.hasPreview) PreviewImage(state.previewBitmap) else null
                val recipients = state.recipients.map { SendRecipient(it.id, it.name, it.avatar) }
                val drawingSettingsData = state.drawingSettings
                // Drawing settings convert their colour with the same ColorConversions.toColor
                // used for drawings and texts.
                val drawingSettings = DrawingSettings(
                    drawingSettingsData.isEnabled,
                    ColorConversions.toColor(drawingSettingsData.color),
                    drawingSettingsData.strokeWidth
                )
                val textSettings = TextSettings(state.textSettings.isEnabled)
                val cropSettings = CropSettings(state.cropSettings.isEnabled)
                val blurSettingsData = state.blurSettings
                val blurSettings = BlurSettings(blurSettingsData.isEnabled, blurSettingsData.isActive)
                // Captions keep their media id, so each caption stays tied to its media after
                // mapping.
                val captions = state.captions.map { Caption(it.mediaId, it.text) }
                SendingUiReady(
                    state.selectedIndex,
                    state.isSending,
                    edits,
                    state.isHd,
                    preview,
                    recipients,
                    drawingSettings,
                    textSettings,
                    cropSettings,
                    blurSettings,
                    captions
                )
            }
        }
        // One UI state is emitted per upstream value.
        downstream.emit(result)
    }
}
