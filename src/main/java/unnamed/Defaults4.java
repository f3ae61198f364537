/*
 * Builds two shared defaults at class load: an ASN.1 collection and an encodable set over the
 * EMPTY vector, marked sorted; both have length -1.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class Defaults4 {
    public static final ASN1Collection EMPTY_SEQUENCE;
    public static final EncodableSet DEFAULT_OPTIONS;

    static {
        ASN1Collection collection = new ASN1Collection(1);
        collection.contentLength = -1;
        EMPTY_SEQUENCE = collection;
        EncodableSet set = new EncodableSet();
        set.elements = EncodableVector.EMPTY;
        set.sorted = true;
        // Orders the stores above before later ones, so the set is filled in before it is
        // published.
        VarHandle.storeStoreFence();
        set.cachedLength = -1;
        DEFAULT_OPTIONS = set;
    }
}
