/*
 * Carries a DNS zone name, and its message depends on the constructor used: a missing secure entry
 * point, or a missing trust anchor with a DLV hint.
 */
package unnamed;

import org.minidns.dnsname.DnsName;

public final class ZoneTrustException extends StringValueBase {
    public final int type;
    public DnsName zoneName;

    public ZoneTrustException() {
        super();
        this.type = 0;
    }

    public ZoneTrustException(DnsName dnsName) {
        super();
        this.type = 1;
        this.zoneName = dnsName;
    }

    @Override
    public final String key() {
        // The no-argument form leaves zoneName unset, so its message ends in null through
        // String.valueOf.
        switch (this.type) {
            case 0:
                return "No secure entry point was found for zone ".concat(String.valueOf(this.zoneName));
            default:
                return Strings.concat3("No trust anchor was found for zone ", String.valueOf(this.zoneName), ". Try enabling DLV");
        }
    }
}
