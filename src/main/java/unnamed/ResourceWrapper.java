package unnamed;

/**
 * Only forwards the function to AlignmentLine and adds no state of its own.
 */
public final class ResourceWrapper extends AlignmentLine {

    public ResourceWrapper(BiFunction offset) {
        super(offset);
    }
}
