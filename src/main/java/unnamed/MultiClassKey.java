/*
 * Acts as a value key made of up to three classes, with equality and hashing over all three. Only
 * the third may be null.
 */
package unnamed;

public final class MultiClassKey {

    public Class first;

    public Class second;

    public Class third;

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.third, multiClassKey.third);
    }

    @Override
    public final int hashCode() {
        // Example: hashes 1, 2 and 3 give (2 + 1·31)·31 + 3 = 1026, and a null third adds 0. The
        // fields are public and mutable, so changing them while the key sits in a hash map loses
        // it.
        int iHashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class cls = this.third;
        return iHashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The third class is left out of the text.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    /**
     * Leaves all three fields null, so first and second must be assigned before equals or hashCode
     * is used.
     */
    public MultiClassKey() {
    }
}
