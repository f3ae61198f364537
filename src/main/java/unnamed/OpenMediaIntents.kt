package unnamed

// Intents of the open-media screen (OpenMediaViewModel.onIntent): those the view model acts on and
// those it passes on to the router through its events flow.

/** Leave the screen (passed on to the router). */
data object BackIntent : MediaIntent

/** Show the loading indicator. */
data object ShowLoadingIntent : MediaIntent

/** Drop the loaded assets so they are loaded again. */
data object ReloadIntent : MediaIntent

/** Pick the chats and circles to forward or send to (passed on to the router). */
class ChatAndGroup : MediaIntent

/** The pager moved: [text] and [index] of the shown item (DispatchingLambda case 24 fills them). */
class ContentChangeData : MediaIntent {
    var text: String? = null
    var index: Int = 0
}

/** Download the shown attachment (passed on to the router). */
class DownloadAttachmentIntent : MediaIntent

/** An attachment was selected (passed on to the router). */
class SelectAttachmentIntent : MediaIntent

/** Open the first attachment of message [messageId] in another app. */
data class OpenAttachmentIntent(val messageId: String) : MediaIntent

/** Share the first attachment of message [messageId]. */
data class ShareAttachmentIntent(val messageId: String) : MediaIntent

/** Delete message [messageId], shown at [position]. */
data class DeleteMessageIntent(val messageId: String, val position: Int) : MediaIntent

/** The item at [position] is now shown. */
data class MessageSelectedIntent(val position: Int) : MediaIntent

/** Send [uploadRequest] to the chats [selectedChatIds]. */
data class ChatSelectedIntent(val uploadRequest: PendingUpload, val selectedChatIds: List<String>) : MediaIntent
