/*
 * Gson adapter that reads a JSON string as a java.util.Currency code and writes a Currency back as
 * its currency code.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.Currency;

public class CurrencyTypeAdapter extends rqd {
    @Override
    public final Object read(mq6 jsonInputReader) {
        String strNextString = jsonInputReader.P();
        try {
            return Currency.getInstance(strNextString);
        } catch (IllegalArgumentException e) {
            // An unknown code makes Currency.getInstance throw IllegalArgumentException. It is
            // rethrown as JsonSyntaxException quoting the string, with u() appended.
            throw new JsonSyntaxException(MathUtils2.concatThreeStrings("Failed parsing '", strNextString, "' as Currency; at path ").append(jsonInputReader.u()).toString(), e);
        }
    }

    @Override
    public final void write(br6 jsonOutputWriter, Object obj) {
        jsonOutputWriter.E(((Currency) obj).getCurrencyCode());
    }
}
