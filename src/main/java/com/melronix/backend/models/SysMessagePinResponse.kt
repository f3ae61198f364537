/*
 * Jackson-bound model of a pin system message: four read-only string fields come from JSON keys,
 * and getType gives the fixed PIN kind whatever "type" held.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.ISysMessagePinResponse
import com.melronix.core.entities.ISysMessage

@JsonIgnoreProperties(ignoreUnknown = true) @JsonInclude(JsonInclude.Include.NON_NULL) @JsonDeserialize(
    `as` = SysMessagePinResponse::class
)
class SysMessagePinResponse : MessageResponse(), ISysMessagePinResponse {

  @JsonProperty("editor") override val editor: String? = null

  @JsonProperty("from") override val from: String? = null

  @JsonProperty("msg_ref") override val msgRef: String? = null

  /**
   * Holds the raw JSON "type" text, separate from the enum kind that getType returns; when the key
   * is missing it stays null and is not written back.
   */
  @JsonProperty("type") override val messageType: String? = null

  // Not a JSON property: "type" is messageType's, and two getters of one name make Jackson refuse the class.
  @JsonIgnore
  override fun getType(): ISysMessage.SysMessageType {
    return ISysMessage.SysMessageType.PIN
  }
}
