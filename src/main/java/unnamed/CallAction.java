package unnamed;

/**
 * The action of a call push message ("notified", "active", "timeout", "terminated"; anything else is
 * UNDEFINED). CallNotificationHandler switches on the ordinal, so the order is the one its cases handle:
 * 0 shows the incoming call, 1 active, 2 timeout, 3 terminated, 4 ignored.
 */
public enum CallAction {
    NOTIFIED,
    ACTIVE,
    TIMEOUT,
    TERMINATED,
    UNDEFINED
}
