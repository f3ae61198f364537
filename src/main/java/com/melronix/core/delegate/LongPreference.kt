package com.melronix.core.delegate

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for [Long] shared preferences.
 *
 * @property sharedPreferences used shared preferences.
 * @property key shared preferences key.
 * @property defValue default value that should be returned when the preferences are missing.
 * @return delegate for retrieving [Long] shared preferences.
 */
class LongPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String? = null,
    private val defValue: Long = 0,
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        // Key falls back to the property name; renaming the property silently resets reads to
        // defValue.
        return sharedPreferences.getLong(key ?: property.name, defValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // Uses the edit default of apply, so the write reaches disk asynchronously.
        sharedPreferences.edit {
            putLong(key ?: property.name, value)
        }
    }
}
