// Stand-in for the country-picker library's list adapter (CountriesListAdapter, not on Maven Central): one row per
// country, flag (drawable "flag_<iso>", when the app has one) and name; a tap goes to the click handler.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.RowHolder> {
    public final Context context;
    public final List<CountryItem> countries;
    public final CountryClickListener clickListener;
    public final int textColor;

    public CountryListAdapter(Context context, List<CountryItem> countries, CountryClickListener clickListener,
            int textColor) {
        this.context = context;
        this.countries = countries;
        this.clickListener = clickListener;
        this.textColor = textColor;
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView titleView;

        RowHolder(LinearLayout row, ImageView flagView, TextView titleView) {
            super(row);
            this.flagView = flagView;
            this.titleView = titleView;
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView flag = new ImageView(c);
        row.addView(flag, new LinearLayout.LayoutParams(pad * 3, pad * 2));
        TextView title = new TextView(c);
        title.setPadding(pad, 0, 0, 0);
        row.addView(title);
        return new RowHolder(row, flag, title);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CountryItem country = countries.get(position);
        holder.titleView.setText(country.name);
        holder.titleView.setTextColor(textColor == 0 ? 0xFF000000 : textColor);
        if (country.flagResId == -1) {
            country.flagResId = context.getResources().getIdentifier(
                    "flag_" + country.isoCode.toLowerCase(Locale.ENGLISH), "drawable", context.getPackageName());
        }
        holder.flagView.setImageResource(country.flagResId);
        holder.itemView.setOnClickListener(v -> clickListener.onCountryClicked(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
