package com.melronix.persistance.models

import com.melronix.core.entities.IRole
import com.melronix.persistance.MelronixDatabase

class RoleModel(
    role: Role,
    private val database: MelronixDatabase,
) : IRole {
    /**
     * Public and mutable so callers can swap the backing row without creating a new model.
     */
    var wrappedRole: Role = role

    override fun getRoleId(): String {
        return wrappedRole.id
    }

    override fun getName(): String? {
        return wrappedRole.name
    }

    override fun getVisibility(): String? {
        return wrappedRole.visibility.name
    }

    override fun isAllowedToJoin(): Boolean {
        return wrappedRole.allowedToJoin
    }

    override fun isUserRole(): Boolean {
        return wrappedRole.isUserRole
    }

    override fun getOrganisation(): String? {
        return wrappedRole.organisation
    }

    override fun getMembers(): List<String> {
        // Members are read live from the membership table; an absent DAO yields an empty list
        // rather than null.
        return database.roleDao()?.getMemberIds(wrappedRole.id) ?: emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other == null) {
            return false
        }

        // Exact class check, so subclasses never compare equal even when the ids match.
        if (other.javaClass != RoleModel::class.java) {
            return false
        }

        return this.roleId == (other as RoleModel).roleId
    }

    /**
     * Hashes only the id to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return roleId.hashCode()
    }

    override fun toString(): String {
        return "[RoleModel " + this.roleId + "]"
    }
}
