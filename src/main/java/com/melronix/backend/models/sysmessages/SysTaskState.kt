/*
 * Holds a system message reporting a task's type, id and state, mapped from snake_case JSON keys
 * such as task_id. Unknown JSON keys are skipped, so new server fields do not break parsing.
 * Equality, hashing and text form are hand-written over all eight fields and must be kept in step
 * when fields change.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Skips JSON keys that have no matching constructor property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(`as` = SysTaskState::class)
data class SysTaskState(
    @JsonProperty("from") override val from: String,
    @JsonProperty("type") override val type: String,
    @JsonProperty("mid") override val mid: String,
    @JsonProperty("ts") override val ts: Double,
    @JsonProperty("editor") override val editor: String?,
    @JsonProperty("task_type") val taskType: String,
    @JsonProperty("task_id") val taskId: String,
    @JsonProperty("state") val state: String
) : SysMessage(from, type, mid, ts, editor) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SysTaskState) return false

        if (from != other.from) return false
        if (type != other.type) return false
        if (mid != other.mid) return false
        // compareTo keeps equality in line with Double.hashCode: NaN equals NaN, and 0.0 differs
        // from -0.0.
        if (ts.compareTo(other.ts) != 0) return false
        if (editor != other.editor) return false
        if (taskType != other.taskType) return false
        if (taskId != other.taskId) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, wrapping on Int overflow; if from hashes
        // to 1 and type to 2, result is 33 after type.
        var result = from.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + ts.hashCode()
        result = 31 * result + (editor?.hashCode() ?: 0)
        result = 31 * result + taskType.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String =
        "SysTaskState(from=$from, type=$type, mid=$mid, ts=$ts" +
            ", editor=$editor, taskType=$taskType" +
            ", taskId=$taskId, state=$state" +
            ")"
}
