/*
 * Encodes a Date as ASN.1 GeneralizedTime text, formatted in UTC to the second with a Z suffix and
 * then passed to Asn1Encoding. The no-argument constructor leaves contents unset.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

public final class GeneralizedTime extends Asn1Value {
    public GeneralizedTime(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
        // A zero offset makes the formatted digits UTC, which matches the literal Z.
        dateFormat.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.contents = Asn1Encoding.encode(dateFormat.format(date));
    }

    public GeneralizedTime() {
    }
}
