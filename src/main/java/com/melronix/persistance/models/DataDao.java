/*
 * Declares key-based DictionaryData storage: read all or by key, insert, and delete.
 */
package com.melronix.persistance.models;

import java.util.List;

public interface DataDao {
    List<DictionaryData> getAll();

    DictionaryData getByKey(String key);

    void insert(DictionaryData dictionaryData);

    void insertAll(DictionaryData... dictionaryData);

    void delete(DictionaryData dictionaryData);

    void deleteAll();
}
