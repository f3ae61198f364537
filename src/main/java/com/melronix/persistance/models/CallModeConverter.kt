/*
 * Room stores CallMode as its enum ordinal, so reordering the constants changes the meaning of
 * saved rows, and an unknown ordinal throws on read.
 */
package com.melronix.persistance.models

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.melronix.core.ChatsHandler

@ProvidedTypeConverter
class CallModeConverter {
    @TypeConverter
    fun fromType(callMode: ChatsHandler.CallMode): Int {
        return callMode.ordinal
    }

    @TypeConverter
    fun toType(ordinal: Int): ChatsHandler.CallMode {
        return ChatsHandler.CallMode.values()[ordinal]
    }
}
