package unnamed;

import android.view.KeyEvent;

/**
 * Helper for {@link KeyEvent}.
 */
public abstract class KeyEventHelper {

  // The key value keeps the key code in its upper 32 bits.
  public static final boolean matchesKeyCode(int key, KeyEvent event) {
    // Shifting right by 32 keeps the upper half; the cast drops the sign-extended bits so only the
    // key code is compared.
    return (int) (KeyEventUtils.getKey(event) >> 32) == key;
  }

  public static boolean arraysEqual(int[] first, int[] second) {
    if (first.length != second.length) {
      return false;
    }

    boolean equal = true;

    // Every element is compared even after a mismatch, so the loop always runs the full length.
    for (int i = first.length - 1; i >= 0; --i) {
      equal &= first[i] == second[i];
    }

    return equal;
  }
}
