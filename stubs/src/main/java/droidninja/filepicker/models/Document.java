// Stand-in for the droidninja file picker's Document: a picked document, parcelled in the order the app's
// creator reads it. The picker library can't be had here.
package droidninja.filepicker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Document implements Parcelable {

  private final long id;
  private final String name;
  /** The content URI (obfuscated name f). */
  public final Uri f;
  private final String path;
  private final String mimeType;
  private final FileType fileType;

  public Document(long id, String name, Uri uri, String path, String mimeType, FileType fileType) {
    this.id = id;
    this.name = name;
    this.f = uri;
    this.path = path;
    this.mimeType = mimeType;
    this.fileType = fileType;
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
    dest.writeString(path);
    dest.writeString(mimeType);
    dest.writeInt(fileType != null ? 1 : 0);
    if (fileType != null) {
      fileType.writeToParcel(dest, flags);
    }
  }

  public static final Creator<Document> CREATOR = new Creator<Document>() {
    @Override
    public Document createFromParcel(Parcel in) {
      long id = in.readLong();
      String name = in.readString();
      Uri uri = in.readParcelable(Uri.class.getClassLoader());
      String path = in.readString();
      String mimeType = in.readString();
      FileType fileType = in.readInt() != 0 ? FileType.CREATOR.createFromParcel(in) : null;
      return new Document(id, name, uri, path, mimeType, fileType);
    }

    @Override
    public Document[] newArray(int size) {
      return new Document[size];
    }
  };
}
