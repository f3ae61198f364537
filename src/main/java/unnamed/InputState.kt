package unnamed

/**
 * A chat row of the chat selection sheet (the items of ChatListSuccess's lists): the sheet builds
 * its selected-chat chips from id and name (SelectChatBottomSheetKt).
 */
class InputState(@JvmField val id: String, @JvmField val name: String)
