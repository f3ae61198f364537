/*
 * Eight avatar kinds, from users and group chats to unsupported ones.
 */
package com.melronix.messenger.utils;

public enum AvatarsHandler$AvatarType {
    USER, GROUP_CHAT, ROLES, CIRCLES, LISTS, BOTS, DISABLED, UNSUPPORTED
}
