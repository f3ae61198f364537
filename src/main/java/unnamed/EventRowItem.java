/*
 * Adapter item that shows one calendar event as a row in a FlexibleAdapter list. createViewHolder
 * looks up the day, title, time and location text views once per inflated row. bindViewHolder
 * fills them from the event each time the row is bound. Equality and hashing follow the event, so
 * the adapter treats rows for equal events as the same item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melronix.messenger.R;
import com.melronix.messenger.calendar.EventItem;

import java.lang.invoke.VarHandle;
import java.util.Date;
import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class EventRowItem extends DelegatingBase {
    /**
     * Must be set before the item is compared, hashed or bound, because each of those reads it
     * without a null check.
     */
    public EventItem event;

    public EventRowItem(ItemDelegate item) {
        super(item);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.event_row;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares the events themselves.
        return (o instanceof EventRowItem) && this.event.equals(((EventRowItem) o).event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final ViewHolderBase createViewHolder(View view, FlexibleAdapter adapter) {
        // Each getClass() call here only forces a NullPointerException if the view or a looked-up
        // child is null. A layout missing one of these ids therefore fails when the holder is
        // created.
        view.getClass();
        EventViewHolder holder = new EventViewHolder(view, adapter);
        View findViewById = view.findViewById(R.id.event_day);
        findViewById.getClass();
        holder.dayView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.event_title);
        findViewById2.getClass();
        holder.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.event_time);
        findViewById3.getClass();
        holder.timeView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.event_location);
        findViewById4.getClass();
        holder.locationView = (TextView) findViewById4;
        VarHandle.storeStoreFence();
        return holder;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, ViewHolderBase holder, int position, List payloads) {
        EventViewHolder eventHolder = (EventViewHolder) holder;
        eventHolder.getClass();
        TextView locationView = eventHolder.locationView;
        TextView dayView = eventHolder.dayView;
        TextView timeView = eventHolder.timeView;
        payloads.getClass();
        eventHolder.titleView.setText(this.event.title);
        Date start = this.event.start;
        Date end = this.event.end;
        // Without a start time, both time and day are cleared, so a recycled holder does not keep
        // an earlier event's text.
        if (start != null) {
            EventItemCompanion companion = EventItem.Companion;
            String valueOf = String.valueOf(start.getTime());
            companion.getClass();
            String timeText = EventItemCompanion.formatTime(valueOf);
            // The day is formatted with the "dd" pattern from the start timestamp, passed as epoch
            // milliseconds in string form.
            String dayText = EventItemCompanion.formatDate(String.valueOf(start.getTime()), "dd");
            if (end != null) {
                timeText = StringFormat.concat(timeText, " - ", EventItemCompanion.formatTime(String.valueOf(end.getTime())));
                String endDay = EventItemCompanion.formatDate(String.valueOf(end.getTime()), "dd");
                // The day range appears only when the day strings differ. A start on the 05th and
                // an end on the 07th gives "05 - 07", while a start and end both on the 05th give
                // just "05". The time text gains the end time whenever end is non-null.
                if (!dayText.equals(endDay)) {
                    dayText = StringFormat.concat(dayText, " - ", endDay);
                }
            }
            timeView.setText(timeText);
            dayView.setText(dayText);
        } else {
            timeView.setText("");
            dayView.setText("");
        }
        String location = this.event.location;
        // A null location and an empty location both clear the view.
        if (location == null || "".equals(location)) {
            locationView.setText("");
        } else {
            locationView.setText(location);
        }
    }
}
