/*
 * Jackson-bound user settings: five nullable known fields map to fixed JSON keys, and any other
 * key goes through the any-setter into a map that the any-getter writes back out, so unknown keys
 * survive a read-then-write round trip.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melronix.core.entities.IUserSettings

@JsonIgnoreProperties(ignoreUnknown = true) @JsonInclude(JsonInclude.Include.NON_NULL) @JsonPropertyOrder("autosave",
    "readReceipts",
    "sendPreview",
    "sosGroup") data class UserSettings(
    @JsonProperty("autosave") override var autoSave: Boolean? = null,
    @JsonProperty("readReceipts") override var readReceipts: Boolean? = null,
    @JsonProperty("sendPreview") override var sendPreview: Boolean? = null,
    @JsonProperty("sosGroup") override var sosGroup: Int? = null,
    @JsonProperty("rolesDisableTutorial") override var rolesDisableTutorial: Boolean? = null
) : IUserSettings {

  /**
   * Only the five constructor fields are compared, so two settings that differ only in extra
   * properties are still equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserSettings) return false
    if (autoSave != other.autoSave) return false
    if (readReceipts != other.readReceipts) return false
    if (sendPreview != other.sendPreview) return false
    if (sosGroup != other.sosGroup) return false
    if (rolesDisableTutorial != other.rolesDisableTutorial) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields add 0; all fields null give 0, and autoSave = true with the rest null gives 1231
    // × 31^4 = 1136854351.
    var hash = autoSave?.hashCode() ?: 0
    hash = 31 * hash + (readReceipts?.hashCode() ?: 0)
    hash = 31 * hash + (sendPreview?.hashCode() ?: 0)
    hash = 31 * hash + (sosGroup?.hashCode() ?: 0)
    hash = 31 * hash + (rolesDisableTutorial?.hashCode() ?: 0)
    return hash
  }

  /**
   * Not in the constructor, so copy() and the generated toString leave it out; a copy starts with
   * an empty map.
   */
  @JsonIgnore private val additionalProperties: MutableMap<String?, Any?> = HashMap()

  @JsonAnyGetter fun getAdditionalProperties(): Map<String?, Any?> {
    return this.additionalProperties
  }

  @JsonAnySetter fun setAdditionalProperty(name: String?, property: Any?) {
    // A repeated key replaces the earlier value, and a null name is accepted because the key type
    // is nullable.
    additionalProperties[name] = property
  }
}
