/*
 * Immutable map from string keys to byte-array values, compared by the contents of the arrays
 * rather than by their identity. applyChanges copies the map, removes keys, then adds entries
 * whose Long, String or byte[] values are converted to bytes. It returns this when nothing
 * changed, so callers can detect a no-op by identity. equals and hashCode both work on array
 * contents so that they stay consistent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A group of attributes, each uniquely identified by a {@link String}. */
public final class Attributes2 implements ContentAttributes {

  /** An empty attributes object. */
  public static final Attributes2 EMPTY =
      new Attributes2(Collections.<String, byte[]>emptyMap());
  /**
   * Maps are equal when they have the same size and each key of m1 maps to an array in m2 with
   * equal contents. A key missing from m2 reads as null, which matches only a null value in m1.
   */
  public static boolean mapsEqual(
      Map<String, byte[]> m1, Map<String, byte[]> m2) {
    if (m1.size() != m2.size()) {
      return false;
    }
    for (Map.Entry<String, byte[]> e1 : m1.entrySet()) {
      byte[] v2 = m2.get(e1.getKey());
      if (!Arrays.equals(e1.getValue(), v2)) {
        return false;
      }
    }
    return true;
  }

  public final Map<String, byte[]> map;
  /**
   * Zero means the hash has not been computed yet. A map whose hash really is 0, such as EMPTY, is
   * therefore recomputed on every call.
   */
  public int hashCodeCache;

  /**
   * The stored map is a read-only view over data, not a copy, so later changes the caller makes to
   * data show through.
   */
  public Attributes2(Map<String, byte[]> data) {
    this.map = Collections.unmodifiableMap(data);
  }

  /**
   * Apply an update to the current attributes, removing specified keys and
   * adding the given entries. If the value matches, it may return the same
   * object.
   */
  public final Attributes2 applyChanges(AttributeChanges changes) {
    // The update is built on a copy, so this object's map is never touched.
    Map<String, byte[]> updatedAttributes = new HashMap<>(map);
    // Remove specified keys first
    List<String> toRemove = Collections.unmodifiableList(
        new ArrayList<>(changes.removed));
    // Removals run before additions, so a key that is both removed and added ends up with the
    // added value.
    for (int i = 0; i < toRemove.size(); i++) {
      updatedAttributes.remove(toRemove.get(i));
    }
    // Update entries with newly added data.
    Map<String, Object> toAdd = new HashMap<>(changes.added);
      // Incoming byte arrays are replaced by copies, so later changes to the caller's arrays do
      // not reach the result.
      Map<String, Object> map1 = toAdd;
      Iterator it = map1.entrySet().iterator();

      while (it.hasNext())
      {
          Map.Entry e = (Map.Entry) it.next();
          Object o = e.getValue();
          if (o instanceof byte[])
          {
              byte[] b = (byte[]) o;
              byte[] c = java.util.Arrays.copyOf(b, b.length);
              e.setValue(c);
          }
      }
      for (Iterator localIterator = Collections.unmodifiableMap(toAdd).entrySet().iterator(); localIterator.hasNext();)
      {
          Map.Entry e = (Map.Entry) localIterator.next();
          String k = (String) e.getKey();
          Object o = e.getValue();
          byte[] value;
          // A Long becomes 8 big-endian bytes (ByteBuffer's default order); for example, 1 becomes
          // seven zero bytes followed by 0x01.
          if ((o instanceof Long))
          {
              Long timeValue = (Long) o;
              ByteBuffer converter = ByteBuffer.allocate(8);
              converter.putLong(timeValue.longValue());
              value = converter.array();
          }
          else if ((o instanceof String))
          {
              String stringValue = (String) o;
              // A String is stored as its UTF-8 bytes.
              value = stringValue.getBytes(StandardCharsets.UTF_8);
          }
          else
          {
              // Any value type other than Long, String or byte[] is reported through
              // IllegalStateHelper.fail, and no attributes are returned.
              if (!(o instanceof byte[]))
              {
                  IllegalStateHelper.fail();
                  return null;
              }
              value = (byte[]) o;
          }
          updatedAttributes.put(k, value);
      }

    // Check to see if anything has actually changed, and return a new Attributes if it did.
    Attributes2 updatedObject;
    // Returning this when the contents did not change lets callers skip work by comparing
    // references.
    if (mapsEqual(map, updatedAttributes)) {
      updatedObject = this;
    } else {
      updatedObject = new Attributes2(updatedAttributes);
    }

    return updatedObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only an exact Attributes2 can match; subclasses and other ContentAttributes types cannot.
    if (o == null || o.getClass() != Attributes2.class) {
      return false;
    }
    Attributes2 x = (Attributes2) o;
    return mapsEqual(map, x.map);
  }

  @Override
  public int hashCode() {
    if (hashCodeCache == 0) {
      int result = 0;
      for (Map.Entry<String, byte[]> entry : map.entrySet()) {
        // Each entry contributes the key hash XOR the array-content hash. Entries are summed, so
        // their order does not matter.
        result += (entry.getKey().hashCode() ^ Arrays.hashCode(entry.getValue()));
      }
      this.hashCodeCache = result;
    }
    return this.hashCodeCache;
  }
}
