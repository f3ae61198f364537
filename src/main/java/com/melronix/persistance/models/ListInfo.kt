/*
 * Holds a list's id and editable title, the row that ListModel wraps.
 */
package com.melronix.persistance.models

data class ListInfo(var id: String,
                    var title: String)
