/*
 * Builds a filter result that pairs the roles that match with the query that produced them.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.Member
import unnamed.RolesFilterResult

/**
 * Filters roles by name against the query. Empty query returns all.
 */
internal suspend fun RolesListViewModel.filterRoles(
    roles: List<Member>,
    query: String
): RolesFilterResult {
    return RolesFilterResult(
        if (query.isEmpty()) {
            roles
        } else {
            roles.filter { role ->
                roleLogger.containsAllWords(role.name, query)
            }
        },
        query
    )
}
