package com.melronix.chat.presentation.bubbles.component

/**
 * The side of a chat bubble its tail is drawn on: Start for received messages, End for sent ones. The
 * bubble squares the top corner on that side when it has a tail.
 */
enum class TailPosition {
    Start,
    End,
}
