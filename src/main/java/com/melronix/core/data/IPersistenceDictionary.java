/*
 * String-keyed map of persisted values with typed accessors and nested arrays and dictionaries.
 * Its getters return boxed types, so they can return null, and containsKey tells an absent key
 * apart. The typed puts take primitives.
 */
package com.melronix.core.data;

import java.util.Set;

public interface IPersistenceDictionary {

  void clear();

  boolean containsKey(String key);

  IPersistenceArray getArray(String key);

  Boolean getBool(String key);

  IPersistenceDictionary getDictionary(String key);

  Double getDouble(String key);

  Integer getInt(String key);

  Long getLong(String key);

  String getString(String key);

  boolean isEmpty();

  Set<String> keySet();

  void putArray(String key, IPersistenceArray value);

  void putBool(String key, boolean value);

  void putDictionary(String key, IPersistenceDictionary value);

  void putDouble(String key, double value);

  void putInt(String key, int value);

  void putLong(String key, long value);

  void putString(String key, String value);

  void removeKey(String key);
}
