/*
 * Pairs a name with a byte array; both fields are public and mutable.
 */
package unnamed;

public final class NamedBytes {
    public String name;
    public byte[] file;
}
