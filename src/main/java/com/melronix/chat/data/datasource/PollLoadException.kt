/*
 * Plain Exception subclass for a failed poll load, holding only a message.
 */
package com.melronix.chat.data.datasource

class PollLoadException(message: String) : Exception(message)
