/*
 * Restores a cropping screen from a parcel by reading one string into a new CroppingScreen, so
 * each call returns a fresh object.
 */
package com.melronix.avatar.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CroppingScreenCreator implements Parcelable.Creator {
   
         @Override
         public final Object createFromParcel(Parcel parcel) {
            return new Screens.CroppingScreen(parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            return new Screens.CroppingScreen[size];
         }
  }
