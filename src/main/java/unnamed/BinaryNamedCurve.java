/*
 * Builds one of a fixed family of elliptic curves over binary fields, chosen by an integer index,
 * and answers each per-curve query by switching on that index. The constructor passes the field
 * degree and reduction exponents from curveParameters to the superclass. It then sets the
 * coefficients a and b, the order, the cofactor and the coordinate system for that index. Every
 * other method reads the stored curveIndex to choose the field element class, the tag given to new
 * points, the field size or the scalar multiplier. The index and the single infinity point made at
 * construction are the state all methods share.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryNamedCurve extends AbstractBinaryCurve {
    
    /**
     * Fixed for the life of the object; newCurve passes it to the fresh instance so the copy
     * selects the same branches in every switch.
     */
    public final int curveIndex;
    /**
     * The one point at infinity for this curve, built with null coordinates; for indexes 0 to 16
     * its tag equals the tag createRawPoint gives finite points of the same index, and getInfinity
     * hands back this same object each time.
     */
    public final BinaryCurvePoint infinity;

    /**
     * Accepts any int; an index outside 1 to 16, including 0, takes the default branch and sets up
     * the 113-bit field with infinity tag 1.
     */
    public BinaryNamedCurve(final int index) {
        // The super call has to be the first statement, so the parameter array cannot be held in a
        // local and curveParameters runs four times, each returning a fresh array; for index 7
        // every call yields {193, 15, 0, 0}.
        super(curveParameters(index)[0], curveParameters(index)[1], curveParameters(index)[2], curveParameters(index)[3]);
        // Must come before the switch: case 11 builds its coefficients by calling fromBigInteger,
        // an overridden instance method that itself switches on curveIndex while this object is
        // still being constructed.
        this.curveIndex = index;
        // Each branch sets the same five things: the infinity point, a and b as elements of the
        // field class matching the degree from curveParameters, order and cofactor as BigInteger
        // values, and coordinate system 6.
        switch (index) {
            case 1: {
                // Tag 2 equals what createRawPoint returns for index 1, so finite points and
                // infinity on this curve carry the same tag; the same index-plus-one rule holds in
                // every numbered branch below.
                this.infinity = new BinaryCurvePoint(this, null, null, false, 2);
                // new BigInteger(1, bytes) reads the decoded bytes as a non-negative magnitude, so
                // the sign never depends on the leading byte.
                this.coefficientA = new GF2m113Element(new BigInteger(1, HexCodec2.decode("00689918DBEC7E5A0DD6DFC0AA55C7")));
                this.coefficientB = new GF2m113Element(new BigInteger(1, HexCodec2.decode("0095E9A9EC9B297BD4BF36E059184F")));
                this.order = new BigInteger(1, HexCodec2.decode("010000000000000108789B2496AF93"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            // Indexes 2 and 3 share the 131-bit field and reduction exponents, and differ only in
            // coefficients and order.
            case 2: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 3);
                this.coefficientA = new GF2m131Element(new BigInteger(1, HexCodec2.decode("07A11B09A76B562144418FF3FF8C2570B8")));
                this.coefficientB = new GF2m131Element(new BigInteger(1, HexCodec2.decode("0217C05610884B63B9C6C7291678F9D341")));
                this.order = new BigInteger(1, HexCodec2.decode("0400000000000000023123953A9464B54D"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 3: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 4);
                this.coefficientA = new GF2m131Element(new BigInteger(1, HexCodec2.decode("03E5A88919D7CAFCBF415F07C2176573B2")));
                this.coefficientB = new GF2m131Element(new BigInteger(1, HexCodec2.decode("04B8266A46C55657AC734CE38F018F2192")));
                this.order = new BigInteger(1, HexCodec2.decode("0400000000000000016954A233049BA98F"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 4: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 5);
                this.coefficientA = new GF2m163Element(BigInteger.valueOf(1L));
                // b is the very same object as a, since both hold the value one on this curve.
                this.coefficientB = this.coefficientA;
                this.order = new BigInteger(1, HexCodec2.decode("04000000000000000000020108A2E0CC0D99F8A5EF"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 5: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 6);
                this.coefficientA = new GF2m163Element(new BigInteger(1, HexCodec2.decode("07B6882CAAEFA84F9554FF8428BD88E246D2782AE2")));
                this.coefficientB = new GF2m163Element(new BigInteger(1, HexCodec2.decode("0713612DCDDCB40AAB946BDA29CA91F73AF958AFD9")));
                this.order = new BigInteger(1, HexCodec2.decode("03FFFFFFFFFFFFFFFFFFFF48AAB689C29CA710279B"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            // a is one as in index 4, but b comes from a hex constant, and isKoblitz reports false
            // for this index.
            case 6: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 7);
                this.coefficientA = new GF2m163Element(BigInteger.valueOf(1L));
                this.coefficientB = new GF2m163Element(new BigInteger(1, HexCodec2.decode("020A601907B8C953CA1481EB10512F78744A3205FD")));
                this.order = new BigInteger(1, HexCodec2.decode("040000000000000000000292FE77E70C12A4234C33"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 7: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 8);
                this.coefficientA = new GF2m193Element(new BigInteger(1, HexCodec2.decode("0017858FEB7A98975169E171F77B4087DE098AC8A911DF7B01")));
                this.coefficientB = new GF2m193Element(new BigInteger(1, HexCodec2.decode("00FDFB49BFE6C3A89FACADAA7A1E5BBC7CC1C2E5D831478814")));
                this.order = new BigInteger(1, HexCodec2.decode("01000000000000000000000000C7F34A778F443ACC920EBA49"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 8: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 9);
                this.coefficientA = new GF2m193Element(new BigInteger(1, HexCodec2.decode("0163F35A5137C2CE3EA6ED8667190B0BC43ECD69977702709B")));
                this.coefficientB = new GF2m193Element(new BigInteger(1, HexCodec2.decode("00C9BB9E8927D4D64C377E2AB2856A5B16E3EFB7F61D4316AE")));
                this.order = new BigInteger(1, HexCodec2.decode("010000000000000000000000015AAB561B005413CCD4EE99D5"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 9: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 10);
                // Indexes 9, 11, 12, 14 and 16 all set a to zero and b to one; together with index
                // 4, where both are one, these are the in-range indexes for which isKoblitz
                // returns true.
                this.coefficientA = new GF2m233Element(BigInteger.valueOf(0L));
                this.coefficientB = new GF2m233Element(BigInteger.valueOf(1L));
                this.order = new BigInteger(1, HexCodec2.decode("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
                // Cofactor is 4 exactly in the branches where a is zero (9, 11, 12, 14, 16) and 2
                // in all others.
                this.cofactor = BigInteger.valueOf(4L);
                this.coordinateSystem = 6;
                break;
            }
            case 10: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 11);
                this.coefficientA = new GF2m233Element(BigInteger.valueOf(1L));
                this.coefficientB = new GF2m233Element(new BigInteger(1, HexCodec2.decode("0066647EDE6C332C7F8C0923BB58213B333B20E9CE4281FE115F7D8F90AD")));
                this.order = new BigInteger(1, HexCodec2.decode("01000000000000000000000000000013E974E72F8A6922031D2603CFE0D7"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 11: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 12);
                // Routed to the 239-bit branch of fromBigInteger because curveIndex is already 11;
                // there both 0 and 1 pass the range check and are packed into words.
                this.coefficientA = fromBigInteger(BigInteger.valueOf(0L));
                this.coefficientB = fromBigInteger(BigInteger.valueOf(1L));
                this.order = new BigInteger(1, HexCodec2.decode("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
                this.cofactor = BigInteger.valueOf(4L);
                this.coordinateSystem = 6;
                break;
            }
            case 12: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 13);
                this.coefficientA = new GF2m283Element(BigInteger.valueOf(0L));
                this.coefficientB = new GF2m283Element(BigInteger.valueOf(1L));
                this.order = new BigInteger(1, HexCodec2.decode("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61"));
                this.cofactor = BigInteger.valueOf(4L);
                this.coordinateSystem = 6;
                break;
            }
            case 13: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 14);
                this.coefficientA = new GF2m283Element(BigInteger.valueOf(1L));
                this.coefficientB = new GF2m283Element(new BigInteger(1, HexCodec2.decode("027B680AC8B8596DA5A4AF8A19A0303FCA97FD7645309FA2A581485AF6263E313B79A2F5")));
                this.order = new BigInteger(1, HexCodec2.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 14: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 15);
                this.coefficientA = new GF2m409Element(BigInteger.valueOf(0L));
                this.coefficientB = new GF2m409Element(BigInteger.valueOf(1L));
                this.order = new BigInteger(1, HexCodec2.decode("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE5F83B2D4EA20400EC4557D5ED3E3E7CA5B4B5C83B8E01E5FCF"));
                this.cofactor = BigInteger.valueOf(4L);
                this.coordinateSystem = 6;
                break;
            }
            case 15: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 16);
                this.coefficientA = new GF2m409Element(BigInteger.valueOf(1L));
                this.coefficientB = new GF2m409Element(new BigInteger(1, HexCodec2.decode("0021A5C2C8EE9FEB5C4B9A753B7B476B7FD6422EF1F3DD674761FA99D6AC27C8A9A197B272822F6CD57A55AA4F50AE317B13545F")));
                this.order = new BigInteger(1, HexCodec2.decode("010000000000000000000000000000000000000000000000000001E2AAD6A612F33307BE5FA47C3C9E052F838164CD37D9A21173"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
            case 16: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 17);
                this.coefficientA = new GF2m571Element(BigInteger.valueOf(0L));
                this.coefficientB = new GF2m571Element(BigInteger.valueOf(1L));
                this.order = new BigInteger(1, HexCodec2.decode("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
                this.cofactor = BigInteger.valueOf(4L);
                this.coordinateSystem = 6;
                break;
            }
            // Reached for 0 and for any index below 1 or above 16; tag 1 matches what
            // createRawPoint gives for index 0.
            default: {
                this.infinity = new BinaryCurvePoint(this, null, null, false, 1);
                this.coefficientA = new GF2m113Element(new BigInteger(1, HexCodec2.decode("003088250CA6E7C7FE649CE85820F7")));
                this.coefficientB = new GF2m113Element(new BigInteger(1, HexCodec2.decode("00E8BEE4D3E2260744188BE0E9C723")));
                this.order = new BigInteger(1, HexCodec2.decode("0100000000000000D9CCEC8A39E56F"));
                this.cofactor = BigInteger.valueOf(2L);
                this.coordinateSystem = 6;
                break;
            }
        }
    }

    // field degree and reduction polynomial exponents passed to the super constructor
    private static int[] curveParameters(final int index) {
        // Each entry is the degree followed by three exponents; entries with only one nonzero
        // exponent after the degree carry zeros in the last two slots, such as {113, 9, 0, 0},
        // while others fill all three, such as {163, 3, 6, 7}.
        switch (index) {
            case 2:
            case 3: {
                // Indexes that share a degree share one entry, so the field arithmetic set up by
                // the superclass is the same for 2 and 3.
                return new int[] { 131, 2, 3, 8 };
            }
            case 7:
            case 8: {
                return new int[] { 193, 15, 0, 0 };
            }
            case 9:
            case 10: {
                return new int[] { 233, 74, 0, 0 };
            }
            // The exponent 158 here is the one fromBigInteger folds into when it reduces the bit
            // at position 239: that bit lands on bits 0 and 158.
            case 11: {
                return new int[] { 239, 158, 0, 0 };
            }
            case 4:
            case 5:
            case 6: {
                return new int[] { 163, 3, 6, 7 };
            }
            case 12:
            case 13: {
                return new int[] { 283, 5, 7, 12 };
            }
            case 14:
            case 15: {
                return new int[] { 409, 87, 0, 0 };
            }
            case 16: {
                return new int[] { 571, 2, 5, 10 };
            }
            // Covers 0, 1 and every other unlisted index, giving the 113-bit entry that the
            // constructor's default and case 1 both rely on.
            default: {
                return new int[] { 113, 9, 0, 0 };
            }
        }
    }

    /**
     * Returns a fresh curve with the same index, so the copy gets its own infinity point and
     * coefficient objects; any index other than 0 to 15 produces curve 16.
     */
    @Override
    public final Curve newCurve() {
        switch (curveIndex) {
            // @formatter:off
            case 0: return new BinaryNamedCurve(0);
            case 1: return new BinaryNamedCurve(1);
            case 2: return new BinaryNamedCurve(2);
            case 3: return new BinaryNamedCurve(3);
            case 4: return new BinaryNamedCurve(4);
            case 5: return new BinaryNamedCurve(5);
            case 6: return new BinaryNamedCurve(6);
            case 7: return new BinaryNamedCurve(7);
            case 8: return new BinaryNamedCurve(8);
            case 9: return new BinaryNamedCurve(9);
            case 10: return new BinaryNamedCurve(10);
            case 11: return new BinaryNamedCurve(11);
            case 12: return new BinaryNamedCurve(12);
            case 13: return new BinaryNamedCurve(13);
            case 14: return new BinaryNamedCurve(14);
            case 15: return new BinaryNamedCurve(15);
            default: return new BinaryNamedCurve(16);
            // @formatter:on
        }
    }
    
    /**
     * Indexes 4, 9, 11, 12, 14 and 16, the in-range ones for which isKoblitz returns true, get
     * EcScalarMultiplier(2); every other index, including 0 and out-of-range values, uses the
     * superclass default.
     */
    @Override
    public PointMultiplier createDefaultMultiplier() {
        switch (this.curveIndex) {
            case 4: {
                return new EcScalarMultiplier(2);
            }
            case 9: {
                return new EcScalarMultiplier(2);
            }
            case 11: {
                return new EcScalarMultiplier(2);
            }
            case 12: {
                return new EcScalarMultiplier(2);
            }
            case 14: {
                return new EcScalarMultiplier(2);
            }
            case 16: {
                return new EcScalarMultiplier(2);
            }
            default: {
                return super.createDefaultMultiplier();
            }
        }
    }

    /**
     * Tags each finite point with the curve index plus one, e.g. index 9 gives tag 10, the same
     * tag as this curve's infinity point; any index other than 0 to 15 gets 17.
     */
    @Override
    public final Point2 createRawPoint(final FieldElement x, final FieldElement y, final boolean isSerialized) {
        switch (this.curveIndex) {
            // @formatter:off
            case 0: return new BinaryCurvePoint(this, x, y, isSerialized, 1);
            case 1: return new BinaryCurvePoint(this, x, y, isSerialized, 2);
            case 2: return new BinaryCurvePoint(this, x, y, isSerialized, 3);
            case 3: return new BinaryCurvePoint(this, x, y, isSerialized, 4);
            case 4: return new BinaryCurvePoint(this, x, y, isSerialized, 5);
            case 5: return new BinaryCurvePoint(this, x, y, isSerialized, 6);
            case 6: return new BinaryCurvePoint(this, x, y, isSerialized, 7);
            case 7: return new BinaryCurvePoint(this, x, y, isSerialized, 8);
            case 8: return new BinaryCurvePoint(this, x, y, isSerialized, 9);
            case 9: return new BinaryCurvePoint(this, x, y, isSerialized, 10);
            case 10: return new BinaryCurvePoint(this, x, y, isSerialized, 11);
            case 11: return new BinaryCurvePoint(this, x, y, isSerialized, 12);
            case 12: return new BinaryCurvePoint(this, x, y, isSerialized, 13);
            case 13: return new BinaryCurvePoint(this, x, y, isSerialized, 14);
            case 14: return new BinaryCurvePoint(this, x, y, isSerialized, 15);
            case 15: return new BinaryCurvePoint(this, x, y, isSerialized, 16);
            default: return new BinaryCurvePoint(this, x, y, isSerialized, 17);
            // @formatter:on
        }
    }
    
    /**
     * Uses the same index-plus-one tagging as createRawPoint; the cs array and the compression
     * flag go straight to the point constructor.
     */
    @Override
    public final Point2 createRawPointWithZs(final FieldElement x, final FieldElement y, final FieldElement[] cs, final boolean withCompression) {
        switch (this.curveIndex) {
            // @formatter:off
            case 0: return new BinaryCurvePoint(this, x, y, cs, withCompression, 1);
            case 1: return new BinaryCurvePoint(this, x, y, cs, withCompression, 2);
            case 2: return new BinaryCurvePoint(this, x, y, cs, withCompression, 3);
            case 3: return new BinaryCurvePoint(this, x, y, cs, withCompression, 4);
            case 4: return new BinaryCurvePoint(this, x, y, cs, withCompression, 5);
            case 5: return new BinaryCurvePoint(this, x, y, cs, withCompression, 6);
            case 6: return new BinaryCurvePoint(this, x, y, cs, withCompression, 7);
            case 7: return new BinaryCurvePoint(this, x, y, cs, withCompression, 8);
            case 8: return new BinaryCurvePoint(this, x, y, cs, withCompression, 9);
            case 9: return new BinaryCurvePoint(this, x, y, cs, withCompression, 10);
            case 10: return new BinaryCurvePoint(this, x, y, cs, withCompression, 11);
            case 11: return new BinaryCurvePoint(this, x, y, cs, withCompression, 12);
            case 12: return new BinaryCurvePoint(this, x, y, cs, withCompression, 13);
            case 13: return new BinaryCurvePoint(this, x, y, cs, withCompression, 14);
            case 14: return new BinaryCurvePoint(this, x, y, cs, withCompression, 15);
            case 15: return new BinaryCurvePoint(this, x, y, cs, withCompression, 16);
            default: return new BinaryCurvePoint(this, x, y, cs, withCompression, 17);
            // @formatter:on
        }
    }

    /**
     * Wraps x in the element class for this index's field degree; only the 239-bit case checks and
     * packs the value here, while every other case passes x straight to its element constructor,
     * with 571 bits for any index other than 0 to 15.
     */
    @Override
    public final FieldElement fromBigInteger(final BigInteger x) {
        switch (this.curveIndex) {
            case 0: {
                return new GF2m113Element(x);
            }
            case 1: {
                return new GF2m113Element(x);
            }
            case 2: {
                return new GF2m131Element(x);
            }
            case 3: {
                return new GF2m131Element(x);
            }
            case 4: {
                return new GF2m163Element(x);
            }
            case 5: {
                return new GF2m163Element(x);
            }
            case 6: {
                return new GF2m163Element(x);
            }
            case 7: {
                return new GF2m193Element(x);
            }
            case 8: {
                return new GF2m193Element(x);
            }
            case 9: {
                return new GF2m233Element(x);
            }
            case 10: {
                return new GF2m233Element(x);
            }
            case 11: {
                GF2m239Element element = new GF2m239Element();
                // Rejects null, negative or wider-than-239-bit input; 239 bits fit in four 64-bit
                // words, the fourth holding bits 192 to 238.
                if (x != null && x.signum() >= 0 && x.bitLength() <= 239) {
                    long[] words = WordArrays.fromBigInteger(x);
                    // The fourth word holds bit 192 and above, so its bit 47 is bit 239 of the
                    // whole value.
                    long top = words[3];
                    // reduce the bits above 238 modulo the field polynomial
                    long carry = top >>> 47;
                    // Each carried bit is XORed into word 0 at its own offset and into word 2
                    // shifted left by 30, i.e. 128 + 30 = 158 bits up; overall bit 239 thus
                    // becomes bits 0 and 158.
                    words[0] ^= carry;
                    words[2] = carry << 30 ^ words[2];
                    // The 47-bit mask keeps bits 192 to 238 and clears the bits just folded down.
                    words[3] = top & 0x7fffffffffffL;
                    // The freshly built array is handed to the element directly rather than
                    // copied.
                    element.words = words;
                } else {
                    Failures.throwIllegalArgument("x value invalid for SecT239FieldElement");
                    element = null;
                }
                return element;
            }
            case 12: {
                return new GF2m283Element(x);
            }
            case 13: {
                return new GF2m283Element(x);
            }
            case 14: {
                return new GF2m409Element(x);
            }
            case 15: {
                return new GF2m409Element(x);
            }
            case 16: {
                return new GF2m571Element(x);
            }
            default: {
                return new GF2m571Element(x);
            }
        }
    }
    
    /**
     * Matches element 0 of curveParameters for indexes 0 to 16; any other index reports 571.
     */
    @Override
    public final int getFieldSize() {
        switch (this.curveIndex) {
            // @formatter:off
            case 0:
            case 1: return 113;
            case 2:
            case 3: return 131;
            case 4:
            case 5:
            case 6: return 163;
            case 7:
            case 8: return 193;
            case 9:
            case 10: return 233;
            case 11: return 239;
            case 12:
            case 13: return 283;
            case 14:
            case 15: return 409;
            case 16: return 571;
            default: return 571;
            // @formatter:on
        }
    }
    
    /**
     * Every branch returns the one infinity point made in the constructor, so repeated calls yield
     * the same object.
     */
    @Override
    public final Point2 getInfinity() {
        switch (this.curveIndex) {
            case 0: {
                return this.infinity;
            }
            case 1: {
                return this.infinity;
            }
            case 2: {
                return this.infinity;
            }
            case 3: {
                return this.infinity;
            }
            case 4: {
                return this.infinity;
            }
            case 5: {
                return this.infinity;
            }
            case 6: {
                return this.infinity;
            }
            case 7: {
                return this.infinity;
            }
            case 8: {
                return this.infinity;
            }
            case 9: {
                return this.infinity;
            }
            case 10: {
                return this.infinity;
            }
            case 11: {
                return this.infinity;
            }
            case 12: {
                return this.infinity;
            }
            case 13: {
                return this.infinity;
            }
            case 14: {
                return this.infinity;
            }
            case 15: {
                return this.infinity;
            }
            case 16: {
                return this.infinity;
            }
            default: {
                return this.infinity;
            }
        }
    }

    /**
     * Only coordinate system 6 is accepted for every index, the same value the constructor stores
     * in coordinateSystem.
     */
    @Override
    public final boolean supportsCoordinateSystem(final int coord) {
        switch (this.curveIndex) {
            case 0: {
                return coord == 6;
            }
            case 1: {
                return coord == 6;
            }
            case 2: {
                return coord == 6;
            }
            case 3: {
                return coord == 6;
            }
            case 4: {
                return coord == 6;
            }
            case 5: {
                return coord == 6;
            }
            case 6: {
                return coord == 6;
            }
            case 7: {
                return coord == 6;
            }
            case 8: {
                return coord == 6;
            }
            case 9: {
                return coord == 6;
            }
            case 10: {
                return coord == 6;
            }
            case 11: {
                return coord == 6;
            }
            case 12: {
                return coord == 6;
            }
            case 13: {
                return coord == 6;
            }
            case 14: {
                return coord == 6;
            }
            case 15: {
                return coord == 6;
            }
            case 16: {
                return coord == 6;
            }
            default: {
                return coord == 6;
            }
        }
    }
    
    /**
     * True for 4, 9, 11, 12, 14, 16 and for any index outside 0 to 16; each of these in-range
     * indexes sets b to one and a to zero or one.
     */
    @Override
    public final boolean isKoblitz() {
        switch (this.curveIndex) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            case 2: {
                return false;
            }
            case 3: {
                return false;
            }
            case 4: {
                return true;
            }
            case 5: {
                return false;
            }
            case 6: {
                return false;
            }
            case 7: {
                return false;
            }
            case 8: {
                return false;
            }
            case 9: {
                return true;
            }
            case 10: {
                return false;
            }
            case 11: {
                return true;
            }
            case 12: {
                return true;
            }
            case 13: {
                return false;
            }
            case 14: {
                return true;
            }
            case 15: {
                return false;
            }
            case 16: {
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
