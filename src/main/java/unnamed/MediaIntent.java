package unnamed;

/**
 * An intent handed to the open-media screen's view model; it declares no members.
 */
public interface MediaIntent {
}
