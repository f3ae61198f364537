/*
 * Request body carrying the new title for a list.
 */
package com.melronix.backend.models

data class RenameListRequest(val title: String)
