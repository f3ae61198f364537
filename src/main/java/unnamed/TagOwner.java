package unnamed;

/**
 * Its simple name is the log tag AppTagHolder hands out.
 */
public final class TagOwner {
}
