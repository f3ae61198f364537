/*
 * Callback pair an implementer receives when a connection opens and when it closes.
 */
package com.melronix.twandroid

interface ObserverConnection {
    fun connected()

    fun disconnected()
}
