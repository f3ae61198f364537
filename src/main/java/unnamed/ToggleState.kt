package unnamed

/**
 * An editable photo image's on/off state; notifyEnabledChange forwards its enabled flag.
 */
interface ToggleState {
    val enabled: Boolean
}
