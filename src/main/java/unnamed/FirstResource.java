package unnamed;

/**
 * First resource of a ResourcePair.
 */
public class FirstResource {
}
