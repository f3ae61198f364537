/*
 * Parcelable creator for the about-type enum: a parcel holding the constant's name is turned back
 * into the constant, and arrays are allocated by size.
 */
package com.melronix.messenger.uicomponents;

import android.os.Parcel;
import android.os.Parcelable;

public final class AboutTypeCreator implements Parcelable.Creator<AboutInfoActivity.AboutType> {
    @Override
    public final AboutInfoActivity.AboutType createFromParcel(Parcel parcel) {
        return AboutInfoActivity.AboutType.valueOf(parcel.readString());
    }

    @Override
    public final AboutInfoActivity.AboutType[] newArray(int size) {
        return new AboutInfoActivity.AboutType[size];
    }
}
