// Stand-in for the country-picker library's row-click handler (not on Maven Central): hands the country to the
// listener and closes the dialog.
package unnamed;

public class CountryClickListener {
    public final CountrySelector picker;

    public CountryClickListener(CountrySelector picker) {
        this.picker = picker;
    }

    public void onCountryClicked(CountryItem country) {
        if (picker.listener == null) {
            return;
        }
        picker.listener.onSelectCountry(country);
        picker.dismiss();
    }
}
