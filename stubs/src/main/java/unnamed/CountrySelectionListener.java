// Stand-in for the country-picker library's selection callback (OnCountryPickerListener, not on Maven Central).
package unnamed;

public interface CountrySelectionListener {
    void onSelectCountry(CountryItem country);
}
