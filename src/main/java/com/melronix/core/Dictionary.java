/*
 * String-keyed map with typed getters and putters for strings, numbers, booleans, lists and nested
 * dictionaries. Each getter returns null for a missing key or a null value and returns the value
 * when its runtime type matches. Otherwise the getter throws WrongTypeItemException naming the
 * key. Putters store values unchanged, and only putArray checks what goes in.
 */
package com.melronix.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BuilderUtils;
import unnamed.StringFormat;

public class Dictionary extends HashMap<String, Object> {
   public Dictionary(Map<String, Object> map) {
      super(map);
   }

   public Dictionary() {
   }

   /**
    * These are the item types putArray accepts; null items pass as well.
    */
   private boolean isAllowedValueType(Object value) {
      return value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Dictionary || value instanceof List || value == null;
   }

   public List<Object> getArray(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof List) {
         return (List)value;
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not an array object"));
      }
   }

   public Boolean getBool(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof Boolean) {
         return (Boolean)value;
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not a boolean value"));
      }
   }

   public Dictionary getDictionary(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof Map) {
         // Any Map is accepted and copied into a new Dictionary, so changes to the result do not
         // reach the map stored under the key.
         return new Dictionary((Map)value);
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not a dictionary object"));
      }
   }

   public Double getDouble(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof Double) {
         return (Double)value;
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not a double value"));
      }
   }

   public Integer getInt(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof Integer) {
         return (Integer)value;
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not a integer value"));
      }
   }

   public Long getLong(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof Integer) {
         return (long)((Integer)value).intValue();
      } else if (value instanceof Long) {
         return (Long)value;
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not a long value"));
      }
   }

   public String getString(String key) {
      Object value = super.get(key);
      if (value == null) {
         return null;
      } else if (value instanceof String) {
         return (String)value;
      } else {
         throw new Dictionary.WrongTypeItemException(StringFormat.concat("item for key ", key, " is not a string object"));
      }
   }

   public void putArray(String key, List<Object> list) {
      // Only the list's direct items are checked, not items inside a nested list or dictionary,
      // and nothing is stored if any check fails.
      for(int i = 0; i < list.size(); ++i) {
         Object item = list.get(i);
         if (!this.isAllowedValueType(item)) {
            throw new Dictionary.WrongTypeItemException(BuilderUtils.concatIntString(i, "unsupported item type in array at index "));
         }
      }

      // The list itself is stored rather than a copy, so later changes to it show up in this map.
      super.put(key, list);
   }

   public void putBool(String key, boolean value) {
      super.put(key, value);
   }

   public void putDictionary(String key, Dictionary value) {
      super.put(key, value);
   }

   public void putDouble(String key, double value) {
      // The value is boxed to Double, the only type getDouble accepts.
      super.put(key, value);
   }

   public void putInt(String key, int value) {
      super.put(key, value);
   }

   public void putLong(String key, long value) {
      super.put(key, value);
   }

   public void putString(String key, String value) {
      super.put(key, value);
   }

   /**
    * Every typed getter throws this when a value's type does not fit, and putArray throws it for a
    * bad item.
    */
   public class WrongTypeItemException extends RuntimeException {
      public WrongTypeItemException(String message) {
         super(message);
      }
   }
}
