/*
 * Wraps an Android LocaleList in a LocaleListHolder. equals delegates to the holders' equals,
 * while hashCode and toString read the inner LocaleList directly.
 */
package unnamed;

import android.os.LocaleList;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class LocaleListWrapper {
    public LocaleListHolder localeList;

    /**
     * This constructor leaves localeList null; of sets it.
     */
    public LocaleListWrapper() {
    }

    public static LocaleListWrapper of(LocaleList localeList) {
        LocaleListHolder value = new LocaleListHolder();
        value.localeList = localeList;
        // Each fence orders a field write before the object holding it is published.
        VarHandle.storeStoreFence();
        LocaleListWrapper obj = new LocaleListWrapper();
        obj.localeList = value;
        VarHandle.storeStoreFence();
        return obj;
    }

    public static final LocaleListWrapper EMPTY;
    static {
        // EMPTY wraps a list with zero locales.
        EMPTY = of(new LocaleList(new Locale[0]));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper
                && localeList.equals(
                ((LocaleListWrapper)obj).localeList);
    }

    @Override
    public final int hashCode() {
        return localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.localeList.toString();
    }
}
