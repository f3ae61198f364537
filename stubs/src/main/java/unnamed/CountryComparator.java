// Stand-in for the country-picker library's country sort (not on Maven Central): 2 sorts by ISO code, 3 by name,
// any other value by dial code.
package unnamed;

import java.util.Comparator;

public class CountryComparator implements Comparator<CountryItem> {
    public final int sortBy;

    public CountryComparator(int sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public int compare(CountryItem a, CountryItem b) {
        switch (sortBy) {
            case 2:
                return nonNull(a.isoCode).compareToIgnoreCase(nonNull(b.isoCode));
            case 3:
                return nonNull(a.name).compareToIgnoreCase(nonNull(b.name));
            default:
                return nonNull(a.dialCode).compareTo(nonNull(b.dialCode));
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
