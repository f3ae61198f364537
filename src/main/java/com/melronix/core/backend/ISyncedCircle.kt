/*
 * A synced group that adds a nullable federation permission and a non-null federation name.
 */
package com.melronix.core.backend

interface ISyncedCircle : ISyncedGroup {
    val allowFederation: Boolean?
    val federationName: String
}
