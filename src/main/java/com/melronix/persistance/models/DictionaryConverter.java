/*
 * Converts dictionaries to and from JSON with the object mapper from MelronixDatabase, logging
 * failures instead of throwing them. Writing yields an empty string on failure. Reading yields an
 * empty dictionary on failure, and on success wraps every top-level ArrayList value in a
 * PersistenceArray.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.melronix.core.data.IPersistenceDictionary;
import com.melronix.core.entities.PersistenceArray;
import com.melronix.core.entities.PersistenceDictionary;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.io.IOException;
import java.util.ArrayList;

class DictionaryConverter {

  private void fixArray(PersistenceDictionary dictionary) {
    for (Object key : dictionary.keySet()) {
      Object value = dictionary.get(key.toString());

      // Only top-level ArrayList values are replaced, under the same key; lists held inside nested
      // maps are not visited.
      if (value instanceof ArrayList) {
        dictionary.put(key.toString(), new PersistenceArray((ArrayList) value));
      }
    }
  }

  private static final String TAG = DictionaryConverter.class.getSimpleName();

  public String toJson(IPersistenceDictionary dictionary) {
    String json = "";
    try {
      json = MelronixDatabase.getObjectMapper().writer().writeValueAsString(dictionary);
    } catch (JsonProcessingException e) {
      Logger.error(TAG, "To JSON string exception: %s", String.valueOf(e.getMessage()));
    }
    return json;
  }

  public IPersistenceDictionary fromJson(String string) {
    try {
      PersistenceDictionary dictionary = MelronixDatabase.getObjectMapper().readerFor(PersistenceDictionary.class).readValue(string);
      fixArray(dictionary);

      return dictionary;
    } catch (IOException e) {
      Logger.error(TAG, "From JSON string exception: %s", String.valueOf(e.getMessage()));
    }
    return new PersistenceDictionary();
  }
}
