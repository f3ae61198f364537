/*
 * Room maps Visibility to its ordinal and back; an unknown integer throws on read.
 */
package com.melronix.persistance.models

import androidx.room.TypeConverter

class RoleVisibilityConverter {
    @TypeConverter
    fun fromType(type: Visibility): Int {
        return type.ordinal
    }

    @TypeConverter
    fun toType(value: Int): Visibility {
        return Visibility.entries[value]
    }
}
