/*
 * Stores persistence values by String key in a ConcurrentHashMap and adds typed getters and
 * setters. Null values are never stored: put drops them, and the getters treat a missing key, a
 * null and a NullValue marker alike. Each typed getter returns a value only when its runtime type
 * matches and otherwise throws WrongTypeItemException. getInt alone reports absence as 0 instead
 * of null. putArray checks each element's type before storing.
 */
package com.melronix.core.entities;

import com.melronix.core.data.IPersistenceArray;
import com.melronix.core.data.IPersistenceDictionary;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BuilderUtils;

public class PersistenceDictionary extends ConcurrentHashMap<String, Object>
    implements IPersistenceDictionary {

  /**
   * Null counts as allowed here, so an array holding null elements passes the check in putArray.
   */
  private boolean isAllowedValueType(Object value) {
    return value instanceof String
        || value instanceof Number
        || value instanceof Boolean
        || value instanceof IPersistenceDictionary
        || value instanceof IPersistenceArray
        || value == null;
  }

  @Override
  public Object put(String key, Object value) {
    // ConcurrentHashMap throws on null values, so a null is dropped instead, leaving any earlier
    // value under the key. The argument is returned, not the previous value that Map.put gives.
    if (value != null) {
      super.put(key, value);
    }
    return value;
  }

  @Override
  public boolean containsKey(String key) {
    // Tests for a stored non-null value; since put never stores null, this amounts to key
    // presence.
    return super.get(key) != null;
  }

  @Override
  public Object get(Object key) {
    Object item = super.get(key);
    if (item == null || item instanceof NullValue) {
      return null;
    }
    return item;
  }

  @Override
  public PersistenceArray getArray(String key) {
    // Only a PersistenceArray instance matches, so any other IPersistenceArray stored through
    // putArray throws here.
    Object item = containsKey(key) ? super.get(key) : null;
    if (item == null || item instanceof NullValue) {
      return null;
    } else if (item instanceof PersistenceArray) {
      return (PersistenceArray) item;
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not an array object");
    }
  }

  @Override
  public Boolean getBool(String key) {
    Object item = containsKey(key) ? super.get(key) : null;
    if (item == null || item instanceof NullValue) {
      return null;
    } else if (item instanceof Boolean) {
      return ((Boolean) item);
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not a boolean value");
    }
  }

  @Override
  public PersistenceDictionary getDictionary(String key) {
    Object item = containsKey(key) ? super.get(key) : null;
    if (item == null || item instanceof NullValue) {
      return null;
    } else if (item instanceof Map) {
      // Any Map is accepted and copied through the ConcurrentHashMap copy constructor, so edits to
      // the result do not reach the stored value.
      PersistenceDictionary newItem = new PersistenceDictionary((Map<String, Object>) item);
      return newItem;
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not a dictionary object");
    }
  }

  @Override
  public Double getDouble(String key) {
    Object item = containsKey(key) ? super.get(key) : null;
    if (item == null || item instanceof NullValue) {
      return null;
    } else if (item instanceof Double) {
      // Only a Double matches; a value stored by putInt or putLong throws instead of widening.
      return ((Double) item);
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not a double value");
    }
  }

  @Override
  public Integer getInt(String key) {
    // Absence and NullValue both give 0, so a stored 0 cannot be told apart from a missing key; a
    // stored Long throws.
    Object item = containsKey(key) ? super.get(key) : 0;
    if (item == null || item instanceof NullValue) {
      return 0;
    } else if (item instanceof Integer) {
      return ((Integer) item);
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not a integer value");
    }
  }

  @Override
  public Long getLong(String key) {
    Object item = containsKey(key) ? super.get(key) : null;
    if (item == null || item instanceof NullValue) {
      // Also accepts an Integer and widens it, so a 5 stored by putInt reads back as 5L.
      return null;
    } else if (item instanceof Integer) {
      return ((Integer) item).longValue();
    } else if (item instanceof Long) {
      return ((Long) item);
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not a long value");
    }
  }

  @Override
  public String getString(String key) {
    Object item = containsKey(key) ? super.get(key) : null;
    if (item == null || item instanceof NullValue) {
      return null;
    } else if (item instanceof String) {
      return ((String) item);
    } else {
      throw new WrongTypeItemException("item for key " + key + " is not a string object");
    }
  }

  @Override
  public boolean isEmpty() {
    return super.isEmpty();
  }

  @Override
  public KeySetView<String, Object> keySet() {
    return super.keySet();
  }

  @Override
  public void putArray(String key, IPersistenceArray value) {
    // Every element is checked before anything is stored, so a bad element at index 2 throws with
    // a message built from that index and leaves the dictionary unchanged.
    for (int index = 0; index < value.size(); index++) {
      if (!isAllowedValueType(value.get(index))) {
        throw new WrongTypeItemException(
            BuilderUtils.concatIntString(index, "unsupported item type in array at index "));
      }
    }

    put(key, value);
  }

  @Override
  public void putBool(String key, boolean value) {
    // Boxed to Boolean, which getBool reads back.
    put(key, value);
  }

  @Override
  public void putDictionary(String key, IPersistenceDictionary value) {
    put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    put(key, value);
  }

  @Override
  public void putLong(String key, long value) {
    // Boxed to Long, which getLong accepts and getInt rejects.
    put(key, value);
  }

  @Override
  public void putString(String key, String value) {
    // A null string is dropped by put, leaving any earlier value for the key.
    put(key, value);
  }

  @Override
  public void removeKey(String key) {
    // An absent key is a no-op.
    if (containsKey(key)) {
      super.remove(key);
    }
  }

  public PersistenceDictionary() {

  }

  public PersistenceDictionary(Map<String, Object> dictionary) {
    super(dictionary);
  }

  /**
   * Marker that every getter reads as null; its private constructor restricts creation to code
   * inside this class.
   */
  public static class NullValue {
    private NullValue() {

    }
  }

  /**
   * Unchecked, so callers of the typed getters and putArray need not declare it.
   */
  public static class WrongTypeItemException extends RuntimeException {
    public WrongTypeItemException(String reason) {
      super(reason);
    }
  }
}
