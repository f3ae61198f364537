package unnamed;

/**
 * Base of the edit-profile screen intents (RetryAction is its Retry); EditProfileViewModel.onIntent takes them.
 */
public abstract class LoadAction {
}
