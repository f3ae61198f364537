/*
 * Static registry for two curves, filled once in the static initializer. A name lookup goes
 * through curvesByName to an Oid, and that Oid leads back to its name or, through
 * parametersByCurve, to a holder that supplies its parameters on request.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Hashtable;

public abstract class EcCurveRegistry {
    public static final Hashtable parametersByCurve;
    public static final Hashtable curvesByName;
    public static final Hashtable namesByCurve = new Hashtable();

    static {
        // Each curve gets its own holder, built with a distinct number; getCurveParameters asks
        // the stored holder for parameters only when a lookup happens.
        NamedCurveHolder type1 = new NamedCurveHolder(1);
        NamedCurveHolder type2 = new NamedCurveHolder(2);
        curvesByName = new Hashtable();
        parametersByCurve = new Hashtable();

        Oid wapip192v1 = CurveOids.wapip192v1;
        // Names are stored under their normalized form so that getCurveByName, which normalizes
        // its argument the same way, finds them.
        curvesByName.put(Asn1Encoding.normalize("wapip192v1"), wapip192v1);
        namesByCurve.put(wapip192v1, "wapip192v1");
        parametersByCurve.put(wapip192v1, type2);
        Oid sm2p256v1 = CurveOids.sm2p256v1;
        curvesByName.put(Asn1Encoding.normalize("sm2p256v1"), sm2p256v1);
        namesByCurve.put(sm2p256v1, "sm2p256v1");
        parametersByCurve.put(sm2p256v1, type1);
    }

    public static BigInteger parseHexInteger(String hex) {
        // Signum 1 reads the decoded bytes as a non-negative magnitude, so a leading byte with its
        // top bit set does not make the result negative.
        return new BigInteger(1, HexCodec2.decode(hex));
    }

    public static CurveParameters getCurveParameters(Oid oid) {
        ParametersHolder holder = (ParametersHolder) parametersByCurve.get(oid);
        // An Oid with no entry yields null rather than an exception.
        if (holder == null) {
            return null;
        }
        return holder.getParameters();
    }

    public static Oid getCurveByName(String name) {
        return (Oid) curvesByName.get(Asn1Encoding.normalize(name));
    }
}
