package com.melronix.messenger.calendar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.twandroid.Melronix;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Picks a device calendar event for a calendar attachment (ChatScreen starts it for request code 3 once
 * READ_CALENDAR is granted): the events of the next six months, read as EventPickerLoader reads them, in a plain
 * list. The picked event goes back under the "event" extra; an event without a start is reported as a cancel
 * (as ItemClickHandler does). A BaseActivity like the chat's other pickers (PollCreateActivity).
 */
public class EventPickerActivity extends BaseActivity {
    private final List<EventItem> events = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView list;
    private TextView empty;

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        setTitle(R.string.calendar);
        list = new ListView(this);
        empty = new TextView(this);
        empty.setText(R.string.no_events_text);
        // Shown only once the events are read (show), not while they load.
        empty.setVisibility(View.GONE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(events.get(position)));
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        root.addView(empty);
        setContentView(root);
    }

    @Override
    public final void onSessionReady() {
        IAppExecutors executors = Melronix.getInstance().getAppExecutors();
        executors.diskIO().execute(() -> {
            List<EventItem> loaded = loadEvents();
            executors.mainThread().execute(() -> show(loaded));
        });
    }

    private void pick(EventItem event) {
        Intent intent = new Intent();
        if (event.start != null) {
            intent.putExtra("event", event);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED, intent);
        }
        finish();
    }

    private void show(List<EventItem> loaded) {
        events.clear();
        events.addAll(loaded);
        adapter.clear();
        list.setEmptyView(empty);
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        for (EventItem event : loaded) {
            adapter.add(event.title + "\n" + format.format(event.start));
        }
    }

    /** The events that start and end between today's midnight and six months later; rows without a start are skipped. */
    private List<EventItem> loadEvents() {
        List<EventItem> loaded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            Logger.error("EventPickerActivity", "Calendar permission not granted ...");
            return loaded;
        }
        String[] projection = new String[]{"title", "dtstart", "dtend", "description", "eventLocation"};
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String from = String.valueOf(calendar.getTimeInMillis());
        calendar.add(Calendar.MONTH, 6);
        String to = String.valueOf(calendar.getTimeInMillis());
        Cursor query = getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                "(dtstart >= ?) AND (COALESCE(dtend, dtstart) <= ?)", new String[]{from, to}, null);
        if (query != null) {
            while (query.moveToNext()) {
                String start = query.getString(1);
                String end = query.getString(2);
                if (start != null) {
                    if (end == null) {
                        end = start;
                    }
                    loaded.add(new EventItem(query.getString(0), new Date(Long.parseLong(start)),
                            new Date(Long.parseLong(end)), query.getString(3), query.getString(4)));
                }
            }
            query.close();
        }
        return loaded;
    }
}
