/*
 * An EDNS option reported as UNKNOWN; HexText.from renders its data for both the string builder
 * and the text view.
 */
package unnamed;

import org.minidns.edns.Edns;

public final class UnknownEdnsOption extends EdnsOption {

    @Override
    public final StringBuilder toStringBuilder() {
        return HexText.from(data);
    }

    @Override
    public final Edns.OptionCode getOptionCode() {
        return Edns.OptionCode.UNKNOWN;
    }

    @Override
    public final CharSequence getDataAsText() {
        return HexText.from(data);
    }
}
