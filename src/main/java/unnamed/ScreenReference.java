package unnamed;

/**
 * Something that refers to a screen (see PollCreateActivityHolder).
 */
public interface ScreenReference {
}
