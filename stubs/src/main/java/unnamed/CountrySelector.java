// Stand-in for the country-picker library's CountryPicker (com.mukesh.countrypicker, not on Maven Central), under the
// name the app's callers use: the country list (ISO code, name in the device language, dial code), lookup by dial
// code, search, and the dialog state the app's view model fills in. The dial codes are the ITU country calling codes.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountrySelector implements DefaultLifecycleObserver {
    /** ISO 3166 code and calling code pairs, "AF93" = Afghanistan +93. */
    private static final String DIAL_CODES =
            "AD376 AE971 AF93 AG1268 AI1264 AL355 AM374 AO244 AR54 AS1684 AT43 AU61 AW297 AX358 AZ994 BA387 BB1246 "
            + "BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BM1441 BN673 BO591 BQ599 BR55 BS1242 BT975 BW267 BY375 "
            + "BZ501 CA1 CC61 CD243 CF236 CG242 CH41 CI225 CK682 CL56 CM237 CN86 CO57 CR506 CU53 CV238 CW599 CX61 "
            + "CY357 CZ420 DE49 DJ253 DK45 DM1767 DO1809 DZ213 EC593 EE372 EG20 EH212 ER291 ES34 ET251 FI358 FJ679 "
            + "FK500 FM691 FO298 FR33 GA241 GB44 GD1473 GE995 GF594 GG44 GH233 GI350 GL299 GM220 GN224 GP590 GQ240 "
            + "GR30 GT502 GU1671 GW245 GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IM44 IN91 IO246 IQ964 "
            + "IR98 IS354 IT39 JE44 JM1876 JO962 JP81 KE254 KG996 KH855 KI686 KM269 KN1869 KP850 KR82 KW965 KY1345 "
            + "KZ7 LA856 LB961 LC1758 LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218 MA212 MC377 MD373 ME382 MF590 "
            + "MG261 MH692 MK389 ML223 MM95 MN976 MO853 MP1670 MQ596 MR222 MS1664 MT356 MU230 MV960 MW265 MX52 MY60 "
            + "MZ258 NA264 NC687 NE227 NF672 NG234 NI505 NL31 NO47 NP977 NR674 NU683 NZ64 OM968 PA507 PE51 PF689 "
            + "PG675 PH63 PK92 PL48 PM508 PR1787 PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 "
            + "SB677 SC248 SD249 SE46 SG65 SH290 SI386 SJ47 SK421 SL232 SM378 SN221 SO252 SR597 SS211 ST239 SV503 "
            + "SX1721 SY963 SZ268 TC1649 TD235 TG228 TH66 TJ992 TK690 TL670 TM993 TN216 TO676 TR90 TT1868 TV688 "
            + "TW886 TZ255 UA380 UG256 US1 UY598 UZ998 VA39 VC1784 VE58 VG1284 VI1340 VN84 VU678 WF681 WS685 XK383 "
            + "YE967 YT262 ZA27 ZM260 ZW263";

    public Context context;
    public CountrySelectionListener listener;
    public boolean canSearch;
    public int sortBy;
    public int theme;
    public int styleResId;

    public List<CountryItem> countries = new ArrayList<>();
    public List<CountryItem> filteredCountries;
    public CountryListAdapter adapter;

    public Dialog dialog;
    public EditText searchEditText;
    public RecyclerView countriesRecyclerView;
    public LinearLayout rootView;
    public int textColor;
    public int hintColor;
    public int backgroundColor;
    public int searchIconResId;
    public Drawable searchIcon;

    public CountrySelector(CountrySelectorBuilder builder) {
        context = builder.context;
        listener = builder.listener;
        canSearch = builder.canSearch;
        sortBy = builder.sortBy;
        theme = builder.theme;
        styleResId = builder.styleResId;
        for (String entry : DIAL_CODES.split(" ")) {
            String iso = entry.substring(0, 2);
            countries.add(new CountryItem(iso, new Locale("", iso).getDisplayCountry(), "+" + entry.substring(2)));
        }
        Collections.sort(countries, new CountryComparator(sortBy == 0 ? 3 : sortBy));
    }

    /** The first country with this calling code, with or without its leading "+"; null when none has it. */
    public CountryItem getCountryByDialCode(String dialCode) {
        String wanted = dialCode.startsWith("+") ? dialCode : "+" + dialCode;
        for (CountryItem country : countries) {
            if (country.dialCode.equals(wanted)) {
                return country;
            }
        }
        return null;
    }

    /** Shows only the countries whose name, ISO code or dial code contains the query. */
    public void search(String query) {
        if (filteredCountries == null || adapter == null) {
            return;
        }
        String q = query.trim().toLowerCase(Locale.getDefault());
        filteredCountries.clear();
        for (CountryItem country : countries) {
            if (country.name.toLowerCase(Locale.getDefault()).contains(q)
                    || country.isoCode.toLowerCase(Locale.ENGLISH).contains(q)
                    || country.dialCode.contains(q)) {
                filteredCountries.add(country);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Closes the dialog and forgets its look, so the next opening starts afresh. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        textColor = 0;
        hintColor = 0;
        backgroundColor = 0;
        searchIconResId = 0;
        searchIcon = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        dismiss();
    }
}
