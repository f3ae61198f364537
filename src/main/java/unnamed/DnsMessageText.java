/*
 * Builds the text for two DNSSEC verification failures, chosen by kind: a zone listed as a secure
 * entry point whose DNSKEY mismatches the response, or an answer that came with no signatures.
 */
package unnamed;

public final class DnsMessageText extends UnverifiedReason {

    public final int kind;

    public Object payload;

    /**
     * Leaves payload unset. A ZoneKeyRecord must be stored in payload before describe is called,
     * or describe throws.
     */
    public DnsMessageText() {
        this.kind = 0;
    }

    public DnsMessageText(DnsQuestion payload) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final String describe() {
        switch (this.kind) {
            case 0:
                return StringConcat.concat("Zone ", ((ZoneKeyRecord) this.payload).record.name,
                        " is in list of known SEPs, but DNSKEY from response mismatches!");

            default: {
                DnsQuestion question = (DnsQuestion) this.payload;
                return StringFormatter.concat("No signatures were attached to answer on question for ",
                        String.valueOf(question.type), " at ", String.valueOf(question.name));
            }
        }
    }
}
