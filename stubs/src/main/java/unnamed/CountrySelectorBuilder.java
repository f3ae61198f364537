// Stand-in for the country-picker library's CountryPicker.Builder (not on Maven Central): the settings the picker
// is made from.
package unnamed;

import android.content.Context;

public class CountrySelectorBuilder {
    public Context context;
    public CountrySelectionListener listener;
    public boolean canSearch = true;
    /** 0 keeps the table order; else a CountryComparator mode. */
    public int sortBy;
    /** 2 is the new (rounded) dialog look. */
    public int theme;
    public int styleResId;
}
