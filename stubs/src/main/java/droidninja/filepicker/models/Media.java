// Stand-in for the droidninja file picker's Media: a picked image or video, parcelled in the order the app's
// creator reads it. The picker library can't be had here.
package droidninja.filepicker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {

  private final long id;
  private final String name;
  /** The content URI (obfuscated name f). */
  public final Uri f;
  private final int mediaType;

  public Media(long id, String name, Uri uri, int mediaType) {
    this.id = id;
    this.name = name;
    this.f = uri;
    this.mediaType = mediaType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeParcelable(f, flags);
    dest.writeInt(mediaType);
  }

  public static final Creator<Media> CREATOR = new Creator<Media>() {
    @Override
    public Media createFromParcel(Parcel in) {
      return new Media(in.readLong(), in.readString(), in.readParcelable(Uri.class.getClassLoader()), in.readInt());
    }

    @Override
    public Media[] newArray(int size) {
      return new Media[size];
    }
  };
}
