// Stand-in for the droidninja file picker's media grid fragment (obfuscated name e). The picker library can't
// be had here; the app pauses its image loads while the grid scrolls fast and resumes them with A.
package droidninja.filepicker.fragments;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

public class e extends Fragment {

  /** The image loads of the grid (obfuscated name h). */
  public RequestManager h;

  public static void A(e fragment) {
    if (fragment.h != null) {
      fragment.h.resumeRequests();
    }
  }
}
