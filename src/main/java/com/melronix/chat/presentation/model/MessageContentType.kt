package com.melronix.chat.presentation.model

/**
 * What a filtered chat screen lists (AttachmentsFragment): one attachment type, all attachments,
 * or one kind of attention message. ChatEmptyStateKt picks its empty text by ordinal: 0-7 the
 * typed "no attachments" text, 8 the plain one, 9-11 "no messages"; keep this order.
 */
enum class MessageContentType {
    Image,
    Video,
    File,
    Sound,
    Location,
    LiveLocation,
    Calendar,
    Poll,
    AllAttachments,
    NoteMessages,
    AttentionMessages,
    AnnouncementMessages,
}
