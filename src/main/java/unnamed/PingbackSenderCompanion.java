package unnamed;

/**
 * Companion of PingbackSender; it holds no state.
 */
public final class PingbackSenderCompanion {}
