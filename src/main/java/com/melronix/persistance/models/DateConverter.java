/*
 * Maps a Date to epoch milliseconds and back, using -1 for null, so any negative stored value
 * reads as null.
 */
package com.melronix.persistance.models;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
  @TypeConverter
  public long fromDate(Date date) {
    if (date != null) {
      return date.getTime();
    } else {
      return -1;
    }
  }

  @TypeConverter
  public Date toDate(long millis) {
    return millis >= 0 ? new Date(millis) : null;
  }
}
