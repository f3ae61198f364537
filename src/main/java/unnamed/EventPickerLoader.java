/*
 * Loads calendar events for an event picker in two steps, both run by this Runnable type. Action 0
 * queries the calendar provider, appends each event to the fragment's items list and posts a new
 * loader with action 1 to the fragment's main-thread executor. Action 1 copies that list into the
 * tab adapter and both tab fragments, then hides the loading indicator. The fragment field must be
 * set before run, since the constructor sets only the action.
 */
package unnamed;

import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.calendar.EventItem;
import com.melronix.messenger.calendar.EventPickerFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class EventPickerLoader implements Runnable {
    public EventPickerFragment fragment;
    public final int action;

    public EventPickerLoader(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        int i = 0;
        int i2 = this.action;
        EventPickerFragment eventPickerFragment = this.fragment;
        // 0 reads the calendar events of the next six months, any other value shows them on the main thread
        switch (i2) {
            case 0:
                String[] strArr = new String[]{"title", "dtstart", "dtend", "description", "eventLocation"};
                // When the permission is missing, the run logs and returns without posting action
                // 1, so the loading indicator is not hidden by it.
                if (nfg.b(eventPickerFragment.requireContext(), "android.permission.READ_CALENDAR") != 0) {
                    Logger.error("EventPickerFragment", "Calendar permission not granted ...");
                } else {
                    String[] strArr2 = new String[2];
                    Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                    // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so
                    // at 15:30 the window starts at 00:00 of the same day.
                    instance.set(11, 0);
                    instance.set(12, 0);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    Date date = new Date(instance.getTimeInMillis());
                    // Field 2 is the month, so the end is midnight six calendar months later; a
                    // start on 31 August ends on 28 or 29 February.
                    instance.add(2, 6);
                    Date date2 = new Date(instance.getTimeInMillis());
                    strArr2[0] = String.valueOf(date.getTime());
                    strArr2[1] = String.valueOf(date2.getTime());
                    // Only events that both start and end inside the window match; an event with
                    // no end (a repeating one) counts as ending at its start. An event that runs
                    // past the end is left out. Both bounds are epoch milliseconds.
                    Cursor query = eventPickerFragment.requireContext().getContentResolver().query(CalendarContract.Events.CONTENT_URI, strArr, "(dtstart >= ?) AND (COALESCE(dtend, dtstart) <= ?)", strArr2, (String) null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            // The column indexes follow the projection order: 0 title, 1 start, 2
                            // end, 3 description, 4 location.
                            String string = query.getString(i);
                            String string2 = query.getString(1);
                            String string3 = query.getString(2);
                            String string4 = query.getString(3);
                            String string5 = query.getString(4);
                            // Rows without a start are skipped. Long.parseLong throws on a value
                            // that is not numeric.
                            if (string2 != null) {
                                if (string3 == null) {
                                    string3 = string2;
                                }
                                // One Calendar converts both times; getTime returns a new Date
                                // each call, so the item's start and end stay separate.
                                instance.setTimeInMillis(Long.parseLong(string2));
                                Date time = instance.getTime();
                                instance.setTimeInMillis(Long.parseLong(string3));
                                Date time2 = instance.getTime();
                                EventItem eventItem = new EventItem(string, time, time2, string4, string5);
                                eventPickerFragment.items.add(eventItem);
                            }
                        }
                        query.close();
                    }
                    Executor mainThread = eventPickerFragment.appExecutors.mainThread();
                    EventPickerLoader eventPickerLoader = new EventPickerLoader(1);
                    eventPickerLoader.fragment = eventPickerFragment;
                    // Orders the write of the new loader's fragment field before the hand-off, so
                    // the main thread sees it set when it runs.
                    VarHandle.storeStoreFence();
                    mainThread.execute(eventPickerLoader);
                    return;
                }
                return;
            default:
                TabPagerAdapter tabPagerAdapter = eventPickerFragment.adapter;
                // A null adapter is passed by name to mj6.n, and then throw null stops the run;
                // the indicator is handled the same way.
                if (tabPagerAdapter == null) {
                    mj6.n("adapter");
                    throw null;
                }
                ArrayList arrayList = eventPickerFragment.items;
                ArrayList arrayList2 = tabPagerAdapter.items;
                // Clear and addAll replace the adapter's list with the loaded items. Each tab
                // fragment that already exists gets the same list, and a fragment not yet created
                // is skipped.
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                CalendarFragment calendarFragment = tabPagerAdapter.firstFragment;
                if (calendarFragment != null) {
                    calendarFragment.allEvents.clear();
                    calendarFragment.allEvents.addAll(arrayList2);
                    calendarFragment.refreshEvents();
                }
                EventsFragment eventsFragment = tabPagerAdapter.secondFragment;
                if (eventsFragment != null) {
                    eventsFragment.allEvents.clear();
                    eventsFragment.allEvents.addAll(arrayList2);
                    eventsFragment.updateEventList();
                }
                View view = eventPickerFragment.loadingIndicator;
                if (view != null) {
                    // 8 is View.GONE.
                    view.setVisibility(8);
                    return;
                } else {
                    mj6.n("loadingIndicatorView");
                    throw null;
                }
        }
    }
}
