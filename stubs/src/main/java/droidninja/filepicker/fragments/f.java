// Stand-in for the droidninja file picker's media folder fragment (obfuscated name f). The picker library
// can't be had here; the app pauses its image loads while the grid scrolls fast and resumes them with A, and
// passes its file type and size limits to the folder screen.
package droidninja.filepicker.fragments;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

public class f extends Fragment {

  /** The image loads of the grid (obfuscated name h). */
  public RequestManager h;
  /** The file type shown (obfuscated name i). */
  public int i;
  /** The image size limit (obfuscated name j). */
  public int j;
  /** The video size limit (obfuscated name k). */
  public int k;

  public static void A(f fragment) {
    if (fragment.h != null) {
      fragment.h.resumeRequests();
    }
  }
}
