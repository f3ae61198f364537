/*
 * Holds one poll choice (its id, text and vote count) so it can travel between Android components
 * in a Parcel, and exposes the same three fields through the IPollChoice getters.
 */
package com.melronix.messenger.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.melronix.core.entities.IPollChoice;

import unnamed.ParcelableTypeCreator;

public class PollChoiceParcelable implements Parcelable, IPollChoice {
    public int choiceId;
    public String text;
    public int count;

    public static final Creator<PollChoiceParcelable> CREATOR = new ParcelableTypeCreator(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, string, int, and whatever rebuilds the object from the parcel
        // must read them in that order.
        dest.writeInt(choiceId);
        dest.writeString(text);
        dest.writeInt(count);
    }

    @Override
    public final int getId() {
        return choiceId;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final int getCount() {
        return count;
    }
}
