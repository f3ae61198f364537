/*
 * Chooses which name field sorting uses: first name, last name or a dedicated sorting name.
 */
package com.melronix.core.entities

enum class SortByCriteria {
    FIRST_NAME,
    LAST_NAME,
    SORTING_NAME,
}
