/*
 * Null-tolerant helpers for picking a numeric maximum and defaulting nullable booleans.
 */
package com.melronix.persistance

internal object Utils {

    /**
     * Blank or unparsable entries are dropped, so ["2","x","7.5"] gives 7.5; a null list or no
     * numbers gives 0.0.
     */
    fun findHighestNumber(numbers: List<String>?): Double {
        return numbers?.filter {
            !it.isBlank()
        }?.mapNotNull {
            it.toDoubleOrNull()
        }?.maxOrNull() ?: 0.0
    }

    fun trueIfNull(value: Boolean?): Boolean = value ?: true

    fun falseIfNull(value: Boolean?): Boolean = value ?: false
}
