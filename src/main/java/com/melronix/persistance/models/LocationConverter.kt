/*
 * Room type converter that stores a Location column as JSON through the database's shared Jackson
 * mapper and reads it back; errors in either direction are logged and become an empty string or
 * null instead of being thrown.
 */
package com.melronix.persistance.models

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.melronix.core.utils.Logger
import com.melronix.persistance.MelronixDatabase
import java.io.IOException

class LocationConverter {

    companion object {
        private const val TAG = "LocationConverter"
    }

    @TypeConverter
    fun fromType(location: Location?): String {
        return try {
            MelronixDatabase.getObjectMapper().writer().writeValueAsString(location)
        } catch (e: JsonProcessingException) {
            Logger.error(TAG, "To location string exception: %s", e.message.toString())
            ""
        }
    }

    /**
     * The text null, which Jackson writes for a null Location in fromType, reads back as a null
     * Location.
     */
    @TypeConverter
    fun toType(serialized: String?) = try {
        MelronixDatabase
                .getObjectMapper()
                .readerFor(Location::class.java)
                .readValue<Location>(serialized)
    } catch (e: IOException) {
        Logger.error(TAG, "From location string exception: %s", e.message.toString())
        null
    }

}
