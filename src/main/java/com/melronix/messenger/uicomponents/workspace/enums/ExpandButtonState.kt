/*
 * Two states of an expand button: collapsed or expanded.
 */
package com.melronix.messenger.uicomponents.workspace.enums

enum class ExpandButtonState {
    COLLAPSED, EXPANDED
}
