package com.melronix.inbox.presentation.onetoone.model

/** A direct (one-to-one) chat as the new-chat screen opens it: addressed by its peer's id. */
data class DirectChat(val id: String, val memberIds: List<String>)

/** Maps the member ids a started direct chat returned to the chat the screen opens. */
object DirectChatMapper {
  /**
   * The chat's id is its peer, the first member; the caller appends its own id last, and the
   * chat's name is looked up from the member with this id.
   */
  fun toChat(memberIds: List<String>): DirectChat = DirectChat(memberIds.first(), memberIds.toList())
}
