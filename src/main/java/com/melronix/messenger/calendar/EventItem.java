package com.melronix.messenger.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import unnamed.ParcelableTypeCreator;

/**
 * A calendar event picked to be sent as a calendar attachment: the device calendar's title,
 * start, end, description and location (EventPickerLoader reads them in that order; the
 * calendar screens hand the picked one back under the "event" extra, and ChatScreen turns it
 * into the attachment). Start and end may be null (the calendar's "no events" row). It travels
 * as a Parcelable; ParcelableTypeCreator(8) reads the fields in the order written here.
 */
public final class EventItem implements Parcelable {
    public static final Parcelable.Creator<EventItem> CREATOR = new ParcelableTypeCreator(8);

    public final String title;
    public final Date start;
    public final Date end;
    public final String description;
    public final String location;

    public EventItem(String title, Date start, Date end, String description, String location) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.description = description;
        this.location = location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeSerializable(this.start);
        dest.writeSerializable(this.end);
        dest.writeString(this.description);
        dest.writeString(this.location);
    }
}
