/*
 * Lists two dialog actions, OK and CANCEL, carrying no extra data.
 */
package com.melronix.messenger.utils;

public enum Alert$DialogAction {
    OK, CANCEL;
}
