package com.melronix.persistance.models

/**
 * Singleton object for a non-existing current call.
 */
object EmptyCurrentCall {
}
