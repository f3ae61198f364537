/*
 * Turns a normalized string, made of one prefix character followed by hex digit pairs, into bytes
 * and parses them as an ASN.1 object.
 */
package unnamed;

public abstract class HexValueDecoder {

    public static Asn1Primitive decodeHex(String data) {
        String encoding = Asn1Encoding.normalize(data);
        // the first character is a prefix, hex pairs follow it
        int length = (encoding.length() - 1) / 2;
        byte[] primitive = new byte[length];

        for (int i = 0; i != length; i++) {
            // The high digit of each pair sits at the odd index. Digits below 'a' are mapped by
            // subtracting '0', and lowercase letters by subtracting 'W', so 'a' gives 10 and "3f"
            // gives 0x3F.
            int ch = encoding.charAt(i * 2 + 2);
            int nd = encoding.charAt(i * 2 + 1);

            byte b;

            if (nd < 'a') {
                b = (byte) ((nd - '0') << 4);
            } else {
                b = (byte) ((nd - 'W') << 4);
            }
            if (ch < 'a') {
                primitive[i] = (byte) (b | (byte) (ch - '0'));
            } else {
                primitive[i] = (byte) (b | (byte) (ch - 'W'));
            }
        }

        return new Asn1Reader(primitive).readObject();
    }
}
