// Stand-in for the country-picker library's country record (com.mukesh.countrypicker.Country, not on Maven Central),
// under the name the app's callers use. Fields as the callers read them.
package unnamed;

public class CountryItem {
    public String isoCode;
    public String name;
    public String dialCode;
    /** Flag drawable id; -1 until looked up. */
    public int flagResId = -1;

    public CountryItem() {
    }

    public CountryItem(String isoCode, String name, String dialCode) {
        this.isoCode = isoCode;
        this.name = name;
        this.dialCode = dialCode;
    }
}
