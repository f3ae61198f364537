/*
 * Value object holding one nullable product id, with equality, hashing and string form all based
 * on that field alone.
 */
package unnamed;

public final class PrivacyRequest extends RequestContext {

    public Integer originAssociatedProductId;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Ids are compared with null-aware equality.
        if (o instanceof RequestContext) {
            RequestContext that = (RequestContext) o;
            Integer originAssociatedProductId = this.originAssociatedProductId;
            if (originAssociatedProductId == null) {
                // Two null ids count as equal.
                return ((PrivacyRequest) that).originAssociatedProductId == null;
            }
            return originAssociatedProductId.equals(((PrivacyRequest) that).originAssociatedProductId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer originAssociatedProductId = this.originAssociatedProductId;
        // A null id hashes as 0, giving 1000003; an id of 5 gives 1000003 ^ 5 = 1000006.
        return 1000003 ^ (originAssociatedProductId == null ? 0 : originAssociatedProductId.hashCode());
    }

    @Override
    public final String toString() {
        // A null id prints as "null" through string concatenation.
        return "ExternalPRequestContext{originAssociatedProductId=" + originAssociatedProductId + "}";
    }
}
