package unnamed;

/**
 * A one-time event a screen carries out (BackEvent, NavigateEvent in the PIN confirmation screen).
 */
public interface ScreenEvent {
}
