/*
 * Holds one shared constant, 1,800,000 (30 * 60 * 1000), in a companion object.
 */
package com.melronix.persistance

internal class PersistenceConstants {
    companion object {
        internal const val MAX_TIME_ALERT_DISPLAY = 30 * 60 * 1000
    }
}
