/*
 * Marker subtype of TaskEvent that declares no members of its own.
 */
package unnamed;

public interface ChatSyncTask extends TaskEvent {}
