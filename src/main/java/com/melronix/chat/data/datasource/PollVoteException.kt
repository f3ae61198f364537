/*
 * Plain Exception subclass for a failed poll vote, holding only a message.
 */
package com.melronix.chat.data.datasource

class PollVoteException(message: String) : Exception(message)
