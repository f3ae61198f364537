// Stand-in for kodein emoji's SkinTone (not served): the five Unicode skin tone modifiers, light to dark
// (U+1F3FB to U+1F3FF), in the order skin-toned emoji variants are listed.
package org.kodein.emoji;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SkinTone {
  Light,
  MediumLight,
  Medium,
  MediumDark,
  Dark;

  private static final List<SkinTone> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

  public static List<SkinTone> getEntries() {
    return ENTRIES;
  }
}
