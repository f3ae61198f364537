/*
 * Key made of a name and an optional detail, with UNKNOWN as a shared instance named UNKNOWN with
 * no detail. Equality compares names and, null-safely, details; the hash is 31 times the name hash
 * plus the detail hash or 0, and toString shows only the name.
 */
package unnamed;

public final class ProviderKey {
    public static final ProviderKeyCompanion Companion = new ProviderKeyCompanion();
    public static final ProviderKey UNKNOWN;
    public String name;
    public String detail;

    static {
        ProviderKey providerKey = new ProviderKey();
        providerKey.name = "UNKNOWN";
        providerKey.detail = null;
        UNKNOWN = providerKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProviderKey) {
            ProviderKey providerKey = (ProviderKey) other;
            // name is dereferenced in equals and hashCode, so it must not be null.
            return this.name.equals(providerKey.name) && TextUtils2.safeEquals(this.detail, providerKey.detail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.detail;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
