package unnamed

/**
 * An action on a chat message. The screen reports taps on a message as MessageAction events
 * (FileClickEvent, LiveLocationClick, ShowPinnedActionsMenu ...); the actions a message's menu
 * offers are the Option constants, reachable as MessageAction.Reply and so on from Java and Kotlin.
 */
interface MessageAction {
    /** The menu actions of a message, in the order the stored message keeps them. */
    enum class Option : MessageAction {
        Reply, Forward, Copy, Resend, Save, Pin, Delete, React
    }

    companion object {
        @JvmField val Reply: MessageAction = Option.Reply
        @JvmField val Forward: MessageAction = Option.Forward
        @JvmField val Copy: MessageAction = Option.Copy
        @JvmField val Resend: MessageAction = Option.Resend
        @JvmField val Save: MessageAction = Option.Save
        @JvmField val Pin: MessageAction = Option.Pin
        @JvmField val Delete: MessageAction = Option.Delete
        @JvmField val React: MessageAction = Option.React
    }
}
