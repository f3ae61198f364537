package unnamed;

/**
 * Called with a semantics key and its new value.
 */
public interface SemanticsChangeListener {
    void onSemanticsChanged(androidx.compose.ui.semantics.SemanticsPropertyKey semantics, Object value);
}
