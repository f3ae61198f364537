/*
 * A user mention: a nullable user id plus a span array with nullable Int entries.
 */
package com.melronix.core.backend

interface IMentionUser {
    val id: String?
    val span: Array<Int?>
}
