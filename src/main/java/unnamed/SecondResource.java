package unnamed;

/**
 * Second resource of a ResourcePair.
 */
public class SecondResource {
}
