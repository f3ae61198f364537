/*
 * Declares the reads and writes for live location statuses, keyed by user, with lookups and bulk
 * deletes by chat or message id.
 */
package com.melronix.persistance.models;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LiveLocationStatusDao {

  /**
   * REPLACE means a second status for the same user_id overwrites the first, so each user keeps at
   * most one row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertLiveLocationStatus(LiveLocationStatus liveLocationStatus);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertLiveLocationStatuses(List<LiveLocationStatus> liveLocationStatus);

  /**
   * Rows are matched by user_id; statuses whose user has no row are skipped, not inserted.
   */
  @Update
  void updateLiveLocationStatuses(List<LiveLocationStatus> liveLocationStatuses);

  @Update
  void updateLiveLocationStatus(LiveLocationStatus liveLocationStatus);

  @Delete
  void deleteLiveLocationStatus(LiveLocationStatus liveLocationStatus);

  @Query("DELETE FROM live_location_status WHERE chat_id = :chatId")
  void deleteLiveLocationStatusesForChat(String chatId);

  @Query("DELETE FROM live_location_status WHERE chat_id IN (:chatIds)")
  void deleteLiveLocationStatusesForChats(List<String> chatIds);

  @Query("SELECT * FROM live_location_status WHERE chat_id = :chatId")
  List<LiveLocationStatus> getLiveLocationStatusesForChat(String chatId);

  @Query("SELECT * FROM live_location_status WHERE message_id = :messageId")
  List<LiveLocationStatus> getLiveLocationStatusesForMessage(String messageId);

}
