package unnamed;

/**
 * An action on pinned messages (UnpinMessage).
 */
public interface PinIntent {
}
