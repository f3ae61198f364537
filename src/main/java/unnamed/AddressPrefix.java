/*
 * Holds one address-prefix entry: a family code, a negation flag, an address object and a prefix
 * length, and checks the length when it is built. equals compares all four fields. hashCode sums
 * the address hash, the length and the flag. toString renders "!family:address/length", with the
 * "!" only when negated.
 */
package unnamed;

import java.io.Serializable;
import java.net.InetAddress;

import org.xbill.DNS.APLRecord;

public final class AddressPrefix {
    public final int family;
    public final boolean negated;
    public final Object address;
    public final int prefixLength;

    public AddressPrefix(int family, boolean negated, Serializable address, int prefixLength) {
        boolean z2 = true;
        this.family = family;
        this.negated = negated;
        this.address = address;
        this.prefixLength = prefixLength;
        int ignored = APLRecord.g;
        // Any length outside 0 to 255 is rejected for every family, family 1 is capped at 32 and
        // family 2 at 128. For example, family 1 with 33 fails, while family 3 with 200 passes.
        if (prefixLength < 0 || prefixLength >= 256 || ((family == 1 && prefixLength > 32) || (family == 2 && prefixLength > 128))) {
            z2 = false;
        }
        if (!z2) {
            // Construction does not complete for an invalid length, so no instance can hold one.
            Failures.fail("invalid prefix length");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof AddressPrefix)) {
            AddressPrefix addressPrefix = (AddressPrefix) obj;
            return this.family == addressPrefix.family && this.negated == addressPrefix.negated && this.prefixLength == addressPrefix.prefixLength && this.address.equals(addressPrefix.address);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Family is left out of the hash, so prefixes that differ only by family collide but still
        // compare unequal. This stays consistent with equals.
        return this.address.hashCode() + this.prefixLength + (this.negated ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        if (this.negated) {
            stringBuffer.append("!");
        }
        stringBuffer.append(this.family);
        stringBuffer.append(":");
        int i = this.family;
        Object obj = this.address;
        if (i == 1 || i == 2) {
            // Families 1 and 2 expect an InetAddress and every other family a byte array; the
            // wrong kind throws ClassCastException here.
            stringBuffer.append(((InetAddress) obj).getHostAddress());
        } else {
            stringBuffer.append(ByteArrays.format((byte[]) obj));
        }
        stringBuffer.append("/");
        stringBuffer.append(this.prefixLength);
        return stringBuffer.toString();
    }
}
