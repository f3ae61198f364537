package unnamed;

/**
 * Companion of PreviewViewHolder; it holds no state.
 */
public final class PreviewViewHolderCompanion {}
