/*
 * Profile data returned on login; every field is non-null, including the sendContacts Boolean.
 */
package com.melronix.core.backend

interface IUserLoginResponse {
    val ownerId: String
    val ownerType: String
    val publicId: String
    val sendContacts: Boolean
    val firstName: String
    val lastName: String
    val organisation: String
}
