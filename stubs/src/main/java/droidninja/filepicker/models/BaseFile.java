// Stand-in for the droidninja file picker's BaseFile: a picked file (id, path, content URI), parcelled in the
// order the app's creator reads it. The picker library can't be had here.
package droidninja.filepicker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class BaseFile implements Parcelable {

  private final long id;
  private final String path;
  private final Uri uri;

  public BaseFile(long id, String path, Uri uri) {
    this.id = id;
    this.path = path;
    this.uri = uri;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(path);
    dest.writeParcelable(uri, flags);
  }

  public static final Creator<BaseFile> CREATOR = new Creator<BaseFile>() {
    @Override
    public BaseFile createFromParcel(Parcel in) {
      return new BaseFile(in.readLong(), in.readString(), in.readParcelable(Uri.class.getClassLoader()));
    }

    @Override
    public BaseFile[] newArray(int size) {
      return new BaseFile[size];
    }
  };
}
