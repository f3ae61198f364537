/*
 * Holds a RoomDatabase reference that is null until something assigns it, together with a shared
 * companion object.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
   public static final DatabaseHolderCompanion Companion = new DatabaseHolderCompanion();
   public RoomDatabase database;
}
