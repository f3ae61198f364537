package unnamed

/** The chat screen's back arrow: ChatViewModel.onUiIntent hands it to the router, which closes the chat. */
object ChatBackIntent
