/*
 * Maps one dict_data row: an auto-assigned integer id, a string key and a dictionary value held in
 * the table as JSON.
 */
package com.melronix.persistance.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melronix.core.data.IPersistenceDictionary;

@Entity(tableName = "dict_data")
public class DictionaryData {

  @PrimaryKey(autoGenerate = true)
  public int id;

  @ColumnInfo(name = "data_key")
  public String key;

  @ColumnInfo(name = "data_value")
  public IPersistenceDictionary value;
}
