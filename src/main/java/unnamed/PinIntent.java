package unnamed;

/**
 * An action on pinned messages (UnpinMessage). The chat screen sends it through ChatViewModel.onIntent
 * (its pinned-intent handler), which hands it to onPinIntent.
 */
public interface PinIntent extends ChatRequest {
}
