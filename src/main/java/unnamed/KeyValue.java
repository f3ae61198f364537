/*
 * A mutable pair of public string fields, key and value, with no behaviour of its own.
 */
package unnamed;

public final class KeyValue {

    public String key;
    public String value;
}
