/*
 * Shows a month calendar with event markers and, below it, a list of the events on one chosen day.
 * refreshEvents rebuilds the calendar view's event container from allEvents, grouping entries
 * first under a year_month key and then by day. showEventsForDate reads one day back out of that
 * container to fill dayEvents and the list adapter. onViewCreated must run first, since both of
 * those methods use calendarView and adapter. allEvents and selectedDate go into the saved-state
 * Bundle and are read back in onViewStateRestored, which Android calls after onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.melronix.messenger.R
import com.melronix.messenger.calendar.EventItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarFragment : Fragment(R.layout.calendar_tab) {
    companion object

    lateinit var calendarView: CompactCalendarView
    lateinit var currentMonthView: TextView
    /**
     * Placeholder that becomes the only list row when the chosen day has no events; it is built in
     * onViewCreated from string resources.
     */
    var noEventsItem: EventItem? = null
    lateinit var eventsListView: RecyclerView
    lateinit var adapter: EventsAdapter
    val monthFormat = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
    val allEvents = arrayListOf<EventItem>()
    /**
     * Elements are nullable because this may hold noEventsItem, which is null until onViewCreated
     * runs.
     */
    val dayEvents = arrayListOf<EventItem?>()
    var selectedDate: Date = Date()

    fun refreshEvents() {
        // Lets callers add events before the view exists; they are drawn later, when onViewCreated
        // calls this again with a non-empty allEvents.
        if (!::calendarView.isInitialized) return
        val calendar = calendarView
        val eventList = ArrayList<EventEntry>(allEvents.map {
            EventEntry().apply { timeInMillis = it.start.time; data = it }
        })

        val map = calendar.compactCalendarController.eventsContainer
        // Every month bucket is cleared first, so the container mirrors allEvents instead of
        // piling up entries on repeated calls.
        map.primary.clear()
        val len = eventList.size

        // Register each event under its "year_month" key and its day entry
        for (i in 0 until len) {
            val date = eventList[i] as EventEntry
            val time = date.timeInMillis
            // Reuses the container's own Calendar object for every event rather than creating a
            // new one each time.
            val calendar = map.secondary as Calendar
            calendar.timeInMillis = time
            // Fields 1 and 2 are Calendar.YEAR and the zero-based Calendar.MONTH, so an event in
            // March is keyed as its year followed by _2.
            val yearMonthObject = calendar.get(1).toString() + "_" + calendar.get(2)
            var events = map.primary[yearMonthObject] as MutableList<CalendarEntry>?
            if (events == null) {
                events = mutableListOf<CalendarEntry>()
            }

            // Events on the same day share one CalendarEntry: the first event on that day creates
            // it, and later ones are appended to its events list.
            val entry = map.findByDay(time) as CalendarEntry?
            if (entry == null) {
                val newEvents = ArrayList<EventEntry>()
                newEvents.add(date)
                events.add(CalendarEntry().apply { timeInMillis = time; this.events = newEvents })
            } else {
                entry.events.add(date)
            }
            // Written back on every pass so that a month list created for its first event is
            // stored.
            map.primary.put(yearMonthObject, events)
        }

        calendar.invalidate()
        calendarView.invalidate()
        // Lists today's events, not selectedDate.
        showEventsForDate(Date(System.currentTimeMillis()))
    }

    fun showEventsForDate(date: Date) {
        // A day missing from the container yields an empty list, and that empty list is replaced
        // below by the single noEventsItem row.
        val events = calendarView.compactCalendarController.eventsContainer.findByDay(date.time)?.events ?: arrayListOf()
        dayEvents.clear()
        if (events.size > 0) {
            events.forEach {
                dayEvents.add(it.data as EventItem)
            }
        } else {
            dayEvents.add(noEventsItem)
        }
        adapter.V(dayEvents.map {
            EventListItem().apply {
                // Throws if noEventsItem is still null, so this must not run before onViewCreated
                // sets it.
                eventItem = it!!
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are read back by onViewStateRestored under these same keys.
        outState.putParcelableArrayList("ALL_EVENTS", allEvents)
        outState.putLong("SELECTED_DATE", selectedDate.time)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        calendarView = view.findViewById(R.id.events_calendar)
        calendarView.setLocale(TimeZone.getDefault(), Locale.getDefault())
        currentMonthView = view.findViewById(R.id.current_month)
        currentMonthView.text = monthFormat.format(selectedDate)
        calendarView.setUseThreeLetterAbbreviation(false)
        calendarView.compactCalendarController.F = true
        calendarView.setFirstDayOfWeek(Calendar.MONDAY)
        calendarView.setLocale(TimeZone.getDefault(), Locale.getDefault())
        calendarView.setCurrentDate(selectedDate)
        eventsListView = view.findViewById(R.id.current_events)
        eventsListView.layoutManager = LinearLayoutManager(context)
        adapter = EventsAdapter(null, null, true)
        eventsListView.adapter = adapter
        noEventsItem = EventItem(getString(R.string.no_events_title),
                null, null, null, getString(R.string.no_events_text))
        adapter.x(ItemClickHandler(this@CalendarFragment))
        calendarView.setListener(CalendarDayListener(this@CalendarFragment))
        // Draws events that were added before the view existed, at a time when refreshEvents
        // returned early.
        if (allEvents.size > 0) refreshEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            it.getParcelableArrayList<EventItem>("ALL_EVENTS")?.let {
                // Restored events are appended to whatever allEvents already holds.
                allEvents.addAll(it)
            }
            if (allEvents.size > 0) refreshEvents()
            // Falls back to the current time when the key is missing.
            selectedDate = Date(it.getLong("SELECTED_DATE", Date().time))
            calendarView.setCurrentDate(selectedDate)
            currentMonthView.text = monthFormat.format(selectedDate)
            // Runs after refreshEvents, so the restored day is read from the rebuilt container and
            // replaces the list for today that refreshEvents showed.
            showEventsForDate(selectedDate)
        }
    }
}
