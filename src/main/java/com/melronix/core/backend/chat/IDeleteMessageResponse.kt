/*
 * Delete-message event that adds no fields, so only the inherited base fields describe it.
 */
package com.melronix.core.backend.chat

interface IDeleteMessageResponse : IChatBaseResponse {

}
