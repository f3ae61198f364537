/*
 * A final subclass that passes both strings unchanged to StringPairBase.
 */
package unnamed;

public final class StringPair3 extends StringPairBase {

    public StringPair3(String str1, String str2) {
        super(str1, str2);
    }
}
