/*
 * Cache key that extends sourceKey with an int hash, used for both digesting and equality.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class HashedKey implements Digestible {
    public int hash;

    public Digestible sourceKey;

    @Override // unnamed.Digestible
    public void updateDigest(MessageDigest messageDigest) {
        this.sourceKey.updateDigest(messageDigest);
        // The int is added as 4 big-endian bytes after the source key's bytes, so keys that differ
        // only in hash give different digests.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.hash).array());
    }

    public boolean equals(Object obj) {
        if (obj instanceof HashedKey) {
            HashedKey hashedKey = (HashedKey) obj;
            if (this.hash == hashedKey.hash && this.sourceKey.equals(hashedKey.sourceKey)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return ObjectsUtil.hashCombine(this.hash, this.sourceKey);
    }
}
