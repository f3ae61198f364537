/*
 * Jackson-bound model of an unpin system message with the same fields as the pin model: four
 * read-only strings come from JSON keys, and getType always reports UNPIN.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.ISysMessageUnpinResponse
import com.melronix.core.entities.ISysMessage

@JsonIgnoreProperties(ignoreUnknown = true) @JsonInclude(JsonInclude.Include.NON_NULL) @JsonDeserialize(
    `as` = SysMessageUnpinResponse::class
)
class SysMessageUnpinResponse : MessageResponse(), ISysMessageUnpinResponse {

  @JsonProperty("editor") override val editor: String? = null

  @JsonProperty("from") override val from: String? = null

  @JsonProperty("msg_ref") override val msgRef: String? = null

  /**
   * Raw JSON "type" text, kept apart from the UNPIN kind that getType returns; it is null when
   * absent and then omitted on write.
   */
  @JsonProperty("type") override val messageType: String? = null

  // Not a JSON property: "type" is messageType's, and two getters of one name make Jackson refuse the class.
  @JsonIgnore
  override fun getType(): ISysMessage.SysMessageType {
    return ISysMessage.SysMessageType.UNPIN
  }
}
