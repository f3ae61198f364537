package unnamed;

/**
 * A value cached under a key by StringFormat.putHolder: an index and its name.
 */
public final class NamedEntry {
    public final int index;
    public final String name;

    public NamedEntry(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
