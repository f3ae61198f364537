/*
 * Holds a system message that names a role, a tid and the list of users, built by Jackson through
 * the annotated constructor. Because equality, hashing and text form are written by hand instead
 * of generated, a new field must be added to all three.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Pins Jackson's target to this concrete class; unknown JSON fields fail unless the mapper is set
 * to ignore them.
 */
@JsonDeserialize(`as` = SysRoleUsers::class)
data class SysRoleUsers(
    @JsonProperty("from") override val from: String,
    @JsonProperty("type") override val type: String,
    @JsonProperty("mid") override val mid: String,
    @JsonProperty("ts") override val ts: Double,
    @JsonProperty("editor") override val editor: String?,
    @JsonProperty("tid") val tid: String,
    @JsonProperty("users") val users: List<String>,
    @JsonProperty("role") val role: String
) : SysMessage(from, type, mid, ts, editor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SysRoleUsers) return false

        if (from != other.from) return false
        if (type != other.type) return false
        if (mid != other.mid) return false
        // compareTo, unlike !=, makes NaN equal NaN and 0.0 differ from -0.0, matching
        // Double.hashCode so equal objects hash alike.
        if (ts.compareTo(other.ts) != 0) return false
        if (editor != other.editor) return false
        if (tid != other.tid) return false
        // List equality follows order: users [a, b] and [b, a] compare unequal.
        if (users != other.users) return false
        if (role != other.role) return false

        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + ts.hashCode()
        result = 31 * result + (editor?.hashCode() ?: 0)
        result = 31 * result + tid.hashCode()
        result = 31 * result + users.hashCode()
        result = 31 * result + role.hashCode()
        return result
    }

    override fun toString(): String = "SysRoleUsers(from=$from, type=$type, mid=$mid, ts=$ts" +
            ", editor=$editor, tid=$tid" +
            ", users=$users" +
            ", role=$role" +
            ")"
}
