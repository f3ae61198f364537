/*
 * Immutable pair of one FirstResource and one SecondResource, stored exactly as passed to the
 * constructor.
 */
package unnamed;

public final class ResourcePair {
    public final FirstResource first;
    public final SecondResource second;

    public ResourcePair(FirstResource firstResource, SecondResource secondResource) {
        this.first = firstResource;
        this.second = secondResource;
    }
}
