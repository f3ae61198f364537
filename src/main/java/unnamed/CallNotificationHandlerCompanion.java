package unnamed;

/**
 * Companion object of CallNotificationHandler; it declares no members of its own.
 */
public final class CallNotificationHandlerCompanion {
}
