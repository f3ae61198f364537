// Library-internal members moved out of unnamed.BuilderUtils: a kotlin-reflect MemberScope hash step and a BouncyCastle
// ASN.1 "bad sequence size" message builder, used only by copies that stay out (RecipientInfo, an ASN.1 copy) or by
// nothing; they stay out of the build (README).
package unnamed;

final class BuilderUtilsCases {
    public static int hashObjectMix(MemberScope modifier, int seed, int multiplier) {
        return (seed + modifier.hashCode()) * multiplier;
    }
    public static String appendSizeOf(Asn1Parser parser, StringBuilder builder) {
        builder.append(parser.size());
        return builder.toString();
    }
}
