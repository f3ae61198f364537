// Stand-in for react-native-screens' ScreenFragment (npm, not a Maven artifact): the fragment that hosts a
// Screen (returned by I). The module can't be had here.
package com.swmansion.rnscreens;

import androidx.fragment.app.Fragment;

public class ScreenFragment extends Fragment {

  private Screen screen;

  public Screen I() {
    return screen;
  }
}
