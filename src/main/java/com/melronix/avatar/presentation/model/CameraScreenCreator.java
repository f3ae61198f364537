/*
 * Restores the camera screen from a parcel as its shared singleton, so every unparcelled value is
 * the same object.
 */
package com.melronix.avatar.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraScreenCreator implements Parcelable.Creator {
   
         @Override
         public final Object createFromParcel(Parcel parcel) {
            // The value is ignored; it is read only to move the parcel forward.
            parcel.readInt();
            return Screens.CameraScreen.INSTANCE;
         }

         @Override
         public final Object[] newArray(int size) {
            return new Screens.CameraScreen[size];
         }
  }
