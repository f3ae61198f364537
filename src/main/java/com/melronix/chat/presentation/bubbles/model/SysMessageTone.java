package com.melronix.chat.presentation.bubbles.model;

/** Background tone of a system message bubble: neutral, or the accent for missed calls. */
public enum SysMessageTone {
    Default,
    Warning
}
