/*
 * A chat mention located by its span array, whose Int entries may be null.
 */
package com.melronix.core.backend

interface IMentionChat {
    val span: Array<Int?>
}
