// Stand-in for the droidninja file picker's document list fragment (obfuscated name b), whose list the search
// box filters. The picker library can't be had here.
package droidninja.filepicker.fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class b extends Fragment {

  /** The adapter of the document list (obfuscated name f). */
  public RecyclerView.Adapter<?> f;
}
