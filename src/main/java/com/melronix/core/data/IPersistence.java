/*
 * Key-value persistence with typed getters and setters for booleans, numbers, strings and
 * Dictionary objects, plus delete; its getters return primitives, so unlike ISecureStorage they
 * cannot signal a missing key with null.
 */
package com.melronix.core.data;

import com.melronix.core.Dictionary;

public interface IPersistence {

  void delete();

  boolean getBool(String key);

  double getDouble(String key);

  int getInt(String key);

  long getLong(String key);

  Dictionary getObject(String key);

  String getString(String key);

  void storeBool(String key, boolean value);

  void storeDouble(String key, double value);

  void storeInt(String key, int value);

  void storeLong(String key, long value);

  void storeObject(String key, Dictionary value);

  void storeString(String key, String value);
}
