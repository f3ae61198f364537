// Stand-in for the droidninja file picker's FileType: a kind of document (its name and file extensions),
// parcelled in the order the app's creator reads it. The picker library can't be had here.
package droidninja.filepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FileType implements Parcelable {

  private final int type;
  private final String name;
  private final String[] extensions;

  public FileType(int type, String name, String[] extensions) {
    this.type = type;
    this.name = name;
    this.extensions = extensions;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeStringArray(extensions);
    dest.writeInt(type);
  }

  public static final Creator<FileType> CREATOR = new Creator<FileType>() {
    @Override
    public FileType createFromParcel(Parcel in) {
      String name = in.readString();
      String[] extensions = in.createStringArray();
      return new FileType(in.readInt(), name, extensions);
    }

    @Override
    public FileType[] newArray(int size) {
      return new FileType[size];
    }
  };
}
