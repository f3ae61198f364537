package com.melronix.core.backend

/**
 * List of mentions, all types
 */
interface IMentionsList {
    /**
     * Mutable, unlike usersList, which is replaced only through setUserList.
     */
    var allList: List<IMentionChat>
    val usersList: List<IMentionUser>
    fun setUserList(users: List<IMentionUser>)
}
