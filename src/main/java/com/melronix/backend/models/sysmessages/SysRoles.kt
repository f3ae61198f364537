/*
 * Holds a system message listing roles on a tid, with an optional user, read from JSON through the
 * annotated constructor. Equality, hashing and text form are hand-written over the same eight
 * fields, so a field change must touch all three to keep equal objects hashing alike.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Unlike SysTaskState, no ignoreUnknown is set, so extra JSON fields fail here unless the mapper
 * ignores them.
 */
@JsonDeserialize(`as` = SysRoles::class)
data class SysRoles(
        @JsonProperty("from") override val from: String,
        @JsonProperty("type") override val type: String,
        @JsonProperty("mid") override val mid: String,
        @JsonProperty("ts") override val ts: Double,
        @JsonProperty("editor") override val editor: String?,
        @JsonProperty("tid") val tid: String,
        @JsonProperty("user") val user: String?,
        @JsonProperty("roles") val roles: List<String>
) : SysMessage(from, type, mid, ts, editor) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SysRoles) return false

        if (from != other.from) return false
        if (type != other.type) return false
        if (mid != other.mid) return false
        // Compares as Double.compareTo does: two NaN timestamps are equal, while 0.0 and -0.0 are
        // not.
        if (ts.compareTo(other.ts) != 0) return false
        if (editor != other.editor) return false
        if (tid != other.tid) return false
        // A null user equals only another null user, and it adds 0 to the hash.
        if (user != other.user) return false
        if (roles != other.roles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + ts.hashCode()
        result = 31 * result + (editor?.hashCode() ?: 0)
        result = 31 * result + tid.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + roles.hashCode()
        return result
    }

    /**
     * Lists print through their own toString, for example roles=[a, b].
     */
    override fun toString(): String =
            "SysRoles(from=$from, type=$type, mid=$mid, ts=$ts" +
                    ", editor=$editor, tid=$tid" +
                    ", user=$user" +
                    ", roles=$roles" +
                    ")"
}
