/*
 * Keys under which websocket message listeners are registered, one for each message category.
 */
package com.melronix.core.backend

enum class KeyWebsocket {
    LIVE_LOCATION, REACTION, CHAT_PREFERENCES, VOIP_NOTIFICATION, CHAT_MESSAGE, CHAT_UPDATE, SUBSCRIBED, BROADCAST
}
