package com.melronix.inbox.presentation.onetoone.viewmodel

/**
 * Whether a member's name (or its initial) matches the search text of the one-to-one chat picker:
 * a case-insensitive substring match, the way the other member lists of the app filter
 * (ChatMembersViewModel, CircleMembersViewModel: name.contains(query, ignoreCase = true)).
 */
internal fun String.isMatchedBySearchQuery(query: String): Boolean = contains(query, ignoreCase = true)
