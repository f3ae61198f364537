/*
 * Chat description with a required id and required member and group id lists, while the title,
 * organisation, origin and federation details are all optional.
 */
package com.melronix.core.backend.chat

interface IChatResponse {
    val chatId: String
    val chatTitle: String?
    val chatOrganisationId: String?
    val chatOrigin: String?
    val chatGroupIds: List<String>
    val chatMembers: List<String>
    val chatAllowFederation: Boolean?
    val chatFederation: String?
    val chatOriginId: String?
    val chatIsFederated: Boolean?
    val chatIsPublic: Boolean?
}
