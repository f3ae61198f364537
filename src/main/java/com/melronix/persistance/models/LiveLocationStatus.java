/*
 * Maps one row of live_location_status per user, since user_id is the primary key. Each row holds
 * the user's chat, message, embedded location columns, last activity time, an active flag and a
 * map overlay reference. The chat_id and message_id indices serve the lookups and deletes by chat
 * or message.
 */
package com.melronix.persistance.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.ILocation;

import java.util.Date;

@Entity(tableName = "live_location_status",
        indices = {@Index("chat_id"), @Index("message_id")})
public class LiveLocationStatus implements ILiveLocationStatus {
  @PrimaryKey
  @NonNull
  @ColumnInfo(name = "user_id")
  public String userId;

  @NonNull
  @ColumnInfo(name = "chat_id")
  public String chatId;

  @NonNull
  @ColumnInfo(name = "message_id")
  public String messageId;

  @Embedded
  public Location location;

  @ColumnInfo(name = "last_active")
  public Date lastActive;

  @ColumnInfo(name = "active")
  public boolean active = true;

  @ColumnInfo(name = "map_overlay")
  public String mapOverlay;

  @Override
  public boolean getActive() {
    return active;
  }

  @Override
  public @NonNull
  String getChatId() {
    return chatId;
  }

  @Override
  public Date getLastActive() {
    return lastActive;
  }

  @Override
  public ILocation getLocation() {
    return location;
  }

  @Override
  public String getMapOverlay() {
    return mapOverlay;
  }

  @Override
  public String getMapOverlayId() {
    return mapOverlay == null ? null : mapOverlay.replaceFirst("asset:///", "");
  }

  @Override
  public @NonNull
  String getMessageId() {
    return messageId;
  }

  @Override
  public @NonNull
  String getUserId() {
    return userId;
  }

  @Override
  public String toString() {
    return "{" +
            "\n\tchatId: " + chatId +
            "\n\tmessageId: " + messageId +
            "\n\tuserId: " + userId +
            "\n\tlocation: " + location +
            "\n\tlastActive: " + lastActive +
            "\n\tactive: " + active +
            "\n\tmapOverlay: " + mapOverlay +
            "\n}";
  }
}
