/*
 * Mutable record that links an issuer, a label, an untyped entries list and an owning
 * ResponseHolder, with no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordHolder {
    public static final int NONE = 0;
    public Issuer issuer;
    public String label;
    public List entries;
    public ResponseHolder owner;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
