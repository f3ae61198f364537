package unnamed;

/**
 * Holder for binary data with a name.
 */
public final class BinaryPayload2 {
    /**
     * Fields are public and unchecked; either may be null.
     */
    public byte[] data;

    public String name;
}
