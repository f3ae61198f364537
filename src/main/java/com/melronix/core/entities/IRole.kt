/*
 * Read-only role contract exposing ids, an optional organisation, visibility, a member list and
 * two boolean checks.
 */
package com.melronix.core.entities

interface IRole {

    val roleId: String

    val name: String

    val organisation: String?

    val visibility: String

    val members: List<String>

    fun isAllowedToJoin(): Boolean

    fun isUserRole(): Boolean
}
