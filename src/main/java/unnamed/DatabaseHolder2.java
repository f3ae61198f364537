package unnamed;

import androidx.room.RoomDatabase;

/**
 * Holds a database reference and a query holder.
 */
public final class DatabaseHolder2 {

	/**
	 * One companion is created when the class loads.
	 */
	public static final DatabaseHolder2Companion Companion = new DatabaseHolder2Companion();

	public RoomDatabase database;
	public QueryHolder queryHolder;
}
