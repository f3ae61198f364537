/*
 * Splits a chat's members into four id lists; each list may itself be null rather than empty.
 */
package com.melronix.core.backend

interface IMembersResponse {
    val users: List<String>?
    val circles: List<String>?
    val groups: List<String>?
    val roles: List<String>?
}
