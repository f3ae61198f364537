/*
 * Equality, hashing and text for these values all come from a map that createMap builds on first
 * use and caches in the transient map field. equals fills the cache of both values before
 * comparing the maps, so apart from the identity and type checks two values match when their maps
 * are equal, and hashCode hashes the same map so it agrees.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractFaceValue
  implements FaceValue {
  public transient Set entries;
  public transient Map map;

  public abstract com.google.android.gms.internal.mlkit_vision_face.c createMap();

  public abstract com.google.android.gms.internal.mlkit_vision_face.e createEntries();

  @Override
  public final boolean equals(Object object) {
    if(object == this)
      return true;
    else if(!(object instanceof FaceValue))
      return false;
    Map map = this.map;
    if(map == null) {
      map = createMap();
      this.map = map;
    }
    AbstractFaceValue other = (AbstractFaceValue) object;
    Map otherMap = other.map;
    if(otherMap == null) {
      otherMap = other.createMap();
      other.map = otherMap;
    }
    return map.equals(otherMap);
  }

  @Override
  public final int hashCode() {
    Map map = this.map;
    if(map == null) {
      map = createMap();
      this.map = map;
    }
    return map.hashCode();
  }

  @Override
  public final String toString() {
    Map map = this.map;
    if(map == null) {
      map = createMap();
      this.map = map;
    }
    // Prints field d of the cached map, not the map itself.
    return ((com.google.android.gms.internal.mlkit_vision_face.c) map).d.toString();
  }
}
