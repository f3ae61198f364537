package com.melronix.core.delegate

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for [Int] shared preferences.
 *
 * @property sharedPreferences used shared preferences.
 * @property key shared preferences key.
 * @property defValue default value that should be returned when the preferences are missing.
 * @return delegate for retrieving [Int] shared preferences.
 */
class IntPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String? = null,
    private val defValue: Int = 0,
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        // Key falls back to the property name; renaming the property silently resets reads to
        // defValue.
        return sharedPreferences.getInt(key ?: property.name, defValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        // Uses the edit default of apply, so the write reaches disk asynchronously.
        sharedPreferences.edit {
            putInt(key ?: property.name, value)
        }
    }
}
