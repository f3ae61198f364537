// Stand-in for the droidninja file picker's FilePickerConst: the picker's keys and grid span kinds. The picker
// library can't be had here.
package droidninja.filepicker;

public class FilePickerConst {

  /** The result extra with the content URIs picked. */
  static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";

  public enum SPAN_TYPE {
    FOLDER_SPAN,
    DETAIL_SPAN
  }
}
