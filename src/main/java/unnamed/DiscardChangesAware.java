package unnamed;

/**
 * An intent of the media sending screen (SendingScreenViewModel.onIntent).
 */
public interface DiscardChangesAware {
}
