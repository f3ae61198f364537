package unnamed;

/**
 * An action of the emoji reactions screen, handled by EmojiReactionsViewModel.handleAction (ReactToMessage).
 */
public interface EmojiAction {
}
