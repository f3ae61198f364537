/*
 * Names the three main-screen tabs; each ordinal follows declaration order, with CHATS at 0.
 */
package com.melronix.messenger.main

enum class Tabs {
    CHATS, DIRECTORY, SETTINGS
}
