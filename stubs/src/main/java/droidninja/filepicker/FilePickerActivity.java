// Stand-in for the droidninja file picker's FilePickerActivity. The picker library can't be had here, so this
// activity hands the choice to the system's content picker (images) and returns what was picked as the picker
// does, a list of content URIs under "SELECTED_PHOTOS"; nothing picked, or no system picker, returns
// RESULT_CANCELED.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class FilePickerActivity extends Activity {

  private static final int REQUEST_CONTENT = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      return;
    }
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
    pick.setType("image/*");
    pick.addCategory(Intent.CATEGORY_OPENABLE);
    try {
      startActivityForResult(pick, REQUEST_CONTENT);
    } catch (ActivityNotFoundException e) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Uri uri = data != null ? data.getData() : null;
    if (requestCode == REQUEST_CONTENT && resultCode == RESULT_OK && uri != null) {
      ArrayList<Uri> selected = new ArrayList<>();
      selected.add(uri);
      setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA, selected));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
