// Library-internal cases moved out of unnamed.EventCollector: copies of CameraX viewfinder-compose (surface transform state) and foundation interaction-state collection internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import androidx.camera.viewfinder.core.ImplementationMode
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.HoverInteraction.Exit
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import java.lang.invoke.VarHandle
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController
import unnamed.PhotoTakenEvent
import unnamed.CloseCameraEvent
import com.melronix.avatar.presentation.activity.AvatarActivity
import com.melronix.avatar.presentation.camera.router.CameraRouter
import com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator
import com.melronix.avatar.presentation.model.Screens
import com.melronix.chat.presentation.chatgroupmembers.navigator.ChatGroupMembersNavigator
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter
import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter
import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator
import com.melronix.media.presentation.filepicker.router.FilePickerRouter
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.messenger.main.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.core.content.FileProvider
import unnamed.ListRecord
import unnamed.SpanConfig
import unnamed.GalleryScreenSideEffect
import unnamed.GalleryScreenSideEffect.MediaSet
import unnamed.GalleryScreenSideEffect.NavigateClose
import unnamed.GalleryScreenSideEffect.NavigateBack as GalleryBack
import unnamed.ListCircleMembersEvent.NavigateBack as CircleMembersBack
import unnamed.RefreshSignal
import unnamed.ImagePathEffect
import unnamed.PrimaryActionEffect
import unnamed.SecondaryActionEffect
import unnamed.CroppedImage
import unnamed.NavigateBack
import unnamed.ChatListLoading
import unnamed.ChatListSuccess
import unnamed.ChatListError
import com.melronix.account.presentation.router.AccountRouter
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter
import com.melronix.avatar.presentation.gallery.router.GalleryRouter
import com.melronix.chat.data.model.Message
import com.melronix.core.ChatsHandler
import com.melronix.core.IUsersLocalStore
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.IPermissions
import com.melronix.core.utils.Logger
import com.melronix.core.utils.TWFileProvider
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter
import com.melronix.media.presentation.activity.MediaActivity
import com.melronix.media.presentation.camera.router.CameraScreenRouter
import com.melronix.media.presentation.gallery.router.GalleryScreenRouter
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import com.melronix.messenger.inbox.forward.ForwardMessageActivity
import com.melronix.openmedia.data.model.AttachmentType
import com.melronix.openmedia.presentation.router.OpenMediaRouter
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import com.melronix.persistance.mapper.LegacyReactionEmoji
import com.melronix.persistance.models.Attachment
import com.melronix.persistance.models.ListBotMember
import com.melronix.persistance.models.ListCircleMember
import com.melronix.persistance.models.ListInfo
import com.melronix.persistance.models.ListRoleMember
import com.melronix.persistance.models.ListUserMember
import com.melronix.persistance.models.MessageWithAttachments
import com.melronix.persistance.models.MessagesDao
import com.melronix.persistance.models.Reaction
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Receives values collected from many flows and handles each one according to the integer index
 * passed to emit. Nothing here is typed. Each case casts delegate and owner to the types it
 * expects, so both fields must hold the right objects for that index before emit is called. A
 * mismatch fails with a ClassCastException at the cast. Most cases end in one of three ways:
 * emitting a mapped state to a FlowCollector, writing into a state holder, or starting Android
 * navigation.
 */
class EventCollectorCases {
    /**
     * Holds the downstream target for the current case. Depending on the index, that is a
     * FlowCollector, a router, a state holder or an interaction list.
     */
    var delegate: Any? = null
    /**
     * Holds the context object for the current case, such as a view model, a data source, a
     * NavHostController, a launcher or a callback. The case casts it to the type it needs.
     */
    var owner: Any? = null

    /**
     * Turns one batch of stored messages into RenderItems and emits the whole list once. Reply
     * targets are looked up in the batch itself first. Only the ids still missing are fetched from
     * the DAO, in a single query. Messages whose content maps to null are logged and left out, so
     * the emitted list can be shorter than the input, or empty.
     */
    private suspend fun toRenderItems(value: Any?) {
        var dataSource = owner as LocalMessageDataSource
        var collector = delegate as FlowCollector<Any?>
        var messages = value as List<MessageWithAttachments>
        // Reading the Lazy's value creates the users handler on first use. The current user's id
        // is then used for ownership checks throughout the method.
        var usersHandler = (dataSource.usersHandler as Lazy<*>).value
        var userId = (usersHandler as UsersHandler).getThisUser().getUserId()
        // Indexes the batch by message id. If two messages share an id, the later one replaces the
        // earlier, and the reply lookup then sees only that later message.
        var messagesById = LinkedHashMap<String, MessageWithAttachments>()
        for (message in messages) {
            messagesById[message.messageId] = message
        }
        // Collects every reply target id in batch order. Empty ids are kept at this stage and
        // filtered out in the next step.
        var replyIds = ArrayList<String>()
        for (message in messages) {
            var replyToMessageId = message.replyToMessageId
            if (replyToMessageId != null) {
                replyIds.add(replyToMessageId)
            }
        }
        var missingReplyIds = ArrayList<String>()
        // A reply id needs a fetch only if it is non-empty and not already in the batch. For
        // example, reply ids ["a", "", "b", "a"] with "b" present in the batch give the missing
        // list ["a", "a"].
        for (id in replyIds) {
            if (id.length > 0 && !messagesById.containsKey(id)) {
                missingReplyIds.add(id)
            }
        }
        // toSet keeps first-seen order and drops duplicates, so the example above queries the DAO
        // for just ["a"].
        var uniqueMissingIds = missingReplyIds.toSet().toList()
        // The DAO is called only when there is something to fetch. Otherwise an empty map stands
        // in, and the lookups below return null. Ids that the DAO does not return simply produce
        // no reply preview.
        var fetchedById: Map<String, MessageWithAttachments> = if (uniqueMissingIds.isNotEmpty()) {
            val messagesByIds = (dataSource.messagesDao as MessagesDao).getMessagesByIds(uniqueMissingIds)
            var fetched = LinkedHashMap<String, MessageWithAttachments>()
            for (message in messagesByIds) {
                fetched[message.messageId] = message
            }
            fetched
        } else {
            emptyMap()
        }
        var renderItems = ArrayList<RenderItem>()
        for (message in messages) {
            var replyToMessageId = message.replyToMessageId
            var repliedMessage: MessageWithAttachments?
            if (replyToMessageId != null) {
                // An empty reply id is treated the same as having no reply at all.
                if (replyToMessageId.length <= 0) {
                    replyToMessageId = null
                }
                repliedMessage = if (replyToMessageId != null) {
                    // A message in the batch takes precedence over a copy fetched from the DAO.
                    messagesById[replyToMessageId] ?: fetchedById[replyToMessageId]
                } else {
                    null
                }
            } else {
                repliedMessage = null
            }
            val messageMapper = dataSource.messageMapper as SlotState
            // The current user's id is passed in so the content mapping can depend on who is
            // viewing. A null result means the message has nothing to show and skips every step
            // below.
            val content = AttachmentMapper.toContent(message, userId)
            var renderItem: RenderItem?
            if (content != null) {
                val messageId = message.messageId
                val fromUserId = message.fromUserId
                val senderName = messageMapper.senderNameResolver.resolveSenderName(message)
                val avatarSource = messageMapper.userAvatarSource
                // The avatar timestamp is looked up only when the message has a sender id. If the
                // sender is not in the local users store, the timestamp is null.
                val avatarModifiedAt: Long? = if (message.fromUserId != null) {
                    val usersStore = avatarSource.usersStore.value as IUsersLocalStore
                    usersStore.getUserById(message.fromUserId)?.getAvatarModifiedAt()
                } else {
                    null
                }
                val senderRoles = message.senderRoles
                var roles: List<String>
                // Roles are stored as one comma-separated string. For example, " admin, ,mod "
                // becomes ["admin", "mod"]: each part is trimmed and blank parts are dropped.
                if (senderRoles != null) {
                    roles = senderRoles.split(",")
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                } else {
                    roles = emptyList()
                }
                var reactionItems: List<ReactionItem>
                // A deleted message shows no reactions at all, not even the alert defaults applied
                // further down.
                if (message.isDeleted == true) {
                    reactionItems = emptyList()
                } else {
                    var reactionDefaults = messageMapper.reactionDefaults
                    var reactions = message.reactions
                    // Whether the message counts as an alert matters only when no reaction
                    // survives grouping. In that case an alert message shows the default alert
                    // reactions.
                    var isAlert = message.isAttentionMessage && message.alertType == "alert" && message.messageType != "INCOMPATIBLE"
                    var reactionsWithEmoji = ArrayList<Pair<Reaction, String>>()
                    // Resolves the emoji for each reaction. A non-blank emoji field is used
                    // directly. Otherwise the legacy reaction text is converted through
                    // LegacyReactionEmoji. Reactions that resolve to neither are dropped and do
                    // not count.
                    for (reaction in reactions) {
                        var emoji = reaction.emoji
                        if (emoji != null && emoji.isBlank()) {
                            emoji = null
                        }
                        if (emoji == null) {
                            var legacyReaction: String? = reaction.reaction
                            if (legacyReaction!!.isBlank()) {
                                legacyReaction = null
                            }
                            emoji = if (legacyReaction != null) {
                                LegacyReactionEmoji.toEmoji(legacyReaction)
                            } else {
                                null
                            }
                        }
                        if (emoji != null) {
                            reactionsWithEmoji.add(Pair(reaction, emoji))
                        }
                    }
                    // Groups reactions by their normalized emoji, so different spellings of the
                    // same emoji are counted together. The LinkedHashMap keeps the groups in the
                    // order their first reaction appeared.
                    var reactionsByEmoji = LinkedHashMap<String, ArrayList<Pair<Reaction, String>>>()
                    for (pair in reactionsWithEmoji) {
                        var emojiKey = EmojiNormalizer.normalize(pair.second)
                        reactionsByEmoji.getOrPut(emojiKey) { ArrayList() }.add(pair)
                    }
                    var groupedItems = ArrayList<ReactionItem>(reactionsByEmoji.size)
                    for (entry in reactionsByEmoji.entries) {
                        var group = entry.value
                        // A group counts as "reacted by me" when any reaction in it comes from the
                        // current user. The id of that first matching reaction is carried along as
                        // ownReactionId.
                        val ownPair = group.firstOrNull { it.first.userId == userId }
                        val ownReaction: Reaction?
                        if (ownPair != null) {
                            ownReaction = ownPair.first
                        } else {
                            ownReaction = null
                        }
                        // Each group is created with at least one element before it is used, so
                        // maxBy always finds a value. The newest reaction supplies both the
                        // displayed emoji and the timestamp. For example, spelling A at time 5 and
                        // spelling B at time 9 in the same group give emoji B, timestamp 9 and
                        // count 2.
                        val latestPair = group.maxBy { it.first.timestamp }
                        var emoji = latestPair.second
                        var count = group.size
                        var reactedByMe: Boolean
                        if (ownReaction != null) {
                            reactedByMe = true
                        } else {
                            reactedByMe = false
                        }
                        var timestamp = latestPair.first.timestamp
                        var ownReactionId: String?
                        if (ownReaction != null) {
                            ownReactionId = ownReaction.id
                        } else {
                            ownReactionId = null
                        }
                        groupedItems.add(ReactionItem(emoji, count, reactedByMe, timestamp, ownReactionId))
                    }
                    // The alert defaults apply only when grouping produced nothing. Any real
                    // reaction replaces them completely.
                    if (groupedItems.isEmpty()) {
                        if (isAlert) {
                            reactionItems = reactionDefaults.alertReactions
                        } else {
                            reactionItems = emptyList()
                        }
                    } else {
                        reactionItems = groupedItems
                    }
                }
                var isPinned: Boolean
                // A message counts as pinned exactly when it has a pinned timestamp.
                if (message.pinnedTimestamp != null) {
                    isPinned = true
                } else {
                    isPinned = false
                }
                var timestamp = message.timestamp.toLong()
                var pinnedTimestamp = message.pinnedTimestamp
                var deletionState = messageMapper.deletionResolver.resolveDeletionState(message, userId)
                var isForwarded: Boolean
                // A missing forwarded flag is treated as not forwarded.
                if (message.forwarded != null) {
                    isForwarded = message.forwarded
                } else {
                    isForwarded = false
                }
                var isEncrypted = message.isEncrypted
                // This reads the message field again, not the local value that was cleared above.
                // An empty reply id is therefore passed on unchanged, even though it produced no
                // preview.
                var replyToId = message.replyToMessageId
                var replyPreview: ReplyPreview?
                if (repliedMessage != null) {
                    val replyMapper = messageMapper.replyMapper
                    // The reply's content is mapped without a user id. If it maps to null, the
                    // reply gets no preview, but the message itself is still rendered.
                    var replyContent = AttachmentMapper.toContent(repliedMessage, null)
                    if (replyContent == null) {
                        replyPreview = null
                    } else {
                        var replyMessageId = repliedMessage.messageId
                        var replySenderName = (replyMapper.nameResolver as MessageDeletionResolver).resolveSenderName(repliedMessage)
                        var isOwnReply = repliedMessage.fromUserId == userId
                        // Chooses the preview kind from the reply's content class. Link content is
                        // shown as Text. Any content class not listed here throws.
                        var type: Message.ReplyContentType
                        if (replyContent is TextContent) {
                            type = Message.ReplyContentType.Text
                        } else if (replyContent is ImageContent) {
                            type = Message.ReplyContentType.Image
                        } else if (replyContent is VideoContent) {
                            type = Message.ReplyContentType.Video
                        } else if (replyContent is FileAttachmentData) {
                            type = Message.ReplyContentType.File
                        } else if (replyContent is SoundContent) {
                            type = Message.ReplyContentType.Sound
                        } else if (replyContent is LocationContent) {
                            type = Message.ReplyContentType.Location
                        } else if (replyContent is LiveLocationContent) {
                            type = Message.ReplyContentType.LiveLocation
                        } else if (replyContent is CalendarContent) {
                            type = Message.ReplyContentType.Calendar
                        } else if (replyContent is PollContent) {
                            type = Message.ReplyContentType.Poll
                        } else if (replyContent is IncompatibleContent) {
                            type = Message.ReplyContentType.Incompatible
                        } else if (replyContent is LinkContent) {
                            type = Message.ReplyContentType.Text
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        // Only text and link content supply preview text. Every other kind leaves
                        // the text null.
                        var replyText: String?
                        if (replyContent is TextContent) {
                            replyText = replyContent.text
                        } else {
                            var linkContent = replyContent as? LinkContent
                            if (linkContent != null) {
                                replyText = linkContent.text
                            } else {
                                replyText = null
                            }
                        }
                        var replyDeletionState = (replyMapper.deletionResolver as MessageDeletionResolver).resolveDeletionState(repliedMessage, userId)
                        var preview = ReplyPreview()
                        preview.messageId = replyMessageId
                        preview.senderName = replySenderName
                        preview.isOwn = isOwnReply
                        preview.contentType = type
                        preview.text = replyText
                        preview.deletionState = replyDeletionState
                        // The store-store fence keeps the field writes above from being reordered
                        // after the preview is published to replyPreview.
                        VarHandle.storeStoreFence()
                        replyPreview = preview
                    }
                } else {
                    replyPreview = null
                }
                var status: Message.MessageStatus
                // Maps the stored status to the UI status one to one. Any value not listed,
                // including null, throws NoWhenBranchMatchedException.
                when (message.status) {
                    IMessage.MessageStatus.RECEIVED -> status = Message.MessageStatus.RECEIVED
                    IMessage.MessageStatus.CREATED -> status = Message.MessageStatus.CREATED
                    IMessage.MessageStatus.SENDING -> status = Message.MessageStatus.SENDING
                    IMessage.MessageStatus.FAILED -> status = Message.MessageStatus.FAILED
                    IMessage.MessageStatus.SENT -> status = Message.MessageStatus.SENT
                    else -> throw NoWhenBranchMatchedException()
                }
                var bubbleStyle: MessageBubbleStyle
                // Attention styling applies only to messages that are live (not deleted) and not
                // INCOMPATIBLE. A null or unrecognised alertType falls back to AlertStyle.
                if (message.isAttentionMessage == true && message.isDeleted != true && message.messageType != "INCOMPATIBLE") {
                    var alertType = message.alertType
                    bubbleStyle = when (alertType) {
                        null -> AlertStyle
                        "alert" -> AlertStyle
                        "announcement" -> AnnouncementStyle
                        "note" -> NoteStyle
                        else -> AlertStyle
                    }
                } else {
                    var senderId = message.fromUserId
                    // Sender-based style: "sys" is checked first, then the current user's id gives
                    // the outgoing style. Everything else gets the incoming style, including a
                    // null sender.
                    bubbleStyle = if (senderId != null) {
                        when (senderId) {
                            "sys" -> SystemStyle
                            userId -> OutgoingStyle
                            else -> IncomingStyle
                        }
                    } else {
                        IncomingStyle
                    }
                }
                var linkPreview = message.linkPreview
                var previewData: LinkPreviewData?
                if (linkPreview != null) {
                    previewData = LinkPreviewData(
                        PreviewTextFormatter.format(linkPreview.url),
                        PreviewTextFormatter.format(linkPreview.title),
                        PreviewTextFormatter.format(linkPreview.description),
                        PreviewTextFormatter.format(linkPreview.image),
                        PreviewTextFormatter.format(linkPreview.domain)
                    )
                } else {
                    var firstLink = LinkExtractor.extract(12, message.text).firstOrNull()
                    previewData = if (firstLink != null) {
                        LinkPreviewData(firstLink, "", "", "", "")
                    } else {
                        null
                    }
                }
                var actionDependencies = messageMapper.actionDependencies
                var permissionsProvider = actionDependencies.permissions
                var chatsProvider = actionDependencies.chatsHandler
                var actions: List<MessageAction>
                // INCOMPATIBLE messages get no actions, whatever their other state.
                if (message.messageType == "INCOMPATIBLE") {
                    actions = emptyList()
                } else {
                    var isSystem = message.fromUserId == "sys"
                    var messageAttachments = message.attachments
                    var attachment: Attachment?
                    if (messageAttachments != null) {
                        // Map overlays are never used to classify the message. A live location
                        // attachment is chosen over the others. Otherwise the first remaining
                        // attachment is used, and a message with none is treated as having no
                        // attachment.
                        var visibleAttachments = messageAttachments.filter { it.attachmentType != IAttachment.AttachmentType.MAP_OVERLAY }
                        attachment = visibleAttachments.firstOrNull { it.attachmentType == IAttachment.AttachmentType.LIVE_LOCATION } ?: visibleAttachments.firstOrNull()
                    } else {
                        attachment = null
                    }
                    var attachmentType = attachment?.attachmentType
                    var isMedia = attachmentType == IAttachment.AttachmentType.PHOTO || attachmentType == IAttachment.AttachmentType.VIDEO
                    var isFile = attachmentType == IAttachment.AttachmentType.FILE
                    var isLiveLocation = attachmentType == IAttachment.AttachmentType.LIVE_LOCATION
                    var isInteractive = attachmentType == IAttachment.AttachmentType.INTERACTIVE
                    // Plain text means there is no attachment and the sender is not the system.
                    var isPlainText = attachmentType == null && !isSystem
                    var isAttention = message.isAttentionMessage == true
                    var text = message.text
                    var hasAttentionText: Boolean
                    if (isAttention && text != null && !text.isBlank()) {
                        hasAttentionText = true
                    } else {
                        hasAttentionText = false
                    }
                    var isDeleted = message.isDeleted == true
                    // Any status other than RECEIVED counts as sent by this device. System
                    // messages are excluded.
                    var isSentByMe = message.status != IMessage.MessageStatus.RECEIVED && !isSystem
                    var thisUser = (chatsProvider.get() as ChatsHandler).getThisUser()
                    var chat = (chatsProvider.get() as ChatsHandler).getChat(message.chatId)
                    // Admin rights count only in group chats. They also require both the current
                    // user and the chat to be found.
                    var isGroupAdmin = thisUser != null && chat != null && !chat.isOneOnOneChat() && chat.isAdmin(thisUser)
                    // Both permission flags are compared with true, so a null permission denies
                    // the action.
                    var canOpenIn = (permissionsProvider.get() as IPermissions).getAllowOpenIn() == true
                    var canDelete = (permissionsProvider.get() as IPermissions).getAllowDeleteMessages() == true

                    // Actions are added in a fixed order: Reply, Forward, Copy, Save, Pin, Delete,
                    // React, Resend. For example, your own failed plain text message with delete
                    // permission gets all of them except Save.
                    var builder = ArrayList<MessageAction>()
                    if (!isDeleted && !isSystem) {
                        builder.add(MessageAction.Reply)
                    }
                    if (!isDeleted && !isLiveLocation && !isInteractive) {
                        builder.add(MessageAction.Forward)
                    }
                    if (!isDeleted) {
                        // Attention messages can be copied only when they have non-blank text.
                        // Other messages can be copied only when they are plain text.
                        if (isAttention) {
                            if (hasAttentionText) {
                                builder.add(MessageAction.Copy)
                            }
                        } else if (isPlainText) {
                            builder.add(MessageAction.Copy)
                        }
                    }
                    if (!isDeleted && canOpenIn && (isMedia || isFile)) {
                        builder.add(MessageAction.Save)
                    }
                    if (!isDeleted) {
                        builder.add(MessageAction.Pin)
                    }
                    // Delete requires the delete permission, plus either being the sender or being
                    // a group admin.
                    if (!isDeleted && (isSentByMe || isGroupAdmin) && canDelete) {
                        builder.add(MessageAction.Delete)
                    }
                    if (!isDeleted) {
                        builder.add(MessageAction.React)
                    }
                    // Resend depends only on a FAILED status. It is not gated on deletion like the
                    // other actions.
                    if (message.status == IMessage.MessageStatus.FAILED) {
                        builder.add(MessageAction.Resend)
                    }
                    actions = builder
                }
                renderItem = RenderItem(
                    messageId,
                    fromUserId,
                    senderName,
                    avatarModifiedAt,
                    roles,
                    reactionItems,
                    isPinned,
                    timestamp,
                    pinnedTimestamp,
                    deletionState,
                    isForwarded,
                    isEncrypted,
                    replyToId,
                    replyPreview,
                    status,
                    bubbleStyle,
                    content,
                    previewData,
                    actions
                )
                // Fences the stores so the item's fields cannot be reordered after the item is
                // added to the list below.
                VarHandle.storeStoreFence()
            } else {
                renderItem = null
            }
            // Logs each message that was dropped, with its id.
            if (renderItem == null) {
                Logger.error(LogTag.TAG, "Ignoring message %s: no renderable content", message.messageId)
            }
            if (renderItem != null) {
                renderItems.add(renderItem)
            }
        }
        // Emits exactly once per batch, even when the list is empty.
        collector.emit(renderItems)
    }

    /**
     * Performs the navigation requested by one open-media event. Close events finish the activity.
     * The other events launch activities with extras taken from the event. An unknown event type
     * throws.
     */
    private suspend fun dispatchNavigation(value: Any?) {
        var event = value as NavEvent
        var router = delegate as OpenMediaRouter
        var viewModel = owner as OpenMediaViewModel
        // The view model is wrapped in a holder before any launch. The two result-returning
        // launchers receive this holder as their callback.
        var callbackHolder = TargetHolder(0)
        callbackHolder.target = viewModel
        VarHandle.storeStoreFence()
        // Clear and Dismiss both simply finish the screen's activity.
        if (event == ClearEvent || event == DismissEvent) {
            router.screenCloser.activity.finish()
        } else {
            if (event is ForwardEvent) {
                val forwardLauncher = router.forwardLauncher
                // The callback has to be attached before launch, so that the launcher can deliver
                // the result to the view model.
                forwardLauncher.callback = callbackHolder
                val intent = Intent(forwardLauncher.activity, ForwardMessageActivity::class.java)
                // Both the message id and the attachment id go to the forward screen under fixed
                // extra keys.
                intent.putExtra("FORWARD_MESSAGE_ID", event.messageId)
                intent.putExtra("FORWARD_ATTACHMENT_ID", event.attachmentId)
                forwardLauncher.launcher.launch(intent)
            } else if (event is MainEvent) {
                val mainNavigator = router.mainNavigator
                val activity = mainNavigator.activity
                val intent = Intent(activity, MainActivity::class.java)
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(268468224)
                intent.putExtra("CHAT_ID", event.chatId)
                activity.startActivity(intent)
            } else if (event is FileEvent) {
                val fileViewer = router.fileViewer
                val intent = Intent("android.intent.action.VIEW")
                val activity = fileViewer.activity
                // Shares the file through a content URI. The URI comes from FileProvider using the
                // app's authorities, and it is paired with the event's MIME type so the chooser
                // can offer matching viewers.
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        activity,
                        TWFileProvider.getAuthorities(activity),
                        event.file
                    ),
                    event.mimeType
                )
                intent.setFlags(1)
                // The view intent is wrapped in a chooser titled from a string resource. The extra
                // flag is added to the chooser, not to the wrapped intent.
                val createChooser = Intent.createChooser(intent, activity.getString(R.string.app_chooser_title))
                createChooser.addFlags(268435456)
                activity.startActivity(createChooser)
            } else if (event is SendingEvent) {
                val sendingLauncher = router.sendingLauncher
                sendingLauncher.callback = callbackHolder
                val activity = sendingLauncher.activity
                val intent = Intent(activity, MediaActivity::class.java)
                // MediaActivity opens on its SENDING screen, for the event's chat and attachment
                // path.
                intent.putExtra("SCREEN", "SENDING")
                intent.putExtra("CHAT_ID", event.chatId)
                intent.putExtra("ATTACHMENT_PATH", event.attachmentPath)
                sendingLauncher.launcher.launch(intent)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Converts an open-media event into a UI state and emits exactly one state. Noop maps to the
     * empty state, Loaded maps to a fully built LoadedState, and Closed maps to the closed state.
     * Any other event throws before anything is emitted.
     */
    private suspend fun mapOpenMediaEvent(value: Any?) {
        var collector = delegate as FlowCollector<Any?>
        var event = value as OpenMediaEvent
        val state: Any
        if (event == NoopEvent) {
            state = EmptyOpenMediaState
        } else if (event is LoadedEvent) {
            // Null attachments stay in the list as null entries, so the list keeps the same length
            // and order as event.attachments.
            var attachments = ArrayList<AttachmentInfo?>()
            for (item in event.attachments) {
                var info: AttachmentInfo?
                if (item != null) {
                    var type: AttachmentType
                    // The mapping goes by ordinal, so it relies on the source type's declaration
                    // order: 0 is photo, 1 is video, 2 is file. Reordering that type would change
                    // the result, and any further ordinal throws.
                    when (item.type.ordinal) {
                        0 -> type = AttachmentType.PHOTO
                        1 -> type = AttachmentType.VIDEO
                        2 -> type = AttachmentType.FILE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    info = AttachmentInfo()
                    info.id = item.id
                    info.size = item.size
                    info.type = type
                    info.path = item.path
                    info.mimeType = item.mimeType
                    info.timestamp = item.timestamp
                    VarHandle.storeStoreFence()
                } else {
                    info = null
                }
                attachments.add(info)
            }
            var permissions = event.permissions
            // Only the four permission flags are carried over into the UI permissions.
            var uiPermissions = UiPermissions(permissions.canForward, permissions.canOpenChat, permissions.canOpenWith, permissions.canShare)
            var uiOrigin: UiMediaOrigin
            var origin = event.origin
            // Each domain origin maps to its UI singleton. An origin of any other class throws.
            when (origin) {
                is ChatMediaOrigin -> uiOrigin = UiChatMediaOrigin
                is GalleryMediaOrigin -> uiOrigin = UiGalleryMediaOrigin
                is FilesMediaOrigin -> uiOrigin = UiFilesMediaOrigin
                is PinnedMediaOrigin -> uiOrigin = UiPinnedMediaOrigin
                else -> throw NoWhenBranchMatchedException()
            }
            var loadedState = LoadedState()
            loadedState.senderName = event.senderName
            loadedState.sentAt = event.sentAt
            loadedState.position = event.position
            loadedState.count = event.count
            loadedState.attachments = attachments
            loadedState.permissions = uiPermissions
            loadedState.chatId = event.chatId
            loadedState.messageId = event.messageId
            loadedState.origin = uiOrigin
            loadedState.showDetails = event.showDetails
            loadedState.isPinned = event.isPinned
            loadedState.caption = event.caption
            // Fences the stores so the state's fields cannot be reordered after the state is
            // assigned for emission.
            VarHandle.storeStoreFence()
            state = loadedState
        } else if (event == ClosedEvent) {
            state = ClosedState
        } else {
            throw NoWhenBranchMatchedException()
        }
        collector.emit(state)
    }


    /**
     * Chooses the handling by switchIndex, and each case casts delegate and owner in its own way.
     * The when has no else branch, so an index not listed returns without doing anything. Cases
     * 23, 27 and 28 hand off to the private helpers.
     */
    suspend fun emit(switchIndex: Int, value: Any?) {
        when (switchIndex) {
            8 -> {
                var collector = delegate as FlowCollector<Any?>
                var fields = value as List<ProfileField>
                var visibleFields =
                    fields.filter { it.isVisible }
                var mappedFields = ArrayList<Any?>()
                for (field in visibleFields) {
                    ProfileFieldMapper.addMapped(
                        (owner as EditProfileViewModel).fieldMapper,
                        field,
                        mappedFields
                    )
                }
                var fieldsState = EditProfileFieldsState()
                fieldsState.fields = mappedFields
                VarHandle.storeStoreFence()
                collector.emit(fieldsState)
            }

            9 -> {
                var collector = delegate as FlowCollector<Any?>
                var reactionState = value as ReactionState
                var recentEmojis =
                    (owner as EmojiReactionsViewModel).emojiRepository.localSource.getRecentEmojis()
                var pair = Pair(reactionState, recentEmojis)
                collector.emit(pair)
            }

            11 -> {
                var collector = delegate as FlowCollector<Any?>
                var result = value as FilePickerResult
                var uiState: Any
                // A selected file carries its path forward. Loading and Empty map to UI
                // singletons. Any other result throws.
                if (result is FilePickerFileSelected) {
                    val selectedState = FilePickerUiFileSelected()
                    selectedState.path = result.path
                    VarHandle.storeStoreFence()
                    uiState = selectedState
                } else if (result == FilePickerLoading) {
                    uiState = FilePickerUiLoading
                } else {
                    if (result != FilePickerEmpty) {
                        throw NoWhenBranchMatchedException()
                    }
                    uiState = FilePickerUiEmpty
                }
                collector.emit(uiState)
            }

            15 -> {
                var collector = delegate as FlowCollector<Any?>
                var result = value as GalleryAccessResult
                var uiState: Any
                // Pending maps to a singleton. Resolved copies its access flags. Any other result
                // throws.
                if (result == GalleryAccessPending) {
                    uiState = GalleryUiPending
                } else if (result is GalleryAccessResolved) {
                    val resolvedState = GalleryUiResolved()
                    resolvedState.hasAccess = result.hasAccess
                    resolvedState.isPartial = result.isPartial
                    VarHandle.storeStoreFence()
                    uiState = resolvedState
                } else {
                    throw NoWhenBranchMatchedException()
                }
                collector.emit(uiState)
            }

            21 -> {
                var viewModel = owner as ListsListViewModel
                var rolesFeature = viewModel.rolesFeature
                var collector = delegate as FlowCollector<Any?>
                var lists = value as List<ListRecord>
                // Computes how many distinct members each list has, across users, bots, circle
                // members and, when the roles feature is on, role members. For example, users [u1,
                // u2], bots [b1] and one circle with [u2, u3] give [u1, u2, b1, u2, u3], which is
                // a count of 4.
                var items = ArrayList<ListItem>()
                for (details in lists) {
                    var members = ArrayList<Any?>()
                    var userIds = details.userIds
                    var roleIds = details.roleIds
                    var circleIds = details.circleIds
                    var botIds = details.botIds
                    members.addAll(userIds)
                    members.addAll(botIds)
                    var circleMembers = ArrayList<Any?>()
                    for (circleId in circleIds) {
                        var circleLookup = viewModel.circleMembersLookup
                        // Queries the repository once per circle id and keeps only the member ids.
                        var memberIds = circleLookup.repository.getMembers(circleId).map { it.memberId() }
                        circleMembers.addAll(memberIds)
                    }
                    members.addAll(circleMembers)
                    // Role members are counted only while the roles feature is enabled. The same
                    // check gates roles in the selection test below.
                    if (rolesFeature.isEnabled()) {
                        var roleMembers = ArrayList<Any?>()
                        for (roleId in roleIds) {
                            roleMembers.addAll(viewModel.roleMembersLookup.getMemberIds(roleId))
                        }
                        members.addAll(roleMembers)
                    }
                    // Deduplication compares values by equality, so an id that appears through
                    // several sources is counted once.
                    var distinctMembers = members.distinct()
                    var size = distinctMembers.size
                    items.add(ListItem(size, details.id, details.name))
                }
                var selection = viewModel.memberSelection
                // The flag is true when any member type currently has a selection. Roles count
                // only when the feature is on.
                var hasSelectedMembers = MemberSelection.selectedOf(selection, MembersType.CONTACTS).isNotEmpty() || MemberSelection.selectedOf(selection, MembersType.BOTS).isNotEmpty() ||
                        MemberSelection.selectedOf(selection, MembersType.CIRCLES).isNotEmpty() ||
                        (rolesFeature.isEnabled() && MemberSelection.selectedOf(selection, MembersType.ROLES).isNotEmpty())
                var pair = Pair(items, hasSelectedMembers)
                collector.emit(pair)
            }

            23 -> {
                toRenderItems(value)
            }

            27 -> dispatchNavigation(value)
            28 -> mapOpenMediaEvent(value)
            3 -> {
                var pair = value as Pair<*, *>
                // The pair must hold the mode first and the transformation second.
                var implementationMode = pair.first as ImplementationMode
                var transformation = pair.second as ViewfinderTransformation
                var stateHolder = delegate as ViewfinderStateHolder
                var surface = owner as SurfaceHandle
                var rotation = transformation.rotation
                var isMirrored = transformation.isMirrored
                var cropRect = transformation.cropRect
                // The crop rect's integer edges are converted to floats in the order left, top,
                // right, bottom, followed by rotation and mirroring.
                var transform = SurfaceTransform(
                    cropRect.left.toFloat(),
                    cropRect.top.toFloat(),
                    cropRect.right.toFloat(),
                    cropRect.bottom.toFloat(),
                    rotation,
                    isMirrored
                )
                var state = ViewfinderState()
                state.surface = surface
                state.implementationMode = implementationMode
                state.transform = transform
                VarHandle.storeStoreFence()
                // The holder receives a new state object on every emission, so observers are
                // notified each time, even when the values are unchanged.
                stateHolder.setValue(state)
            }

            17 -> {
                var interaction = value as Interaction
                var flagsHolder = owner as InteractionFlagsHolder
                var interactions = delegate as InteractionList
                // Enter, Focus and Press start an interaction and are added. Exit, Unfocus,
                // Release and Cancel remove the start interaction they refer to. Any other
                // interaction changes nothing, but the flags below are still recomputed.
                if (interaction is Enter || interaction is Focus || interaction is Press) {
                    interactions.add(interaction)
                } else if (interaction is Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is Cancel) {
                    interactions.remove(interaction.press)
                }

                var items = interactions.items
                var size = interactions.size
                // Bit flags: 1 focused, 2 hovered, 4 pressed.
                var flags = 0
                // The loop is bounded by size rather than by the length of the backing items. The
                // flags are rebuilt from every interaction still open. For example, a Press and
                // then a Focus give 5. A later Release removes the press and leaves 1.
                for (index in 0 until size) {
                    var item = items[index] as Interaction
                    if (item is Enter) {
                        flags = flags or 2
                    } else if (item is Focus) {
                        flags = flags or 1
                    } else if (item is Press) {
                        flags = flags or 4
                    }
                }
                // Writes the recomputed flags on every interaction, even when they have not
                // changed.
                flagsHolder.flagsState.update(flags)
            }

            2 -> {
                var event = value as AvatarCameraEvent
                var router = delegate as CameraRouter
                var navController = owner as NavHostController
                if (event is PhotoTakenEvent) {
                    // The navigator receives this coroutine's continuation. If it returns the
                    // suspended marker, the coroutine waits until the navigator resumes it. Any
                    // other return value continues at once.
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> CroppingScreenNavigator.navigate(router.croppingNavigator, navController, event.path, c) }
                } else if (event == CloseCameraEvent || event == AvatarCameraBack) {
                    router.routerHelper.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                var event = value as ChatGroupMembersEvent
                var router = delegate as ChatGroupMembersRouter
                var navController = owner as NavHostController
                if (event == ChatGroupMembersBack) {
                    // Back navigation suspends the same way, through the navigator's continuation.
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> ChatGroupMembersNavigator.back(router.navigator, navController, c) }
                } else if (event is ChatGroupMembersOpenUser) {
                    router.userProfileOpener.open(event.userId)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                var event = value as ChatMembersEvent
                var router = delegate as ChatMembersRouter
                var navController = owner as NavHostController
                // Close finishes the activity. The other events open a profile, return to the main
                // activity, or push the group members screen.
                if (event == ChatMembersClose) {
                    router.screenCloser.activity.finish()
                } else if (event is ChatMembersOpenUser) {
                    router.userProfileOpener.open(event.userId)
                } else if (event == ChatMembersOpenMain) {
                    val activity = router.mainNavigator.activity
                    val intent = Intent(activity, MainActivity::class.java)
                    // These flags replace any existing flags. Unlike the other main-activity
                    // launches, no chat id is passed.
                    intent.setFlags(268468224)
                    activity.startActivity(intent)
                } else if (event is ChatMembersOpenGroup) {
                    var groupMembersNavigator = router.groupMembersNavigator
                    // Unlike the other navigator calls, this one is not given a continuation, so
                    // the case does not suspend here.
                    ChatGroupMembersNavigator.openGroupMembers(
                        groupMembersNavigator,
                        navController,
                        event.chatId,
                        event.title
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            10 -> {
                var event = value as FilePickerEvent
                var router = delegate as FilePickerRouter
                var navController = owner as NavHostController
                // Proceed suspends while the sending screen is navigated to. Close and Back both
                // finish the activity.
                if (event == FilePickerProceed) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> SendingScreenNavigator.navigate(router.sendingNavigator, navController, c) }
                } else if (event == FilePickerClose || event == FilePickerBack) {
                    router.routeHandler.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            16 -> {
                var event = value as GroupAvatarEvent
                var router = delegate as GroupChatRouter
                var launcher = owner as ActivityResultLauncher<Intent>
                // Both avatar sources start AvatarActivity through the owner's launcher, with the
                // start destination set to the camera or gallery screen. The result comes back
                // through that launcher.
                if (event == GroupAvatarFromCamera) {
                    val cameraNavigator = router.avatarCameraNavigator
                    val intent = Intent(cameraNavigator.application, AvatarActivity::class.java)
                    intent.putExtra("START_DESTINATION", Screens.CameraScreen)
                    launcher.launch(intent)
                } else if (event == GroupAvatarFromGallery) {
                    var galleryNavigator = router.avatarGalleryNavigator
                    val intent = Intent(galleryNavigator.application, AvatarActivity::class.java)
                    intent.putExtra("START_DESTINATION", Screens.GalleryScreen)
                    launcher.launch(intent)
                } else if (event is GroupOpenChat) {
                    var chatNavigator = router.chatNavigator
                    var chatId = event.chatId
                    var activity = chatNavigator.activity
                    val intent = Intent(activity, MainActivity::class.java)
                    // Opens the chat in MainActivity and then finishes the current activity, so
                    // the group screen is not left underneath.
                    intent.addCategory("android.intent.category.LAUNCHER")
                    intent.putExtra("CHAT_ID", chatId)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            19 -> {
                var event = value as ListMembersEvent
                var router = delegate as ListMembersRouter
                var navController = owner as NavHostController
                // A chat starts the one-to-one activity for the user. Circles and roles are pushed
                // through suspending navigators. Close finishes the activity.
                if (event is ListMembersOpenChat) {
                    var chatNavigator = router.chatNavigator
                    val intent = Intent(chatNavigator.activity, OneToOneChatActivity::class.java)
                    intent.putExtra("USER_ID", event.userId)
                    chatNavigator.activity.startActivity(intent)
                } else if (event is ListMembersOpenProfile) {
                    router.profileOpener.open(event.userId)
                } else if (event is ListMembersOpenCircle) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> ListCircleMembersNavigator.navigate(
                        router.circleNavigator,
                        navController,
                        event.circleId,
                        c
                    ) }
                } else if (event is ListMembersOpenRole) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> ListRoleMembersNavigator.navigate(
                        router.roleNavigator,
                        navController,
                        event.roleId,
                        c
                    ) }
                } else if (event == ListMembersClose) {
                    router.screenCloser.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            25 -> {
                // Sets the flag before publishing the payload, so anything that reacts to the
                // payload already sees the flag set.
                var update = value as StatusUpdate
                (delegate as BooleanState).setValue(true)
                (owner as PayloadState).update(update.payload)
            }

            26 -> {
                // The cast accepts null. A null value skips the navigation and ends in the throw
                // at the bottom.
                var created = value as OneToOneChatCreated?
                var router = delegate as OneToOneChatRouter
                var onDone = owner as Function0<*>
                if (created != null) {
                    var mainNavigator = router.mainNavigator
                    var chatId = created.chatId
                    var activity = mainNavigator.activity
                    // When the activity is already MainActivity, the chat is opened in place.
                    // Otherwise MainActivity is started with the chat id and the current activity
                    // is finished.
                    if (activity is MainActivity) {
                        activity.openChat(chatId, null)
                    } else {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.addCategory("android.intent.category.LAUNCHER")
                        intent.putExtra("CHAT_ID", chatId)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    // The completion callback runs in both branches, and only after the navigation
                    // has been started. The return then skips the throw.
                    onDone.invoke()
                    return
                }
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
