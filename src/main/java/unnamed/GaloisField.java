package unnamed;

/** A binary finite field GF(2^n), defined by a polynomial over GF(2). */
public final class GaloisField {

    /**
     * The defining polynomial; bit <code>i</code> holds the coefficient of <code>x^i</code>.
     */
    public final int polynomial;

    /**
     * The degree of the defining polynomial.
     */
    public int degree;

    /**
     * Decodes a field from the four little-endian bytes of its defining polynomial and checks
     * that the polynomial is irreducible.
     * @param hex the encoded polynomial, exactly four bytes long
     */
    public GaloisField(byte[] hex){
        this.degree = 0;
        if (hex.length != 4) {
            Failures.fail("byte array is not an encoded finite field");
            // If fail returns, throw null still ends construction with a NullPointerException.
            throw null;
        }
        // Little-endian: bytes {0x0B, 0, 0, 0} give 0b1011, that is x^3 + x + 1.
        this.polynomial = (hex[0] & 0xFF) |
                (hex[1] & 0xFF) << 8 |
                (hex[2] & 0xFF) << 16 |
                (hex[3] & 0xFF) << 24;
        if (this.polynomial == 0) {
            Failures.fail("byte array is not an encoded finite field");
            throw null;
        }
        // head starts as x. Each pass squares it, so after pass k it holds x^(2^k) mod polynomial.
        int head = 2;
        int i;
        // Irreducible only if gcd(x^(2^k) + x, polynomial) == 1 for every k up to half the degree.
        for(i = 0; i < FieldMath.degree(this.polynomial) >>> 1; ++i) {
            head = FieldMath.multiply(head, head, this.polynomial);
            // XOR with 2 adds x, giving x^(2^k) + x.
            int u = head ^ 2;
            int r2;
            // Euclid's algorithm. When v reaches 0, u holds the gcd.
            for(int v = this.polynomial; v != 0; v = r2) {
                r2 = FieldMath.remainder(u, v);
                u = v;
            }

            // A common factor means the polynomial is reducible.
            if (u != 1) {
                Failures.fail("byte array is not an encoded finite field");
                throw null;
            }
        }

        // degree is set only after every check has passed.
        this.degree = FieldMath.degree(this.polynomial);
    }

    /**
     * Raises <code>alpha</code> to the power <code>2^degree - 2</code>, which gives its
     * multiplicative inverse; 0 and 1 map to themselves.
     */
    public final int power(int alpha) {
        // For degree 1 the exponent is 0 and every input returns 1.
        int exponent = (1 << this.degree) - 2;
        if (exponent != 0) {
            if (alpha == 0) {
                return 0;
            }
            if (alpha != 1) {
                if (exponent < 0) {
                    alpha = FieldMath.remainder(alpha, this.polynomial);
                    exponent = -exponent;
                }
                int xToThePower = 1;
                // Square and multiply. For degree 3 the exponent is 6 = 110b, so the result is
                // alpha^2 * alpha^4.
                for (; exponent != 0; exponent >>>= 1) {
                    // odd expo
                    if ((exponent & 1) == 1)
                        xToThePower = FieldMath.multiply(xToThePower, alpha, this.polynomial);
                    // square each time
                    alpha = FieldMath.multiply(alpha, alpha, this.polynomial);
                }
                return xToThePower;
            }
        }
        return 1;
    }

    /**
     * Returns true if and only if <code>0 &le; n &lt; 2^degree</code>.
     * @param n
     * @return Whether <code>n</code> is an element of this field
     */
    public final boolean isValidElement(int n) {
        // With degree 31 every non-negative int is an element.
        if (this.degree == 32-1) {
            return (n >= 0);
        } else {
            return ((n >= 0) && (n < (1 << this.degree) ));
        }
    }

    /**
     * performs an inexpensive equivalence check
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof GaloisField))
            return false;
        final GaloisField that = (GaloisField)obj;

        if(this.degree != that.degree)
            return false;
        // Equal fields share the polynomial, so hashCode stays consistent with equals.
        if(this.polynomial != that.polynomial)
            return false;
        return true;
    }

    /**
     * returns this field's defining polynomial
     */
    @Override
    public int hashCode() {
        return polynomial;
    }

    /**
     * Describes the field and its defining polynomial.
     */
    @Override
    public String toString() {
        StringBuilder response = new StringBuilder("Finite Field GF(2^"+degree+")");
        response.append(" = ");

        response.append("GF(2)[X]/<");
        String zString = "";

        int hex = this.polynomial;
        if(hex == 0) {
            zString = "0";
        } else {
            // Polynomial 0b1011 yields "1+x^1+x^3". Without a constant term the text starts with
            // "+x^".
            if((byte)(hex&1) == 1)
                zString += 1;
            int deg = 1;
            for(hex >>>= 1; hex != 0; hex >>>= 1) {
                if((byte)(hex&1) == 1) {
                    zString += "+x^" + deg;
                }
                ++deg;
            }
        }
        response.append(zString).append("> ");

        return response.toString();
    }
}
