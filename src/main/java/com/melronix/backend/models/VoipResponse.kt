/*
 * Read-only Jackson model of a VoIP payload, with its id exposed through the private "tid" field.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IVoipResponse

class VoipResponse : IVoipResponse {
  /**
   * id reads this field; it keeps its initial value when the JSON lacks "tid" and becomes null for
   * an explicit JSON null.
   */
  @JsonProperty("tid") private var tid: String? = ""
  override val id: String? get() {
    return tid
  }

  @JsonProperty("call_action") override val callAction: String? = null

  @JsonProperty("call_mode")
  override val callMode: String? = null

  @JsonProperty("call_uuid") override val callUuid: String? = null

  @JsonProperty("chat_title") override val chatTitle: String? = null

  @JsonProperty("chat_type")
  override val chatType: String? = null

  @JsonProperty("sender_full_name") override val senderFullName: String? = null

  @JsonProperty("user_id") override val userId: String? = null
}
