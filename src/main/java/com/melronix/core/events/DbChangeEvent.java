package com.melronix.core.events;

/**
 * An EventBus event telling that local data should change: type names what (MESSAGE_RESYNC_DIALOG:
 * the user confirmed MessageSettingsActivity's "resynchronise all messages" dialog) and payload
 * carries what the type needs (null for the resync).
 */
public final class DbChangeEvent {
    public final DbType type;
    public final Object payload;

    public DbChangeEvent(DbType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public enum DbType {
        MESSAGE_RESYNC_DIALOG
    }
}
