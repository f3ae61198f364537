/*
 * Handles item clicks in one of two list screens, chosen by kind; both hand the picked event back
 * to the calling activity and close it. Kind 0 treats fragment as a CalendarFragment, and any
 * other kind treats it as an EventPickerFragment. fragment must be set to the matching type before
 * the first click, or the cast fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melronix.messenger.calendar.EventItem;
import androidx.fragment.app.Fragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ItemClickHandler implements FlexibleAdapter.OnItemClickListener {
    /**
     * 0 selects the calendar behaviour; every other value selects the event-picker behaviour.
     */
    public final int kind;
    public Fragment fragment;

    public ItemClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void B(final int position, final View view) {
        switch (kind) {
            case 0: {
                Fragment host = fragment;
                final CalendarFragment calendarFragment = (CalendarFragment) host;
                // The item at position is assumed to be an EventListItem; no type check is made in
                // this branch.
                FlexibleItem flexibleItem = calendarFragment.adapter.I(position);
                EventItem event = ((EventListItem) flexibleItem).event;

                // A click on the event that is already selected (same reference) does nothing, and
                // so does a click when the fragment is detached from its activity.
                if ((calendarFragment.getActivity() != null) && (event != calendarFragment.selectedEvent)) {
                    Intent intent = new Intent();
                    intent.putExtra("event", event);
                    calendarFragment.requireActivity().setResult(Activity.RESULT_OK, intent);
                    calendarFragment.requireActivity().finish();
                }

                break;
            }

            default: {
                Fragment host = fragment;
                final EventPickerFragment fragment = (EventPickerFragment) host;

                // Rows that are not EventRowItem, such as other row types in the picker list, are
                // ignored.
                if (fragment.adapter.I(position) instanceof EventRowItem) {
                    EventRowItem row = (EventRowItem) fragment.adapter.I(position);
                    EventItem event = row.event;
                    Intent intent = new Intent();

                    // An event with a start is returned with RESULT_OK. An event without a start
                    // closes the screen with RESULT_CANCELED and no extra.
                    if (event.start != null) {
                        intent.putExtra("event", event);
                        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                        fragment.getActivity().finish();
                    } else {
                        fragment.getActivity().setResult(Activity.RESULT_CANCELED, intent);
                        fragment.getActivity().finish();
                    }
                }

                break;
            }
        }
    }
}
