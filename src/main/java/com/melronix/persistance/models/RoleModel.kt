/*
 * Read-only IRole view over a Role row, with members loaded from the role DAO on each access, or
 * an empty list when the DAO is null. Equality and hash use only the role id and need the exact
 * class RoleModel.
 */
package com.melronix.persistance.models

import com.melronix.core.entities.IRole
import com.melronix.persistance.MelronixDatabase

class RoleModel(
    role: Role,
    private val database: MelronixDatabase,
) : IRole {
    /**
     * Public and mutable, so swapping the row changes equals and hashCode, which breaks lookups if
     * the model already sits in a hash set.
     */
    var wrappedRole: Role = role

    override val roleId: String
        get() = wrappedRole.id

    override val name: String
        get() = wrappedRole.name

    /**
     * Gives the enum constant name, such as PUBLIC, not the stored number.
     */
    override val visibility: String
        get() = wrappedRole.visibility.name

    override fun isAllowedToJoin(): Boolean {
        return wrappedRole.allowedToJoin
    }

    override fun isUserRole(): Boolean {
        return wrappedRole.isUserRole
    }

    override val organisation: String?
        get() = wrappedRole.organisation

    override val members: List<String>
        get() = database.roleDao()?.getMemberIds(wrappedRole.id) ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other == null) {
            return false
        }

        if (other.javaClass != RoleModel::class.java) {
            return false
        }

        return this.roleId == (other as RoleModel).roleId
    }

    override fun hashCode(): Int {
        return roleId.hashCode()
    }

    override fun toString(): String {
        return "[RoleModel " + this.roleId + "]"
    }
}
