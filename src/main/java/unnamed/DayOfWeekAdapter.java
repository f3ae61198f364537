/*
 * Supplies one TextView per weekday column header. It rotates the day order by firstDayOffset and
 * fills each view from a single shared Calendar that every getView call mutates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melronix.messenger.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public Calendar calendar;
    public int itemCount;
    public int firstDayOffset;

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.itemCount;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        if (position >= this.itemCount) {
            return null;
        }
        // Wraps once. With itemCount 7 and firstDayOffset 2, position 6 gives 8 and returns 1,
        // while a sum equal to itemCount is kept unchanged.
        int index = position + this.firstDayOffset;
        int itemCount = this.itemCount;
        return index > itemCount ? index - itemCount : index;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // The shared calendar's day-of-week field is overwritten on each call, so its earlier
        // value cannot be relied on after a view is bound.
        Calendar calendar = this.calendar;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        int index = position + this.firstDayOffset;
        int itemCount = this.itemCount;
        // Field 7 is Calendar.DAY_OF_WEEK, set with the same wrapped index that getItem returns.
        calendar.set(7, index > itemCount ? index - itemCount : index);
        // The visible text uses the narrow form in the view's configured locale, while the content
        // description below uses the long form in the default locale.
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
