/*
 * Shows calendar events in a RecyclerView as rows grouped under one header per month, with a
 * search box that filters the adapter. allEvents is the source list: updateEventList sorts it
 * newest first, buckets it by UTC month and hands a flat row list to the adapter, and the no-data
 * label follows the result. allEvents is written to the saved state and read back in
 * onViewStateRestored, which then rebuilds the list. The adapter is assigned in onViewCreated, so
 * updateEventList does nothing before that.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.messenger.R
import com.melronix.messenger.calendar.EventItem
import com.melronix.messenger.uicomponents.SearchView
import eu.davidea.flexibleadapter.FlexibleAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * EventsFragment displays the calendar events, grouped by month, in a flexible adapter.
 */
class EventsFragment() : Fragment(R.layout.events_tab) {

    private lateinit var adapter: TaggedFlexibleAdapter
    private lateinit var noResultLabel: TextView
    /**
     * Cleared and rebuilt by each updateEventList call.
     */
    private val eventGroups = ArrayList<EventGroup>()
    private val allEvents = ArrayList<EventItem>()

    /**
     * Rebuilds the adapter content from all events.
     * Events are grouped by month.
     */
    fun updateEventList() {
        if (::adapter.isInitialized) {
            // Sorting newest first puts the months into groupKeys in descending order, because a
            // month is added when its first event is met.
            allEvents.sortWith(compareByDescending { it.date })
            val groupMap = HashMap<String, ArrayList<EventItem>>()
            // HashMap keeps no order, so groupKeys holds the month order for the loop below.
            val groupKeys = ArrayList<String>()
            for (items in allEvents) {

                val sdf = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
                // Labels use UTC. In a zone ahead of UTC, an event shortly after local midnight on
                // the first of a month falls under the previous month.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val monthName = sdf.format(items.date)

                if (!groupMap.containsKey(monthName)) {
                    groupMap[monthName] = ArrayList()
                    groupKeys.add(monthName)
                }
                groupMap[monthName]?.add(items)
            }
            eventGroups.clear()
            for (key in groupKeys) {
                val eventGroup = EventGroup(key, groupMap[key]!!)
                eventGroups.add(eventGroup)
            }
            // Rows are flattened month by month; each row carries its month's header and its
            // event, and the whole list is passed to V.
            adapter.V(ArrayList<EventRowItem>().apply {
                for (group in eventGroups) {
                    for (item in group.events) {
                        // One header item per month, shared by all rows of that month.
                        val headerItems = adapter.headerItems as HashMap<String, Any>
                        // The header map belongs to the adapter and is not cleared here, so a
                        // month's header object is reused across rebuilds.
                        if (!headerItems.containsKey(group.title)) {
                            headerItems[group.title] = EventHeaderItem(group.title)
                        }
                        val headerItem = headerItems[group.title] as BaseHeaderItem
                        add(EventRowItem(headerItem).apply {
                            this.event = item
                        })
                    }
                }
            })
            // No groups means allEvents is empty.
            if (eventGroups.isEmpty()) {
                noResultLabel.visibility = View.VISIBLE
            } else {
                noResultLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Saves all the events.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(
            ALL_EVENTS, allEvents
        )
    }

    /**
     * onViewCreated sets up the event list and the search view.
     *
     * @param view: The view to be instantiated.
     * @param savedInstanceState: The saved view state instance.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        noResultLabel = view.findViewById(R.id.events_no_data)
        val myListView =
            view.findViewById<RecyclerView>(R.id.all_events_list_view)
        val searchView: SearchView = view.findViewById(R.id.search_view)

        // Setting layout manager.
        myListView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter = TaggedFlexibleAdapter(null, null, true)
        myListView.adapter = adapter
        // After an adapter update, the label is shown when the reported size is 0.
        adapter.x(
            FlexibleAdapter.OnUpdateListener { size ->
                if (size == 0) {
                    noResultLabel.visibility = View.VISIBLE
                } else {
                    noResultLabel.visibility = View.GONE
                }
            }
        )

        searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The filter is set before filterItems runs, and itemCount is read afterwards to
                // set the label.
                adapter.setFilter(newText)
                adapter.filterItems()
                if (adapter.itemCount == 0) {
                    noResultLabel.visibility = View.VISIBLE
                } else {
                    noResultLabel.visibility = View.GONE
                }
                return false
            }
        })
        // On a fresh start allEvents is empty here, so this shows the no-data label.
        updateEventList()
    }

    /**
     * onViewStateRestored restores the current UI state with information about all the events.
     *
     * @param savedInstanceState: Saved instance with usable information about the UI.
     */
    override fun onViewStateRestored(
        savedInstanceState: Bundle?
    ) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            val cachedEvents =
                savedInstanceState.getParcelableArrayList<EventItem>(
                    ALL_EVENTS
                )
            if (cachedEvents != null) {
                // Restored events are appended to whatever allEvents already holds.
                allEvents.addAll(cachedEvents)
            }
            // The list is rebuilt only when events were restored or were already present.
            if (allEvents.size > 0) {
                updateEventList()
            }
        }
    }

    companion object {

        private const val ALL_EVENTS =
            "ALL_EVENTS"
    }

}
