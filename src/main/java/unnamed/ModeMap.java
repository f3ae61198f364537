/*
 * Returns the stored map through toMap. Mode 0 hands it back as is; any other mode casts it to
 * LinkedHashMap, which throws ClassCastException for a plain HashMap, while a null map is returned
 * as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ModeMap implements ReactModuleListProvider {
  public HashMap map;
  public final int mode;

  public ModeMap(int mode) {
    this.mode = mode;
  }

  @Override
  public final Map toMap() {
    HashMap map = this.map;
    switch (this.mode) {
      case 0:
        return map;
      default:
        return (LinkedHashMap) map;
    }
  }
}
