// Stand-in for the droidninja file picker's PhotoDirectory: a folder of media, parcelled in the order the
// app's creator reads it. The picker library can't be had here.
package droidninja.filepicker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PhotoDirectory implements Parcelable {

  private final long id;
  private final String data;
  private final Uri uri;
  private final String name;
  private final long date;
  /** The folder's media (obfuscated name f). */
  public final ArrayList<Media> f;

  public PhotoDirectory(long id, String data, Uri uri, String name, long date, ArrayList<Media> medias) {
    this.id = id;
    this.data = data;
    this.uri = uri;
    this.name = name;
    this.date = date;
    this.f = medias;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(data);
    dest.writeParcelable(uri, flags);
    dest.writeString(name);
    dest.writeLong(date);
    dest.writeInt(f.size());
    for (Media media : f) {
      media.writeToParcel(dest, flags);
    }
  }

  public static final Creator<PhotoDirectory> CREATOR = new Creator<PhotoDirectory>() {
    @Override
    public PhotoDirectory createFromParcel(Parcel in) {
      long id = in.readLong();
      String data = in.readString();
      Uri uri = in.readParcelable(Uri.class.getClassLoader());
      String name = in.readString();
      long date = in.readLong();
      int count = in.readInt();
      ArrayList<Media> medias = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
        medias.add(Media.CREATOR.createFromParcel(in));
      }
      return new PhotoDirectory(id, data, uri, name, date, medias);
    }

    @Override
    public PhotoDirectory[] newArray(int size) {
      return new PhotoDirectory[size];
    }
  };
}
