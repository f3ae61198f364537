// Stand-in for the Giphy UI SDK's GPHContentType: the kinds of content the Giphy picker offers, parcelled by
// name. The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;

public enum GPHContentType implements Parcelable {
  text;

  public static final Creator<GPHContentType> CREATOR = new Creator<GPHContentType>() {
    @Override
    public GPHContentType createFromParcel(Parcel in) {
      return GPHContentType.valueOf(in.readString());
    }

    @Override
    public GPHContentType[] newArray(int size) {
      return new GPHContentType[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
  }
}
