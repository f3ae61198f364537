// Stand-in for the country-picker library's search-box watcher (not on Maven Central): filters as the user types.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class CountrySearchWatcher implements TextWatcher {
    public final CountrySelector picker;

    public CountrySearchWatcher(CountrySelector picker) {
        this.picker = picker;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        picker.search(s.toString());
    }
}
