/*
 * Parses an ASN.1 sequence of elliptic-curve domain parameters. fromASN1 checks that element 0 is
 * the integer 1, reads the field identifier at index 1 and the curve sequence at index 2, which
 * holds a, b and an optional seed. It then builds either a prime-field curve or a binary-field
 * curve from the field type, checking the characteristic or the polynomial exponents on the way.
 * Any rule break goes to Failures.fail and the method returns null; otherwise it returns a newly
 * created instance.
 */
package unnamed;

import java.math.BigInteger;

public final class X9ECParameters
    extends Asn1Object2
    implements SignatureOids
{
    /**
     * The version that toASN1Primitive writes first; fromASN1 expects the same value 1.
     */
    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public static X9ECParameters fromASN1(Asn1Sequence obj) {
        Asn1Sequence seq =  Asn1Sequence.getInstance(obj);
        X9ECParameters res = new X9ECParameters();

        // The version must be an IntegerValue that holds 1; any other object or value is rejected.
        if (!((seq.getObjectAt(0) instanceof IntegerValue) && ((IntegerValue) seq.getObjectAt(0)).hasValue(1))) {
            Failures.fail("bad version in X9ECParameters"); return null;
        }
        ((IntegerValue) seq.getObjectAt(4)).getValue();
        // The sixth element is optional and is read only when the sequence has exactly six
        // entries.
        if (seq.size() == 6) {
            ((IntegerValue) seq.getObjectAt(5)).getValue();
        }
        Asn1Encodable s1 = seq.getObjectAt(1);
        FieldIdentifier fid;
        // A decoded FieldIdentifier is used as is; otherwise one is built from a sequence of field
        // type and parameters.
        if (s1 instanceof FieldIdentifier)
            fid = (FieldIdentifier)s1;
        else if (s1 != null) {
            Asn1Sequence fieldSeq = Asn1Sequence.getInstance(s1);
            fid = new FieldIdentifier();
            fid.fieldType = AlgorithmId2.getInstance(fieldSeq.getObjectAt(0));
            fid.parameters = fieldSeq.getObjectAt(1).toASN1Primitive();
        }
        else
            fid = null;

        Asn1Sequence ss = Asn1Sequence.getInstance(seq.getObjectAt(2));
        Asn1Primitive2 type = fid.fieldType;
        Asn1Primitive2 parameters = fid.parameters;

        if (type.matches(SignatureOids.PRIME_FIELD))
        {
            BigInteger p = ((IntegerValue) parameters).getValue();
            byte[] aBytes = Asn1OctetString.getInstance(ss.getObjectAt(0)).value;
            BigInteger a = new BigInteger(1, aBytes);
            byte[] bBytes = Asn1OctetString.getInstance(ss.getObjectAt(1)).value;
            BigInteger b = new BigInteger(1, bBytes);
            PrimeField binaryField = FiniteFields.GF_2;
            // The characteristic p must be positive with at least 2 bits, so p >= 2; p = 1 has
            // bitLength 1 and is rejected.
            int bitLength = p.bitLength();
            if (p.signum() <= 0 || bitLength < 2)
            {
                Failures.fail("'characteristic' must be >= 2");
                return null;
            }
            PrimeField field;
            selectField:
            {
                // With 2 bits, p can only be 2 or 3, which reuse the shared GF_2 and GF_3 fields;
                // every larger p gets its own PrimeField.
                if (bitLength < 3)
                {
                    int intValue = p.intValue();
                    if (intValue == 2)
                    {
                        field = FiniteFields.GF_2;
                        break selectField;
                    }
                    if (intValue == 3)
                    {
                        field = FiniteFields.GF_3;
                        break selectField;
                    }
                }
                field = new PrimeField(p);
            }
            PrimeCurve curve = new PrimeCurve(field);
            curve.q = p;
            int qBits = p.bitLength();
            // r is set only for a p of at least 96 bits whose top 64 bits are all ones. For a
            // 256-bit p, shifting right by 192 leaves those 64 bits, whose longValue is -1, and r
            // becomes SHIFT_BASE shifted left by 256, minus p. In every other case r stays null.
            curve.r = qBits >= 96 && p.shiftRight(qBits - 64).longValue() == -1L
                    ? CurveConstants.SHIFT_BASE.shiftLeft(qBits).subtract(p) : null;
            curve.infinity = new CurvePoint(curve, null, null, 1);
            curve.coefficientA = curve.fromBigInteger(a);
            curve.coefficientB = curve.fromBigInteger(b);
            curve.coordinateSystem = 4;
        }
        else if (type.matches(SignatureOids.CHAR2_FIELD))
        {
            Asn1Sequence parameter = Asn1Sequence.getInstance(parameters);

            int m1 = ((IntegerValue)parameter.getObjectAt(0)).intValue();
            Asn1Primitive2 representation = (AlgorithmId2)parameter.getObjectAt(1);

            int k1, k2, k3;
            // A trinomial basis carries one exponent, k1; a pentanomial basis carries k1, k2 and
            // k3 in a nested sequence.
            if (representation.matches(SignatureOids.TRINOMIAL_BASIS))
            {
                k1 = IntegerValue.getInstance(parameter.getObjectAt(2)).intValue();
                k2 = k3 = 0;
            }
            else if (representation.matches(SignatureOids.PENTANOMIAL_BASIS))
            {
                Asn1Sequence pentanomial = Asn1Sequence.getInstance(parameter.getObjectAt(2));
                k1 = IntegerValue.getInstance(pentanomial.getObjectAt(0)).intValue();
                k2 = IntegerValue.getInstance(pentanomial.getObjectAt(1)).intValue();
                k3 = IntegerValue.getInstance(pentanomial.getObjectAt(2)).intValue();
            }
            else
            {
                Failures.fail("This type of EC basis is not implemented");
                return null;
            }

            BigInteger a = new BigInteger(1, Asn1OctetString.getInstance(ss.getObjectAt(0)).value);
            BigInteger b = new BigInteger(1, Asn1OctetString.getInstance(ss.getObjectAt(1)).value);

            {
                Polynomial poly = null;
                // Exponent rules: k1 > 0; for a trinomial, k2 and k3 are both 0; for a
                // pentanomial, k1 < k2 < k3. For example, m = 163 with k1 = 3, k2 = 6 and k3 = 7
                // gives exponents {0, 3, 6, 7, 163}.
                if (k1 == 0)
                {
                    Failures.fail("k1 must be > 0");
                    return null;
                }

                if (k2 == 0)
                {
                    if (k3 != 0)
                    {
                        Failures.fail("k3 must be 0 if k2 == 0"); return null;
                    }

                    poly = FiniteFields.createPolynomial(new int[]{ 0, k1, m1 });
                }
                else
                {
                    if (k2 <= k1)
                    { Failures.fail("k2 must be > k1"); return null; }
                    if (k3 <= k2)
                    { Failures.fail("k3 must be > k2"); return null; }

                    poly = FiniteFields.createPolynomial(new int[]{ 0, k1, k2, k3, m1 });
                }

                BinaryCurve curve = new BinaryCurve(poly);
                curve.m = m1;
                curve.k1 = k1;
                curve.k2 = k2;
                curve.k3 = k3;
                curve.infinity = new CurvePoint(curve, null, null, 0);
                curve.coefficientA = curve.fromBigInteger(a);
                curve.coefficientB = curve.fromBigInteger(b);
                curve.coordinateSystem = 6;
            }
        }
        else
        {
            Failures.fail("This type of ECCurve is not implemented"); return null;
        }

        byte[] seed = null;

        // A third entry in the curve sequence is the optional seed bit string.
        if (ss.size() == 3)
        {
            seed = ((Asn1BitString)ss.getObjectAt(2)).getBytes();
        }

        Asn1Encodable point = seq.getObjectAt(3);

        // The point at element 3 is accepted when it is an FpFieldId or an octet string whose
        // copied bytes are non-null.
        if (point instanceof FpFieldId || ArrayUtils.copyBytes(((Asn1OctetString) point).value) != null) {
            ArrayUtils.copyBytes(seed);
            return res;
        }
        org.json.a.a("'string' cannot be null");
        return null;
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive(){
        Asn1InputStream v = new Asn1InputStream(6);
        v.add(new IntegerValue(ONE));
        v.add(null);
        // Encoding is unsupported: this always ends in a NullPointerException.
        throw null;
    }
}
