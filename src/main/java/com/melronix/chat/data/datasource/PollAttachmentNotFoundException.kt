/*
 * Plain Exception subclass for a missing poll attachment, holding only a message.
 */
package com.melronix.chat.data.datasource

class PollAttachmentNotFoundException(message: String) : Exception(message)
