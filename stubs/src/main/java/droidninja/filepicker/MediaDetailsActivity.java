// Stand-in for the droidninja file picker's MediaDetailsActivity, the screen of one media folder. The picker
// library can't be had here (FilePickerActivity hands picking to the system), so this screen returns nothing
// picked.
package droidninja.filepicker;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;

public class MediaDetailsActivity extends FragmentActivity {

  /** The image loads of the folder's grid (obfuscated name c). */
  public RequestManager c;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);
    finish();
  }
}
