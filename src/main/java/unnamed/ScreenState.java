package unnamed;

/**
 * UI state of the member-picker screen (SuccessState2 holds its members); the example module's Loading/Success/Failure states are of it too.
 */
public interface ScreenState {
}
