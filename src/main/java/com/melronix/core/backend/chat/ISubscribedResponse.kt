/*
 * Subscribed event that adds no fields beyond the inherited base chat ones.
 */
package com.melronix.core.backend.chat

interface ISubscribedResponse : IChatBaseResponse {
}
