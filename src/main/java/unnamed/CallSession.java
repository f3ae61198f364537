package unnamed;

/**
 * The session of CallHelper's current call (CallHelper.callSession); nothing fills it yet.
 */
public final class CallSession {
}
