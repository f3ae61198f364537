/*
 * Pairs a key with an integer index, so equality and hashing depend on both fields.
 */
package unnamed;

public final class KeyIndexPair extends AbstractKey {

    public AbstractKey key;
    public int index;

    @Override
    public final boolean equals(Object o) {
        KeyIndexPair codePair;
        if (o instanceof KeyIndexPair) {
            codePair = (KeyIndexPair) o;
            return (codePair.key.equals(this.key)) && (codePair.index == this.index);
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Scaling the index by 31 makes (k,1) and (k,2) hash exactly 31 apart; a null key throws
        // here and in equals.
        return (this.index * 31) + this.key.hashCode();
    }
}
