package com.melronix.core.delegate

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for [Boolean] shared preferences.
 *
 * @property sharedPreferences used shared preferences.
 * @property key shared preferences key.
 * @property defValue default value that should be returned when the preferences are missing.
 * @return delegate for retrieving [Boolean] shared preferences.
 */
class BooleanPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String? = null,
    private val defValue: Boolean = false,
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Without an explicit key the property name becomes the preference key, so renaming the
        // property orphans the stored value.
        return sharedPreferences.getBoolean(key ?: property.name, defValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // Written asynchronously via apply, so a read right after sees the new value only in
        // memory.
        sharedPreferences.edit {
            putBoolean(key ?: property.name, value)
        }
    }
}
