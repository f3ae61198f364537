/*
 * Jackson-bound model of a call-event system message: JSON keys fill mutable properties, callerId
 * mirrors caller, and the check methods compare the stored action string or participant list.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.ISysMessageCallActionResponse
import com.melronix.core.backend.chat.IChatInfoResponse
import com.melronix.core.entities.ISysMessage

/**
 * On read, unknown keys are skipped; on write, null properties are omitted.
 */
@JsonIgnoreProperties(ignoreUnknown = true) @JsonInclude(JsonInclude.Include.NON_NULL) @JsonDeserialize(
    `as` = SysMessageCallActionResponse::class
)
class SysMessageCallActionResponse : MessageResponse(), ISysMessageCallActionResponse {

  @JsonProperty("action") override var callAction: String? = null

  @JsonProperty("call_uuid") override var callUuid: String? = null

  @JsonProperty("caller") override var caller: String? = null
  override val callerId: String?
    get() = caller

  @JsonProperty("threadInfo")
  @JsonDeserialize(
      `as` = ChatInfoResponse::class
  )
  /**
   * Jackson cannot build the interface type, so ChatInfoResponse is named as the concrete class.
   */
  override var chatInfo: IChatInfoResponse? = null

  @JsonProperty("editor") override var editorId: String? = null

  @JsonProperty("call_type") override var callType: String = "voice"

  @JsonProperty("participants") override var participants: ArrayList<String>? = ArrayList()

  @JsonProperty("joined_members") override var joinedMembers: ArrayList<String>? = ArrayList()

  /**
   * Stays -1 when "duration" is absent, and because it is not null it is still written out.
   */
  @JsonProperty("duration") override var duration: Int = -1

  override fun hasUserJoined(): Boolean {
    return callAction == "user_joined"
  }

  override fun hasUserLeft(): Boolean {
    return callAction == "user_left"
  }

  override fun isUserParticipant(userId: String): Boolean {
    // A null list, as from an explicit JSON null, gives false instead of throwing.
    return participants?.contains(userId) ?: false
  }

  override fun getType(): ISysMessage.SysMessageType {
    return ISysMessage.SysMessageType.CALL_ACTION
  }
}
